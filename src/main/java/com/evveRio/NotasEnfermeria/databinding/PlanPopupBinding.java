/*
 * Binds the plan_popup layout: a ConstraintLayout root holding a close button and the plans list
 * view. inflate turns the layout into views and runs bind. bind resolves both IDs in order and
 * stores them in final fields through the private constructor.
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

public final class PlanPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In the other layouts here, the close_btn views are bound as TextView; in this one, close_btn
   * is bound as a Button.
   */
  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ListView listPlans;

  private PlanPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull ListView listPlans) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.listPlans = listPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // This lookup runs only after close_btn succeeds. If the list is missing, id stays at
      // list_plans for the error message.
      id = R.id.list_plans;
      ListView listPlans = ViewBindings.findChildViewById(rootView, id);
      if (listPlans == null) {
        break missingId;
      }

      return new PlanPopupBinding((ConstraintLayout) rootView, closeBtn, listPlans);
    }
    // This is reached only through break. The message is the fixed prefix joined to the resource
    // name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
