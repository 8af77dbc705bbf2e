/*
 * Holds the six views of the plan_details_popup layout under a LinearLayout root: a close text
 * view, the firm image view, and text views for handling, phandling, signatory and signatoryDoc.
 * inflate creates the tree and calls bind. bind looks up each ID in a fixed order and passes all
 * six views to the private constructor. Because bind either returns a full holder or throws, every
 * public field is non-null for the life of the instance.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class PlanDetailsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  /**
   * firm is the only ImageView among the bound views; the rest are TextView. A view of another
   * type under R.id.firm fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageView firm;

  @NonNull
  public final TextView handling;

  @NonNull
  public final TextView phandling;

  @NonNull
  public final TextView signatory;

  @NonNull
  public final TextView signatoryDoc;

  private PlanDetailsPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull ImageView firm, @NonNull TextView handling, @NonNull TextView phandling,
      @NonNull TextView signatory, @NonNull TextView signatoryDoc) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.firm = firm;
    this.handling = handling;
    this.phandling = phandling;
    this.signatory = signatory;
    this.signatoryDoc = signatoryDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_details_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailsPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      // Lookups run in the order close_btn, firm, handling, phandling, signatory, signatoryDoc.
      // For example, if handling and signatory are both absent, the block exits at handling and
      // only that ID is reported.
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.firm;
      ImageView firm = ViewBindings.findChildViewById(rootView, id);
      if (firm == null) {
        break missingId;
      }

      id = R.id.handling;
      TextView handling = ViewBindings.findChildViewById(rootView, id);
      if (handling == null) {
        break missingId;
      }

      id = R.id.phandling;
      TextView phandling = ViewBindings.findChildViewById(rootView, id);
      if (phandling == null) {
        break missingId;
      }

      id = R.id.signatory;
      TextView signatory = ViewBindings.findChildViewById(rootView, id);
      if (signatory == null) {
        break missingId;
      }

      id = R.id.signatoryDoc;
      TextView signatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (signatoryDoc == null) {
        break missingId;
      }

      return new PlanDetailsPopupBinding((LinearLayout) rootView, closeBtn, firm, handling,
          phandling, signatory, signatoryDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
