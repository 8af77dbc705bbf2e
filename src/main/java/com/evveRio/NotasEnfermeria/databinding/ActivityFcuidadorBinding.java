/*
 * Holds typed references to the fifteen child widgets of R.layout.activity_fcuidador, four Buttons
 * and eleven TextViews, plus the ConstraintLayout root. inflate builds the layout and bind
 * resolves each child id in declaration order. The first failed lookup ends the search with a
 * NullPointerException naming that id; otherwise the private constructor stores every reference.
 * After construction nothing is reassigned, so all fields point at the same views for the life of
 * the holder.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class ActivityFcuidadorBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view bind received, so it is the top of the inflated layout
   * and not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final widget fields are never null once an instance exists, because bind refuses to
   * construct one unless every lookup returned a view.
   */
  @NonNull
  public final TextView acompanamiento;

  @NonNull
  public final TextView actividades;

  @NonNull
  public final TextView alimentacion;

  @NonNull
  public final TextView aseo;

  @NonNull
  public final TextView banio;

  @NonNull
  public final Button cmdAgregarNotasCuidador;

  @NonNull
  public final Button controlBtn;

  @NonNull
  public final Button dateBtn;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Button deliveryBtn;

  @NonNull
  public final TextView desechos;

  @NonNull
  public final TextView hgastos;

  @NonNull
  public final TextView higiene;

  @NonNull
  public final TextView posicion;

  @NonNull
  public final TextView tendido;

  /**
   * Only bind calls this private constructor, and the argument order must match the call in bind
   * exactly: the four Button parameters sit between TextView ones, so a swapped pair of same-typed
   * arguments would compile without error.
   */
  private ActivityFcuidadorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acompanamiento, @NonNull TextView actividades,
      @NonNull TextView alimentacion, @NonNull TextView aseo, @NonNull TextView banio,
      @NonNull Button cmdAgregarNotasCuidador, @NonNull Button controlBtn, @NonNull Button dateBtn,
      @NonNull TextView dateText, @NonNull Button deliveryBtn, @NonNull TextView desechos,
      @NonNull TextView hgastos, @NonNull TextView higiene, @NonNull TextView posicion,
      @NonNull TextView tendido) {
    this.rootView = rootView;
    this.acompanamiento = acompanamiento;
    this.actividades = actividades;
    this.alimentacion = alimentacion;
    this.aseo = aseo;
    this.banio = banio;
    this.cmdAgregarNotasCuidador = cmdAgregarNotasCuidador;
    this.controlBtn = controlBtn;
    this.dateBtn = dateBtn;
    this.dateText = dateText;
    this.deliveryBtn = deliveryBtn;
    this.desechos = desechos;
    this.hgastos = hgastos;
    this.higiene = higiene;
    this.posicion = posicion;
    this.tendido = tendido;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form with no parent: the root is not attached anywhere and container-dependent
   * layout attributes are not applied.
   */
  @NonNull
  public static ActivityFcuidadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFcuidadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is the view bind
    // needs; parent, when given, is still used to create layout parameters.
    View root = inflater.inflate(R.layout.activity_fcuidador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from a matching layout, searching beneath rootView for each id. The
   * order of the checks decides what is reported: with both hgastos and tendido missing, the loop
   * stops at hgastos and the message names R.id.hgastos only.
   */
  @NonNull
  public static ActivityFcuidadorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view with the right id but a different class would fail at the assignment with
      // ClassCastException rather than being reported as missing.
      id = R.id.acompanamiento;
      TextView acompanamiento = ViewBindings.findChildViewById(rootView, id);
      if (acompanamiento == null) {
        break missingId;
      }

      id = R.id.actividades;
      TextView actividades = ViewBindings.findChildViewById(rootView, id);
      if (actividades == null) {
        break missingId;
      }

      id = R.id.alimentacion;
      TextView alimentacion = ViewBindings.findChildViewById(rootView, id);
      if (alimentacion == null) {
        break missingId;
      }

      id = R.id.aseo;
      TextView aseo = ViewBindings.findChildViewById(rootView, id);
      if (aseo == null) {
        break missingId;
      }

      id = R.id.banio;
      TextView banio = ViewBindings.findChildViewById(rootView, id);
      if (banio == null) {
        break missingId;
      }

      id = R.id.cmdAgregarNotasCuidador;
      Button cmdAgregarNotasCuidador = ViewBindings.findChildViewById(rootView, id);
      if (cmdAgregarNotasCuidador == null) {
        break missingId;
      }

      id = R.id.control_btn;
      Button controlBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlBtn == null) {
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

      id = R.id.delivery_btn;
      Button deliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtn == null) {
        break missingId;
      }

      id = R.id.desechos;
      TextView desechos = ViewBindings.findChildViewById(rootView, id);
      if (desechos == null) {
        break missingId;
      }

      id = R.id.hgastos;
      TextView hgastos = ViewBindings.findChildViewById(rootView, id);
      if (hgastos == null) {
        break missingId;
      }

      id = R.id.higiene;
      TextView higiene = ViewBindings.findChildViewById(rootView, id);
      if (higiene == null) {
        break missingId;
      }

      id = R.id.posicion;
      TextView posicion = ViewBindings.findChildViewById(rootView, id);
      if (posicion == null) {
        break missingId;
      }

      id = R.id.tendido;
      TextView tendido = ViewBindings.findChildViewById(rootView, id);
      if (tendido == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups pass, so a non-ConstraintLayout root
      // is detected last.
      return new ActivityFcuidadorBinding((ConstraintLayout) rootView, acompanamiento, actividades,
          alimentacion, aseo, banio, cmdAgregarNotasCuidador, controlBtn, dateBtn, dateText,
          deliveryBtn, desechos, hgastos, higiene, posicion, tendido);
    }
    // getResourceName yields the package:type/entry form of the stored id, so the message names
    // the missing view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
