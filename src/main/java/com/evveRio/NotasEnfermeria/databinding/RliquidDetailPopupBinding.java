/*
 * Wraps the views of the rliquid_detail_popup layout so callers reach its close control and four
 * text views through typed fields instead of repeated id lookups. Either inflate overload creates
 * the view tree and hands it to bind. A caller that already holds an inflated tree can call bind
 * directly. bind looks up each child by id, in the order the fields are declared, and builds the
 * instance only when all five are found. The root must be a LinearLayout, since bind casts it to
 * that type.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class RliquidDetailPopupBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is the view a caller attaches or shows; the
   * child fields below all live inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView txtDetail1LiquidEndovenoso;

  @NonNull
  public final TextView txtDetail1LiquidOral;

  @NonNull
  public final TextView txtDetail1LiquidSonda;

  @NonNull
  public final TextView txtEliminaLiqTotal;

  /**
   * Private, so every instance comes from bind, which has already checked that all six references
   * are non-null.
   */
  private RliquidDetailPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView txtDetail1LiquidEndovenoso, @NonNull TextView txtDetail1LiquidOral,
      @NonNull TextView txtDetail1LiquidSonda, @NonNull TextView txtEliminaLiqTotal) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.txtDetail1LiquidEndovenoso = txtDetail1LiquidEndovenoso;
    this.txtDetail1LiquidOral = txtDetail1LiquidOral;
    this.txtDetail1LiquidSonda = txtDetail1LiquidSonda;
    this.txtEliminaLiqTotal = txtEliminaLiqTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RliquidDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RliquidDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root of the new tree, which bind needs. The
    // parent only supplies layout params here, and attaching is done separately. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.rliquid_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RliquidDetailPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.txtDetail1LiquidEndovenoso;
      TextView txtDetail1LiquidEndovenoso = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail1LiquidEndovenoso == null) {
        break missingId;
      }

      id = R.id.txtDetail1LiquidOral;
      TextView txtDetail1LiquidOral = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail1LiquidOral == null) {
        break missingId;
      }

      id = R.id.txtDetail1LiquidSonda;
      TextView txtDetail1LiquidSonda = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail1LiquidSonda == null) {
        break missingId;
      }

      id = R.id.txtEliminaLiqTotal;
      TextView txtEliminaLiqTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtEliminaLiqTotal == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new RliquidDetailPopupBinding((LinearLayout) rootView, closeBtn,
          txtDetail1LiquidEndovenoso, txtDetail1LiquidOral, txtDetail1LiquidSonda,
          txtEliminaLiqTotal);
    }
    // id still holds the first id that was not found, because each step assigns id before its
    // lookup. For example, if close_btn is present but txtDetail1LiquidEndovenoso is absent, the
    // message names the latter and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
