/*
 * Exposes the views of the activity_rliquidos layout as typed final fields. A binding is built
 * either by inflating the layout through an inflate overload or by binding an existing root, and
 * both paths end in bind. bind looks up each required child ID in order and constructs the binding
 * only if every lookup succeeds; otherwise it throws with the name of the first ID it did not
 * find. The layout root fills two fields, rootView and activityContainer, both referring to the
 * same view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class ActivityRliquidosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ControlLiquidos;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final ConstraintLayout activityContainer;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final Button dateBtn;

  /**
   * Declared as EditText, so the date_text view in this layout must be an EditText or a subclass;
   * a plain TextView with that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText dateText;

  /**
   * A Guideline is a real view in the hierarchy, so it is looked up and required like the visible
   * widgets. Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button liquidsBtn;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView m2;

  @NonNull
  public final TextView m3;

  @NonNull
  public final TextView ml;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final EditText txtDetail1LiquidEndovenoso;

  @NonNull
  public final EditText txtDetail1LiquidOral;

  @NonNull
  public final EditText txtDetail1LiquidSonda;

  @NonNull
  public final EditText txtEliminaLiqTotal;

  /**
   * Private, so instances come only from bind after every lookup has passed. The parameter order
   * must match the argument order in bind; many adjacent parameters are TextViews or EditTexts, so
   * a swap would still compile.
   */
  private ActivityRliquidosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ControlLiquidos, @NonNull ConstraintLayout activityContainer,
      @NonNull Button addBtn, @NonNull Button dateBtn, @NonNull EditText dateText,
      @NonNull Guideline guideline2, @NonNull Button liquidsBtn, @NonNull TextView m,
      @NonNull TextView m2, @NonNull TextView m3, @NonNull TextView ml, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull EditText txtDetail1LiquidEndovenoso, @NonNull EditText txtDetail1LiquidOral,
      @NonNull EditText txtDetail1LiquidSonda, @NonNull EditText txtEliminaLiqTotal) {
    this.rootView = rootView;
    this.ControlLiquidos = ControlLiquidos;
    this.activityContainer = activityContainer;
    this.addBtn = addBtn;
    this.dateBtn = dateBtn;
    this.dateText = dateText;
    this.guideline2 = guideline2;
    this.liquidsBtn = liquidsBtn;
    this.m = m;
    this.m2 = m2;
    this.m3 = m3;
    this.ml = ml;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.txtDetail1LiquidEndovenoso = txtDetail1LiquidEndovenoso;
    this.txtDetail1LiquidOral = txtDetail1LiquidOral;
    this.txtDetail1LiquidSonda = txtDetail1LiquidSonda;
    this.txtEliminaLiqTotal = txtEliminaLiqTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, already cast. This is the view to display or attach.
    return rootView;
  }

  @NonNull
  public static ActivityRliquidosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRliquidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout itself rather than the parent.
    // Attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_rliquidos, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRliquidosBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break from any failed lookup leaves this block with id set to the ID that failed, so the
    // code after the block can name it.
    missingId: {
      id = R.id.ControlLiquidos;
      // findChildViewById skips rootView itself and casts its result to the variable's type, so a
      // view of the wrong class throws ClassCastException rather than counting as missing.
      TextView ControlLiquidos = ViewBindings.findChildViewById(rootView, id);
      if (ControlLiquidos == null) {
        break missingId;
      }

      // The container is the root itself, so it is not looked up. This cast runs after only the
      // ControlLiquidos lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here, unless ControlLiquidos was already missing and triggered the
      // missing-view error first.
      ConstraintLayout activityContainer = (ConstraintLayout) rootView;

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
      EditText dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The guideline counts as a required view, so a layout without guideline2 fails the bind.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.liquids_btn;
      Button liquidsBtn = ViewBindings.findChildViewById(rootView, id);
      if (liquidsBtn == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.m2;
      TextView m2 = ViewBindings.findChildViewById(rootView, id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m3;
      TextView m3 = ViewBindings.findChildViewById(rootView, id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.ml;
      TextView ml = ViewBindings.findChildViewById(rootView, id);
      if (ml == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.txtDetail1LiquidEndovenoso;
      EditText txtDetail1LiquidEndovenoso = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail1LiquidEndovenoso == null) {
        break missingId;
      }

      id = R.id.txtDetail1LiquidOral;
      EditText txtDetail1LiquidOral = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail1LiquidOral == null) {
        break missingId;
      }

      id = R.id.txtDetail1LiquidSonda;
      EditText txtDetail1LiquidSonda = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail1LiquidSonda == null) {
        break missingId;
      }

      id = R.id.txtEliminaLiqTotal;
      EditText txtEliminaLiqTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtEliminaLiqTotal == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeed; rootView and activityContainer
      // receive the same root object.
      return new ActivityRliquidosBinding((ConstraintLayout) rootView, ControlLiquidos,
          activityContainer, addBtn, dateBtn, dateText, guideline2, liquidsBtn, m, m2, m3, ml,
          textView15, textView16, textView17, textView18, txtDetail1LiquidEndovenoso,
          txtDetail1LiquidOral, txtDetail1LiquidSonda, txtEliminaLiqTotal);
    }
    // The name comes back in package:type/entry form. Uppercase IDs sort first, so if both
    // ControlLiquidos and txtEliminaLiqTotal are missing, the message ends in "id/ControlLiquidos"
    // and the second gap stays hidden until the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
