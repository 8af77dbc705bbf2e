/*
 * Binds the views of the activity_registro_medicamento layout to typed final fields, so callers
 * reach each widget without repeating lookups. A caller either inflates the layout through an
 * inflate overload, which passes the new root on to bind, or hands an already inflated root
 * straight to bind. bind resolves each required child ID in a fixed alphabetical order and builds
 * an instance only when every one is found, so no field of a returned binding is null. Otherwise
 * it throws an exception naming the first ID it could not find.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class ActivityRegistroMedicamentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final Button amountBtn;

  @NonNull
  public final Button cardBtn;

  @NonNull
  public final Button dateBtn;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AutoCompleteTextView medicaments;

  @NonNull
  public final EditText spCantidadMedicamentos;

  @NonNull
  public final Spinner spRegistroMedicamentosHistorial;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every lookup
   * has succeeded. Several neighbouring parameters share a type (four Buttons, three trailing
   * TextViews), so a swapped argument in bind would still compile but would bind the wrong widget.
   */
  private ActivityRegistroMedicamentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addBtn, @NonNull Button amountBtn, @NonNull Button cardBtn,
      @NonNull Button dateBtn, @NonNull TextView dateText,
      @NonNull AutoCompleteTextView medicaments, @NonNull EditText spCantidadMedicamentos,
      @NonNull Spinner spRegistroMedicamentosHistorial, @NonNull TextView textView2,
      @NonNull TextView textView24, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.amountBtn = amountBtn;
    this.cardBtn = cardBtn;
    this.dateBtn = dateBtn;
    this.dateText = dateText;
    this.medicaments = medicaments;
    this.spCantidadMedicamentos = spCantidadMedicamentos;
    this.spRegistroMedicamentosHistorial = spRegistroMedicamentosHistorial;
    this.textView2 = textView2;
    this.textView24 = textView24;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroMedicamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere; the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroMedicamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. With true, LayoutInflater
    // would return the parent instead of the inflated layout, and bind would then search the wrong
    // tree. Attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_registro_medicamento, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroMedicamentoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the ID that failed, and the code after the block turns it into the message.
    missingId: {
      id = R.id.add_btn;
      // findChildViewById searches only the children of rootView, not rootView itself. The result
      // is cast to the variable's type, so a view that has this ID but is not a Button throws
      // ClassCastException instead of being reported as missing.
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.amount_btn;
      Button amountBtn = ViewBindings.findChildViewById(rootView, id);
      if (amountBtn == null) {
        break missingId;
      }

      id = R.id.card_btn;
      Button cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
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

      id = R.id.medicaments;
      AutoCompleteTextView medicaments = ViewBindings.findChildViewById(rootView, id);
      if (medicaments == null) {
        break missingId;
      }

      id = R.id.spCantidadMedicamentos;
      EditText spCantidadMedicamentos = ViewBindings.findChildViewById(rootView, id);
      if (spCantidadMedicamentos == null) {
        break missingId;
      }

      id = R.id.spRegistroMedicamentosHistorial;
      Spinner spRegistroMedicamentosHistorial = ViewBindings.findChildViewById(rootView, id);
      if (spRegistroMedicamentosHistorial == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityRegistroMedicamentoBinding((ConstraintLayout) rootView, addBtn, amountBtn,
          cardBtn, dateBtn, dateText, medicaments, spCantidadMedicamentos,
          spRegistroMedicamentosHistorial, textView2, textView24, textView9);
    }
    // getResourceName returns the package:type/entry form, so a missing card_btn is reported as
    // "…:id/card_btn". Because the lookups run in ID order, if both card_btn and textView9 are
    // missing, only card_btn is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
