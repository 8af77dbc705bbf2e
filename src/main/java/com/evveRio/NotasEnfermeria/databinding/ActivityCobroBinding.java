/*
 * Binds the views of the payment layout in one pass. inflate creates the layout and hands its root
 * to bind. bind looks up each required child by id and builds the binding, or throws with the name
 * of the first id it cannot find. The fields are final and set once bind returns, so callers read
 * views straight from them instead of calling findViewById.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

/**
 * Holds the views of R.layout.activity_cobro; Asistencia keeps the capitalised id name as it is.
 */
public final class ActivityCobroBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the given view to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner Asistencia;

  @NonNull
  public final Button btnSelectBank;

  @NonNull
  public final CheckBox checkComplete;

  @NonNull
  public final CheckBox checkDay;

  @NonNull
  public final CheckBox checkNight;

  @NonNull
  public final CheckBox checkParty;

  @NonNull
  public final EditText idUnitValueDia;

  @NonNull
  public final EditText idUnitValueNoche;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textTotal;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private ActivityCobroBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner Asistencia,
      @NonNull Button btnSelectBank, @NonNull CheckBox checkComplete, @NonNull CheckBox checkDay,
      @NonNull CheckBox checkNight, @NonNull CheckBox checkParty, @NonNull EditText idUnitValueDia,
      @NonNull EditText idUnitValueNoche, @NonNull TextView textBank, @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.Asistencia = Asistencia;
    this.btnSelectBank = btnSelectBank;
    this.checkComplete = checkComplete;
    this.checkDay = checkDay;
    this.checkNight = checkNight;
    this.checkParty = checkParty;
    this.idUnitValueDia = idUnitValueDia;
    this.idUnitValueNoche = idUnitValueNoche;
    this.textBank = textBank;
    this.textTotal = textTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCobroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until it is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCobroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand below, so the method gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cobro, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCobroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. For example, if both checkDay
      // and textTotal are absent, the error names checkDay.
      id = R.id.Asistencia;
      // findChildViewById searches the root's descendants, so nested views are found too.
      Spinner Asistencia = ViewBindings.findChildViewById(rootView, id);
      if (Asistencia == null) {
        break missingId;
      }

      id = R.id.btnSelectBank;
      Button btnSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBank == null) {
        break missingId;
      }

      id = R.id.checkComplete;
      CheckBox checkComplete = ViewBindings.findChildViewById(rootView, id);
      if (checkComplete == null) {
        break missingId;
      }

      id = R.id.checkDay;
      CheckBox checkDay = ViewBindings.findChildViewById(rootView, id);
      if (checkDay == null) {
        break missingId;
      }

      id = R.id.checkNight;
      CheckBox checkNight = ViewBindings.findChildViewById(rootView, id);
      if (checkNight == null) {
        break missingId;
      }

      id = R.id.checkParty;
      CheckBox checkParty = ViewBindings.findChildViewById(rootView, id);
      if (checkParty == null) {
        break missingId;
      }

      id = R.id.idUnitValueDia;
      EditText idUnitValueDia = ViewBindings.findChildViewById(rootView, id);
      if (idUnitValueDia == null) {
        break missingId;
      }

      id = R.id.idUnitValueNoche;
      EditText idUnitValueNoche = ViewBindings.findChildViewById(rootView, id);
      if (idUnitValueNoche == null) {
        break missingId;
      }

      id = R.id.textBank;
      TextView textBank = ViewBindings.findChildViewById(rootView, id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityCobroBinding((ConstraintLayout) rootView, Asistencia, btnSelectBank,
          checkComplete, checkDay, checkNight, checkParty, idUnitValueDia, idUnitValueNoche,
          textBank, textTotal);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.evveRio.NotasEnfermeria:id/textBank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
