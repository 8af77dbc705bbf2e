/*
 * Holds typed references to the twelve widgets of the R.layout.activity_equipos layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree from that layout and pass it
 * to bind. bind looks up every required child id in a fixed order, then either constructs the
 * holder or throws naming the first id it could not find. Once built, an instance never changes,
 * so callers read widgets straight from the public fields and take the top of the tree from
 * getRoot().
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

public final class ActivityEquiposBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so it stays tied to the widget
   * bind found; none can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final Button addBtn;

  @NonNull
  public final CheckBox cbActivityEquiposDia;

  @NonNull
  public final CheckBox cbActivityEquiposNoche;

  @NonNull
  public final TextView elequipo;

  @NonNull
  public final TextView entrego;

  @NonNull
  public final Button equipmentBtn;

  @NonNull
  public final EditText serial;

  @NonNull
  public final EditText serial2;

  @NonNull
  public final Spinner spActivityEquiposEquipoSeleccionado;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument
   * exists; the constructor itself only stores references and checks nothing.
   */
  private ActivityEquiposBinding(@NonNull ConstraintLayout rootView, @NonNull Button addBtn,
      @NonNull CheckBox cbActivityEquiposDia, @NonNull CheckBox cbActivityEquiposNoche,
      @NonNull TextView elequipo, @NonNull TextView entrego, @NonNull Button equipmentBtn,
      @NonNull EditText serial, @NonNull EditText serial2,
      @NonNull Spinner spActivityEquiposEquipoSeleccionado, @NonNull TextView textView11,
      @NonNull TextView textView20, @NonNull TextView title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cbActivityEquiposDia = cbActivityEquiposDia;
    this.cbActivityEquiposNoche = cbActivityEquiposNoche;
    this.elequipo = elequipo;
    this.entrego = entrego;
    this.equipmentBtn = equipmentBtn;
    this.serial = serial;
    this.serial2 = serial2;
    this.spActivityEquiposEquipoSeleccionado = spActivityEquiposEquipoSeleccionado;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes that need a container are not applied and the
   * root is attached nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityEquiposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityEquiposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false the inflater returns the layout's own root while still using
    // parent to build its layout parameters; passing true would return parent instead, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_equipos, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the binding wrapped around the layout root rather
      // than around parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view and searches below it for each id in declaration order, so
   * when several views are missing only the first one reached is reported. If serial and title are
   * both absent, the break at serial leaves id equal to R.id.serial and the exception names that
   * entry.
   */
  @NonNull
  public static ActivityEquiposBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cbActivityEquiposDia;
      CheckBox cbActivityEquiposDia = ViewBindings.findChildViewById(rootView, id);
      if (cbActivityEquiposDia == null) {
        break missingId;
      }

      id = R.id.cbActivityEquiposNoche;
      CheckBox cbActivityEquiposNoche = ViewBindings.findChildViewById(rootView, id);
      if (cbActivityEquiposNoche == null) {
        break missingId;
      }

      id = R.id.elequipo;
      TextView elequipo = ViewBindings.findChildViewById(rootView, id);
      if (elequipo == null) {
        break missingId;
      }

      id = R.id.entrego;
      TextView entrego = ViewBindings.findChildViewById(rootView, id);
      if (entrego == null) {
        break missingId;
      }

      id = R.id.equipment_btn;
      Button equipmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (equipmentBtn == null) {
        break missingId;
      }

      id = R.id.serial;
      EditText serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.serial2;
      EditText serial2 = ViewBindings.findChildViewById(rootView, id);
      if (serial2 == null) {
        break missingId;
      }

      id = R.id.spActivityEquiposEquipoSeleccionado;
      Spinner spActivityEquiposEquipoSeleccionado = ViewBindings.findChildViewById(rootView, id);
      if (spActivityEquiposEquipoSeleccionado == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root of another type with every
      // child present fails here with ClassCastException, while a missing child is reported before
      // that.
      return new ActivityEquiposBinding((ConstraintLayout) rootView, addBtn, cbActivityEquiposDia,
          cbActivityEquiposNoche, elequipo, entrego, equipmentBtn, serial, serial2,
          spActivityEquiposEquipoSeleccionado, textView11, textView20, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
