/*
 * Wraps the inflated login layout in an object that holds its root and five child views, so
 * callers reach them as fields instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate methods or pass an already inflated view to bind. Both routes end in
 * bind, which looks each child up once and builds the instance through the private constructor. A
 * layout that lacks any of the views fails right there, with an exception naming the first missing
 * id, rather than later on first use.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

/**
 * Holds the views of R.layout.activity_login. LoginUser and LoginButton keep the capitalised id
 * names as they are.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button LoginButton;

  @NonNull
  public final EditText LoginUser;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ImageView loginSyncBnt;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button LoginButton,
      @NonNull EditText LoginUser, @NonNull EditText loginPassword, @NonNull ImageView loginSyncBnt,
      @NonNull ProgressBar progressLogin) {
    this.rootView = rootView;
    this.LoginButton = LoginButton;
    this.LoginUser = LoginUser;
    this.loginPassword = loginPassword;
    this.loginSyncBnt = loginSyncBnt;
    this.progressLogin = progressLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: a given parent only supplies layout parameters, and
    // attaching is done below so the flag behaves the same for every caller.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent throws at addView, so attaching needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.LoginButton;
      Button LoginButton = ViewBindings.findChildViewById(rootView, id);
      if (LoginButton == null) {
        break missingId;
      }

      id = R.id.LoginUser;
      EditText LoginUser = ViewBindings.findChildViewById(rootView, id);
      if (LoginUser == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.loginSyncBnt;
      ImageView loginSyncBnt = ViewBindings.findChildViewById(rootView, id);
      if (loginSyncBnt == null) {
        break missingId;
      }

      id = R.id.progressLogin;
      ProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressLogin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all five
      // children were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, LoginButton, LoginUser,
          loginPassword, loginSyncBnt, progressLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
