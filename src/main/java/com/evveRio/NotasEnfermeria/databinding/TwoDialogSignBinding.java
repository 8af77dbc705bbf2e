/*
 * Gives typed access to the two_dialog_sign layout: a LinearLayout root, a text view used as the
 * close control and six image views. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up the seven children in field order and constructs the binding only when all
 * are present. A missing child stops the lookup and raises a NullPointerException naming that id,
 * so no partly filled binding is returned.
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

public final class TwoDialogSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id close_btn resolves to a TextView in this layout, while the list popups expect a Button
   * under the same id.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final ImageView ecoLink;

  @NonNull
  public final ImageView epsLink;

  @NonNull
  public final ImageView link3;

  @NonNull
  public final ImageView link4;

  @NonNull
  public final ImageView link5;

  @NonNull
  public final ImageView link6;

  /**
   * Private; the six ImageView parameters share a type, so reordering them would compile but swap
   * which image each field refers to.
   */
  private TwoDialogSignBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull ImageView ecoLink, @NonNull ImageView epsLink, @NonNull ImageView link3,
      @NonNull ImageView link4, @NonNull ImageView link5, @NonNull ImageView link6) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ecoLink = ecoLink;
    this.epsLink = epsLink;
    this.link3 = link3;
    this.link4 = link4;
    this.link5 = link5;
    this.link6 = link6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.two_dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDialogSignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ecoLink;
      // Each generic lookup is assigned to a typed local, so a view with this id but of another
      // type throws ClassCastException here rather than being reported as missing.
      ImageView ecoLink = ViewBindings.findChildViewById(rootView, id);
      if (ecoLink == null) {
        break missingId;
      }

      id = R.id.epsLink;
      ImageView epsLink = ViewBindings.findChildViewById(rootView, id);
      if (epsLink == null) {
        break missingId;
      }

      id = R.id.link3;
      ImageView link3 = ViewBindings.findChildViewById(rootView, id);
      if (link3 == null) {
        break missingId;
      }

      id = R.id.link4;
      ImageView link4 = ViewBindings.findChildViewById(rootView, id);
      if (link4 == null) {
        break missingId;
      }

      id = R.id.link5;
      ImageView link5 = ViewBindings.findChildViewById(rootView, id);
      if (link5 == null) {
        break missingId;
      }

      id = R.id.link6;
      ImageView link6 = ViewBindings.findChildViewById(rootView, id);
      if (link6 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new TwoDialogSignBinding((LinearLayout) rootView, closeBtn, ecoLink, epsLink, link3,
          link4, link5, link6);
    }
    // If, say, link4 is absent, link5 and link6 are never searched and the message names link4
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
