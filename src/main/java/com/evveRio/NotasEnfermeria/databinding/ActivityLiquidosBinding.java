/*
 * Holds typed references to the three child widgets of R.layout.activity_liquidos, a TextView and
 * two Buttons, along with the ConstraintLayout root. inflate builds the layout and bind looks up
 * each id in turn. It builds the holder only when all three lookups succeed, and otherwise throws
 * naming the first id missing.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class ActivityLiquidosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ControlLiquidos;

  @NonNull
  public final Button deletedBtn;

  @NonNull
  public final Button receivedBtn;

  /**
   * Private, so instances exist only after bind has found every view; it just stores the
   * references.
   */
  private ActivityLiquidosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ControlLiquidos, @NonNull Button deletedBtn, @NonNull Button receivedBtn) {
    this.rootView = rootView;
    this.ControlLiquidos = ControlLiquidos;
    this.deletedBtn = deletedBtn;
    this.receivedBtn = receivedBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiquidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiquidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_liquidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiquidosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if this view and either Button are both missing, only
      // R.id.ControlLiquidos is named.
      id = R.id.ControlLiquidos;
      TextView ControlLiquidos = ViewBindings.findChildViewById(rootView, id);
      if (ControlLiquidos == null) {
        break missingId;
      }

      id = R.id.deleted_btn;
      Button deletedBtn = ViewBindings.findChildViewById(rootView, id);
      if (deletedBtn == null) {
        break missingId;
      }

      id = R.id.received_btn;
      Button receivedBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivedBtn == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a non-ConstraintLayout root with
      // every child present throws ClassCastException here.
      return new ActivityLiquidosBinding((ConstraintLayout) rootView, ControlLiquidos, deletedBtn,
          receivedBtn);
    }
    // getResourceName gives the package:type/entry name of the id left by the break, used in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
