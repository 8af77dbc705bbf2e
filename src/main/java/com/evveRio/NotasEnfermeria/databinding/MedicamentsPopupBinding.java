/*
 * Wraps the medicaments_popup layout in a typed holder. inflate turns the layout into views. bind
 * looks up the close button and the list under the root, and the private constructor stores them
 * in final fields. Callers reach the popup through getRoot and the two public fields, and all
 * three are fixed once bind returns.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class MedicamentsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeMedicamentsBtn;

  @NonNull
  public final ListView medicamentsLists;

  private MedicamentsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeMedicamentsBtn, @NonNull ListView medicamentsLists) {
    this.rootView = rootView;
    this.closeMedicamentsBtn = closeMedicamentsBtn;
    this.medicamentsLists = medicamentsLists;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicamentsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicamentsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding the root to it. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.medicaments_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicamentsPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      // id always holds the ID being checked. If the button is found but the list is not, id is
      // still medicamentsLists, so the error message names that view.
      id = R.id.close_medicaments_btn;
      Button closeMedicamentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeMedicamentsBtn == null) {
        break missingId;
      }

      id = R.id.medicamentsLists;
      ListView medicamentsLists = ViewBindings.findChildViewById(rootView, id);
      if (medicamentsLists == null) {
        break missingId;
      }

      return new MedicamentsPopupBinding((ConstraintLayout) rootView, closeMedicamentsBtn,
          medicamentsLists);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
