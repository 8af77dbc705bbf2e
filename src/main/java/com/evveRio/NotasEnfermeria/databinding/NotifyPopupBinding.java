/*
 * Gives typed access to the notify_popup layout's LinearLayout root, its close text view and its
 * details text view. The views come either from inflate, which inflates the layout and then runs
 * bind, or from bind on an existing root. Either way, an instance exists only after both lookups
 * succeed.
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

public final class NotifyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * closeBtn is bound from R.id.close_btn, the same ID several other popup holders here use for
   * their close views. The lookup is scoped to this root, so the shared ID does not clash.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView details;

  private NotifyPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView details) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // This lookup runs only after closeBtn is found. If details is absent, id now names it in
      // the thrown message.
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      return new NotifyPopupBinding((LinearLayout) rootView, closeBtn, details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
