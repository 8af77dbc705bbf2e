/*
 * Binds the pause_popup layout to a holder that exposes its close button and pause list over a
 * ConstraintLayout root. inflate produces the views and delegates to bind. bind checks the button
 * first, then the list, and constructs the holder only when both are present, so callers never see
 * a null field.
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

public final class PausePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closePauseBtn;

  @NonNull
  public final ListView pauseList;

  private PausePopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button closePauseBtn,
      @NonNull ListView pauseList) {
    this.rootView = rootView;
    this.closePauseBtn = closePauseBtn;
    this.pauseList = pauseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PausePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container. The caller must attach getRoot itself if the root needs a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PausePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pause_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PausePopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.close_pause_btn;
      Button closePauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePauseBtn == null) {
        break missingId;
      }

      id = R.id.pause_list;
      ListView pauseList = ViewBindings.findChildViewById(rootView, id);
      if (pauseList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A view of another type throws
      // ClassCastException here, after both children were found.
      return new PausePopupBinding((ConstraintLayout) rootView, closePauseBtn, pauseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
