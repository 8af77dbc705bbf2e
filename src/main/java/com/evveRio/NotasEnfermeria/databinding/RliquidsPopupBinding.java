/*
 * Binds the rliquids_popup layout to typed fields: a ConstraintLayout root holding a close button
 * and a list view. inflate builds the tree and passes it to bind. bind looks up close_btn, then
 * rliquids_list, and throws on the first one missing, so a returned instance always has both
 * fields set.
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

public final class RliquidsPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ListView rliquidsList;

  private RliquidsPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull ListView rliquidsList) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.rliquidsList = rliquidsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RliquidsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RliquidsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, without attaching. When attachToParent
    // is true, the parent must be non-null and receives the view afterwards.
    View root = inflater.inflate(R.layout.rliquids_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RliquidsPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rliquids_list;
      ListView rliquidsList = ViewBindings.findChildViewById(rootView, id);
      if (rliquidsList == null) {
        break missingId;
      }

      // Built only after both lookups return views; the cast requires the layout root to be a
      // ConstraintLayout.
      return new RliquidsPopupBinding((ConstraintLayout) rootView, closeBtn, rliquidsList);
    }
    // id holds whichever of the two ids failed first, so a missing close_btn is reported even if
    // rliquids_list is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
