/*
 * Binds the sign_pupup layout to typed fields: a ConstraintLayout root, a close button and a list
 * view. inflate creates the tree and passes it to bind, which requires both children and throws on
 * the first one missing.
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

public final class SignPupupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ListView listSigns;

  private SignPupupBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull ListView listSigns) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.listSigns = listSigns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignPupupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPupupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the new root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sign_pupup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPupupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.list_signs;
      ListView listSigns = ViewBindings.findChildViewById(rootView, id);
      if (listSigns == null) {
        break missingId;
      }

      // Constructed only after both children are found; the cast requires a ConstraintLayout root.
      return new SignPupupBinding((ConstraintLayout) rootView, closeBtn, listSigns);
    }
    // id names the lookup that failed, checking close_btn first and then list_signs, so only one
    // missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
