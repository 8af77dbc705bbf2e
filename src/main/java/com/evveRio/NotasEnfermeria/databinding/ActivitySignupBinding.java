/*
 * Wraps the inflated sign-up layout: its ConstraintLayout root, a text view, a button and three
 * EditText fields. inflate builds the view tree and hands it to bind, and bind also accepts a view
 * that was inflated elsewhere. Either way, each child is resolved once by id. The private
 * constructor is reached only from bind, so every instance has all five views set.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

/**
 * Holds the views of R.layout.activity_signup; LoginRedirectText keeps the capitalised id name as
 * it is.
 */
public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView LoginRedirectText;

  @NonNull
  public final Button signupButton;

  @NonNull
  public final EditText signupConfirm;

  @NonNull
  public final EditText signupEmail;

  @NonNull
  public final EditText signupPassword;

  private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LoginRedirectText, @NonNull Button signupButton,
      @NonNull EditText signupConfirm, @NonNull EditText signupEmail,
      @NonNull EditText signupPassword) {
    this.rootView = rootView;
    this.LoginRedirectText = LoginRedirectText;
    this.signupButton = signupButton;
    this.signupConfirm = signupConfirm;
    this.signupEmail = signupEmail;
    this.signupPassword = signupPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's type decide the root's layout
    // parameters, while the check below does the attaching.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent the error names only the earliest one, LoginRedirectText before signupButton and so
      // on.
      id = R.id.LoginRedirectText;
      TextView LoginRedirectText = ViewBindings.findChildViewById(rootView, id);
      if (LoginRedirectText == null) {
        break missingId;
      }

      id = R.id.signupButton;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signupConfirm;
      EditText signupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signupConfirm == null) {
        break missingId;
      }

      id = R.id.signupEmail;
      EditText signupEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEmail == null) {
        break missingId;
      }

      id = R.id.signupPassword;
      EditText signupPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all five children were found.
      return new ActivitySignupBinding((ConstraintLayout) rootView, LoginRedirectText, signupButton,
          signupConfirm, signupEmail, signupPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
