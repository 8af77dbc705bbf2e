/*
 * Holds typed references to sixteen child widgets of R.layout.activity_gastos and to its
 * ConstraintLayout root. The root is also published as activityContainer. Among the children are a
 * nested LinearLayout, an AutoCompleteTextView, two CheckBoxes, a Spinner, several EditTexts and
 * Buttons. inflate builds the tree and hands it to bind, which casts the root first and then
 * resolves each child id in declaration order. A missing view ends the search with a
 * NullPointerException naming that id; otherwise the private constructor stores every reference
 * once.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class ActivityGastosBinding implements ViewBinding {
  /**
   * Same object as activityContainer; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting rootView itself, not by an id lookup, so it is never a separate child view.
   */
  @NonNull
  public final ConstraintLayout activityContainer;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final CheckBox cbActivityGastosDia;

  @NonNull
  public final CheckBox cbActivityGastosNoche;

  @NonNull
  public final EditText date;

  @NonNull
  public final Button dateBtn;

  @NonNull
  public final TextView descrp;

  @NonNull
  public final TextView entrego;

  @NonNull
  public final TextView hgastos;

  @NonNull
  public final TextView info;

  /**
   * Declared as AutoCompleteTextView, so the view found under R.id.input must be that class or a
   * subclass; another class fails with ClassCastException in bind.
   */
  @NonNull
  public final AutoCompleteTextView input;

  @NonNull
  public final Button inputsBtn;

  @NonNull
  public final TextView insumos;

  /**
   * A child container found by id like any widget; views nested inside it are still found by the
   * other lookups, because each search covers the whole subtree below rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner medidas;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final EditText txtDetail1LiquidOral;

  /**
   * Private; only bind calls it after every lookup succeeds, and it performs no checks of its own
   * on the seventeen references.
   */
  private ActivityGastosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContainer, @NonNull Button addBtn,
      @NonNull CheckBox cbActivityGastosDia, @NonNull CheckBox cbActivityGastosNoche,
      @NonNull EditText date, @NonNull Button dateBtn, @NonNull TextView descrp,
      @NonNull TextView entrego, @NonNull TextView hgastos, @NonNull TextView info,
      @NonNull AutoCompleteTextView input, @NonNull Button inputsBtn, @NonNull TextView insumos,
      @NonNull LinearLayout linearLayout, @NonNull Spinner medidas, @NonNull TextView textView10,
      @NonNull EditText txtDetail1LiquidOral) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.addBtn = addBtn;
    this.cbActivityGastosDia = cbActivityGastosDia;
    this.cbActivityGastosNoche = cbActivityGastosNoche;
    this.date = date;
    this.dateBtn = dateBtn;
    this.descrp = descrp;
    this.entrego = entrego;
    this.hgastos = hgastos;
    this.info = info;
    this.input = input;
    this.inputsBtn = inputsBtn;
    this.insumos = insumos;
    this.linearLayout = linearLayout;
    this.medidas = medidas;
    this.textView10 = textView10;
    this.txtDetail1LiquidOral = txtDetail1LiquidOral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached and container-dependent layout
   * attributes are ignored.
   */
  @NonNull
  public static ActivityGastosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGastosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the layout root, which bind must receive;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_gastos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGastosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Entering the block with id unset is fine, because every break happens after id has been
    // given a value.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout activityContainer = (ConstraintLayout) rootView;

      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cbActivityGastosDia;
      CheckBox cbActivityGastosDia = ViewBindings.findChildViewById(rootView, id);
      if (cbActivityGastosDia == null) {
        break missingId;
      }

      id = R.id.cbActivityGastosNoche;
      CheckBox cbActivityGastosNoche = ViewBindings.findChildViewById(rootView, id);
      if (cbActivityGastosNoche == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_btn;
      Button dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.descrp;
      TextView descrp = ViewBindings.findChildViewById(rootView, id);
      if (descrp == null) {
        break missingId;
      }

      id = R.id.entrego;
      TextView entrego = ViewBindings.findChildViewById(rootView, id);
      if (entrego == null) {
        break missingId;
      }

      id = R.id.hgastos;
      TextView hgastos = ViewBindings.findChildViewById(rootView, id);
      if (hgastos == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Lookups run in this fixed order: if input and medidas are both absent, the block is left
      // at input and only R.id.input is named.
      id = R.id.input;
      AutoCompleteTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputs_btn;
      Button inputsBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputsBtn == null) {
        break missingId;
      }

      id = R.id.insumos;
      TextView insumos = ViewBindings.findChildViewById(rootView, id);
      if (insumos == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.medidas;
      Spinner medidas = ViewBindings.findChildViewById(rootView, id);
      if (medidas == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.txtDetail1LiquidOral;
      EditText txtDetail1LiquidOral = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail1LiquidOral == null) {
        break missingId;
      }

      // Passes rootView twice, once as the private root and once as activityContainer, so both
      // fields refer to the same ConstraintLayout.
      return new ActivityGastosBinding((ConstraintLayout) rootView, activityContainer, addBtn,
          cbActivityGastosDia, cbActivityGastosNoche, date, dateBtn, descrp, entrego, hgastos, info,
          input, inputsBtn, insumos, linearLayout, medidas, textView10, txtDetail1LiquidOral);
    }
    // Converts the stored id into its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
