/*
 * Maps the views of the activity_signos layout to typed final fields, giving callers the text
 * inputs, checkboxes, buttons and labels of that screen without separate lookups. The inflate
 * overloads create the view tree and pass its root to bind, which can also be called directly on
 * an existing root. bind looks up 29 child IDs in a fixed alphabetical order and creates the
 * binding only if all are found, otherwise throwing with the first missing ID's name. The root
 * view itself fills both rootView and signContainer, so the 30 public fields cover 29 children
 * plus the container.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class ActivitySignosBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; the same object is exposed publicly as
   * signContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Lm;

  @NonNull
  public final TextView Rm;

  @NonNull
  public final TextView SignosVitales;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final Button dateBtn;

  /**
   * Typed as TextView, so the date_text view may be a TextView or any subclass of it, including
   * EditText; callers can only use TextView methods through this field.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final EditText fcardiaca;

  @NonNull
  public final TextView frespiratoria;

  @NonNull
  public final TextView glucometria;

  @NonNull
  public final EditText glucometria1;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView medidaGlucometria;

  @NonNull
  public final TextView medidaSaturation;

  @NonNull
  public final TextView medidaTemperature;

  @NonNull
  public final TextView mmHg;

  /**
   * Bound as a CheckBox, so this ID must be a CheckBox or subclass in the layout, or bind fails
   * with ClassCastException. Its checked state is neither read nor set here.
   */
  @NonNull
  public final CheckBox notAplicate;

  @NonNull
  public final CheckBox notAplicateSaturation;

  @NonNull
  public final CheckBox notAplicateTemperature;

  @NonNull
  public final TextView porcentaje3;

  @NonNull
  public final EditText respiratoria;

  @NonNull
  public final EditText saturacion;

  @NonNull
  public final Button signBtn;

  /**
   * Not a separate child: bind fills this from the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout signContainer;

  @NonNull
  public final EditText signosTempratura;

  @NonNull
  public final EditText tarterial1;

  @NonNull
  public final EditText tarterial2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtsaturacion;

  @NonNull
  public final TextView txttemperature;

  /**
   * Private, so only bind constructs instances, and only after every lookup has succeeded. The 31
   * parameters follow field declaration order, and long runs share a type (TextViews, EditTexts,
   * three CheckBoxes). A reordered argument in bind would compile and silently bind the wrong
   * widget.
   */
  private ActivitySignosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Lm,
      @NonNull TextView Rm, @NonNull TextView SignosVitales, @NonNull Button addBtn,
      @NonNull Button dateBtn, @NonNull TextView dateText, @NonNull EditText fcardiaca,
      @NonNull TextView frespiratoria, @NonNull TextView glucometria,
      @NonNull EditText glucometria1, @NonNull Guideline guideline3,
      @NonNull TextView medidaGlucometria, @NonNull TextView medidaSaturation,
      @NonNull TextView medidaTemperature, @NonNull TextView mmHg, @NonNull CheckBox notAplicate,
      @NonNull CheckBox notAplicateSaturation, @NonNull CheckBox notAplicateTemperature,
      @NonNull TextView porcentaje3, @NonNull EditText respiratoria, @NonNull EditText saturacion,
      @NonNull Button signBtn, @NonNull ConstraintLayout signContainer,
      @NonNull EditText signosTempratura, @NonNull EditText tarterial1, @NonNull EditText tarterial2,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView txtsaturacion,
      @NonNull TextView txttemperature) {
    this.rootView = rootView;
    this.Lm = Lm;
    this.Rm = Rm;
    this.SignosVitales = SignosVitales;
    this.addBtn = addBtn;
    this.dateBtn = dateBtn;
    this.dateText = dateText;
    this.fcardiaca = fcardiaca;
    this.frespiratoria = frespiratoria;
    this.glucometria = glucometria;
    this.glucometria1 = glucometria1;
    this.guideline3 = guideline3;
    this.medidaGlucometria = medidaGlucometria;
    this.medidaSaturation = medidaSaturation;
    this.medidaTemperature = medidaTemperature;
    this.mmHg = mmHg;
    this.notAplicate = notAplicate;
    this.notAplicateSaturation = notAplicateSaturation;
    this.notAplicateTemperature = notAplicateTemperature;
    this.porcentaje3 = porcentaje3;
    this.respiratoria = respiratoria;
    this.saturacion = saturacion;
    this.signBtn = signBtn;
    this.signContainer = signContainer;
    this.signosTempratura = signosTempratura;
    this.tarterial1 = tarterial1;
    this.tarterial2 = tarterial2;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.txtsaturacion = txtsaturacion;
    this.txttemperature = txttemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, cast to ConstraintLayout; it is the view to display or
    // attach.
    return rootView;
  }

  @NonNull
  public static ActivitySignosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because a true value would make inflate return the parent, and
    // bind would then search from the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_signos, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignosBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return. id then
    // still holds that lookup's ID, which the code after the block reports.
    missingId: {
      id = R.id.Lm;
      // findChildViewById searches only below rootView and never matches the root itself. Its
      // generic result is cast to the variable's type, so a view with this ID but a different
      // class throws ClassCastException rather than the missing-view error.
      TextView Lm = ViewBindings.findChildViewById(rootView, id);
      if (Lm == null) {
        break missingId;
      }

      id = R.id.Rm;
      TextView Rm = ViewBindings.findChildViewById(rootView, id);
      if (Rm == null) {
        break missingId;
      }

      id = R.id.SignosVitales;
      TextView SignosVitales = ViewBindings.findChildViewById(rootView, id);
      if (SignosVitales == null) {
        break missingId;
      }

      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.date_btn;
      Button dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fcardiaca;
      EditText fcardiaca = ViewBindings.findChildViewById(rootView, id);
      if (fcardiaca == null) {
        break missingId;
      }

      id = R.id.frespiratoria;
      TextView frespiratoria = ViewBindings.findChildViewById(rootView, id);
      if (frespiratoria == null) {
        break missingId;
      }

      id = R.id.glucometria;
      TextView glucometria = ViewBindings.findChildViewById(rootView, id);
      if (glucometria == null) {
        break missingId;
      }

      id = R.id.glucometria1;
      EditText glucometria1 = ViewBindings.findChildViewById(rootView, id);
      if (glucometria1 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // A Guideline is part of the view hierarchy, so it must be present like any visible widget
      // or bind throws.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.medidaGlucometria;
      TextView medidaGlucometria = ViewBindings.findChildViewById(rootView, id);
      if (medidaGlucometria == null) {
        break missingId;
      }

      id = R.id.medidaSaturation;
      TextView medidaSaturation = ViewBindings.findChildViewById(rootView, id);
      if (medidaSaturation == null) {
        break missingId;
      }

      id = R.id.medidaTemperature;
      TextView medidaTemperature = ViewBindings.findChildViewById(rootView, id);
      if (medidaTemperature == null) {
        break missingId;
      }

      id = R.id.mmHg;
      TextView mmHg = ViewBindings.findChildViewById(rootView, id);
      if (mmHg == null) {
        break missingId;
      }

      id = R.id.notAplicate;
      // This is the first of three consecutive CheckBox lookups; each is required, so dropping any
      // of them from the layout makes bind throw.
      CheckBox notAplicate = ViewBindings.findChildViewById(rootView, id);
      if (notAplicate == null) {
        break missingId;
      }

      id = R.id.notAplicateSaturation;
      CheckBox notAplicateSaturation = ViewBindings.findChildViewById(rootView, id);
      if (notAplicateSaturation == null) {
        break missingId;
      }

      id = R.id.notAplicateTemperature;
      CheckBox notAplicateTemperature = ViewBindings.findChildViewById(rootView, id);
      if (notAplicateTemperature == null) {
        break missingId;
      }

      id = R.id.porcentaje3;
      TextView porcentaje3 = ViewBindings.findChildViewById(rootView, id);
      if (porcentaje3 == null) {
        break missingId;
      }

      id = R.id.respiratoria;
      EditText respiratoria = ViewBindings.findChildViewById(rootView, id);
      if (respiratoria == null) {
        break missingId;
      }

      id = R.id.saturacion;
      EditText saturacion = ViewBindings.findChildViewById(rootView, id);
      if (saturacion == null) {
        break missingId;
      }

      id = R.id.sign_btn;
      Button signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is made. The cast runs only after the first
      // 22 lookups pass, up to sign_btn. A missing view earlier in that order is reported before a
      // non-ConstraintLayout root causes ClassCastException here.
      ConstraintLayout signContainer = (ConstraintLayout) rootView;

      id = R.id.signos_tempratura;
      EditText signosTempratura = ViewBindings.findChildViewById(rootView, id);
      if (signosTempratura == null) {
        break missingId;
      }

      id = R.id.tarterial1;
      EditText tarterial1 = ViewBindings.findChildViewById(rootView, id);
      if (tarterial1 == null) {
        break missingId;
      }

      id = R.id.tarterial2;
      EditText tarterial2 = ViewBindings.findChildViewById(rootView, id);
      if (tarterial2 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txtsaturacion;
      TextView txtsaturacion = ViewBindings.findChildViewById(rootView, id);
      if (txtsaturacion == null) {
        break missingId;
      }

      id = R.id.txttemperature;
      TextView txttemperature = ViewBindings.findChildViewById(rootView, id);
      if (txttemperature == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed; rootView and signContainer both receive the same
      // root object.
      return new ActivitySignosBinding((ConstraintLayout) rootView, Lm, Rm, SignosVitales, addBtn,
          dateBtn, dateText, fcardiaca, frespiratoria, glucometria, glucometria1, guideline3,
          medidaGlucometria, medidaSaturation, medidaTemperature, mmHg, notAplicate,
          notAplicateSaturation, notAplicateTemperature, porcentaje3, respiratoria, saturacion,
          signBtn, signContainer, signosTempratura, tarterial1, tarterial2, textView13, textView14,
          txtsaturacion, txttemperature);
    }
    // getResourceName yields the package:type/entry form. Uppercase IDs are checked first, so if
    // both SignosVitales and txttemperature are missing, the message ends in "id/SignosVitales"
    // and only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
