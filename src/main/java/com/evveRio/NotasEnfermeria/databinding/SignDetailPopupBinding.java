/*
 * Holds typed references to the thirteen text views of the sign_detail_popup layout, including its
 * close control, under a LinearLayout root. Callers get an instance from either inflate overload,
 * which creates the view tree and passes it to bind, or from bind on a tree they already have.
 * bind looks the children up in the same order as the fields are declared. It stops at the first
 * one missing and raises an exception naming it, so a returned instance has every field set. All
 * fields are final, so a binding refers to one view tree for its whole life.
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

public final class SignDetailPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bloodPressure1;

  /**
   * closeBtn here is a TextView, unlike the Button in the list popups, so code shared between
   * these bindings must not assume a Button type.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView drugSupply;

  @NonNull
  public final TextView glucometria;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final TextView respiratoryRate;

  @NonNull
  public final TextView saturation;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView txtGlucometriaPopUp;

  @NonNull
  public final TextView txtSaturationPopUp;

  @NonNull
  public final TextView txtTemperaturePopUp;

  /**
   * Private; the argument order matches the lookup order in bind. Swapping two of these same-typed
   * TextView arguments would still compile but bind the wrong views to the fields.
   */
  private SignDetailPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView bloodPressure1,
      @NonNull TextView closeBtn, @NonNull TextView date, @NonNull TextView drugSupply,
      @NonNull TextView glucometria, @NonNull TextView heartRate,
      @NonNull TextView respiratoryRate, @NonNull TextView saturation,
      @NonNull TextView temperature, @NonNull TextView total, @NonNull TextView txtGlucometriaPopUp,
      @NonNull TextView txtSaturationPopUp, @NonNull TextView txtTemperaturePopUp) {
    this.rootView = rootView;
    this.bloodPressure1 = bloodPressure1;
    this.closeBtn = closeBtn;
    this.date = date;
    this.drugSupply = drugSupply;
    this.glucometria = glucometria;
    this.heartRate = heartRate;
    this.respiratoryRate = respiratoryRate;
    this.saturation = saturation;
    this.temperature = temperature;
    this.total = total;
    this.txtGlucometriaPopUp = txtGlucometriaPopUp;
    this.txtSaturationPopUp = txtSaturationPopUp;
    this.txtTemperaturePopUp = txtTemperaturePopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the root of the new tree, which bind needs. The
    // parent is only modified when attachToParent asks for it, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.sign_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDetailPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView for the id. A view dropped from this
      // layout while its id is still defined elsewhere compiles fine but makes bind fail here at
      // run time.
      id = R.id.bloodPressure1;
      TextView bloodPressure1 = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressure1 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.drugSupply;
      TextView drugSupply = ViewBindings.findChildViewById(rootView, id);
      if (drugSupply == null) {
        break missingId;
      }

      id = R.id.glucometria;
      TextView glucometria = ViewBindings.findChildViewById(rootView, id);
      if (glucometria == null) {
        break missingId;
      }

      id = R.id.heartRate;
      TextView heartRate = ViewBindings.findChildViewById(rootView, id);
      if (heartRate == null) {
        break missingId;
      }

      id = R.id.respiratoryRate;
      TextView respiratoryRate = ViewBindings.findChildViewById(rootView, id);
      if (respiratoryRate == null) {
        break missingId;
      }

      id = R.id.saturation;
      TextView saturation = ViewBindings.findChildViewById(rootView, id);
      if (saturation == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.txtGlucometriaPopUp;
      TextView txtGlucometriaPopUp = ViewBindings.findChildViewById(rootView, id);
      if (txtGlucometriaPopUp == null) {
        break missingId;
      }

      id = R.id.txtSaturationPopUp;
      TextView txtSaturationPopUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSaturationPopUp == null) {
        break missingId;
      }

      id = R.id.txtTemperaturePopUp;
      TextView txtTemperaturePopUp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperaturePopUp == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new SignDetailPopupBinding((LinearLayout) rootView, bloodPressure1, closeBtn, date,
          drugSupply, glucometria, heartRate, respiratoryRate, saturation, temperature, total,
          txtGlucometriaPopUp, txtSaturationPopUp, txtTemperaturePopUp);
    }
    // For example, if date and total are both missing, the lookups reach date first, id holds
    // R.id.date, and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
