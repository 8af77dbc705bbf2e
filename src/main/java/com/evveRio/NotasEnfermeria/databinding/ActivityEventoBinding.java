/*
 * Holds typed references to the nine child widgets of R.layout.activity_evento and to the layout
 * root. The root is exposed twice, privately through getRoot and publicly as activityContainer.
 * The inflate overloads build that layout and hand the tree to bind. bind checks each required
 * child id in a fixed order, then either builds the holder or throws naming the first id it could
 * not find.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEventoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills this by casting rootView itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout activityContainer;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final TextView comentario;

  @NonNull
  public final EditText commentary;

  @NonNull
  public final EditText date;

  @NonNull
  public final Button dateBtn;

  @NonNull
  public final TextView evento;

  @NonNull
  public final Button eventsBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Spinner type;

  /**
   * Private; only bind calls it, after confirming every child exists, and it stores the references
   * without further checks.
   */
  private ActivityEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityContainer, @NonNull Button addBtn,
      @NonNull TextView comentario, @NonNull EditText commentary, @NonNull EditText date,
      @NonNull Button dateBtn, @NonNull TextView evento, @NonNull Button eventsBtn,
      @NonNull TextView textView, @NonNull Spinner type) {
    this.rootView = rootView;
    this.activityContainer = activityContainer;
    this.addBtn = addBtn;
    this.comentario = comentario;
    this.commentary = commentary;
    this.date = date;
    this.dateBtn = dateBtn;
    this.evento = evento;
    this.eventsBtn = eventsBtn;
    this.textView = textView;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which is the
    // view bind must search; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_evento, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, ahead of any missing-view error.
      ConstraintLayout activityContainer = (ConstraintLayout) rootView;

      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.comentario;
      TextView comentario = ViewBindings.findChildViewById(rootView, id);
      if (comentario == null) {
        break missingId;
      }

      id = R.id.commentary;
      EditText commentary = ViewBindings.findChildViewById(rootView, id);
      if (commentary == null) {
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

      id = R.id.evento;
      TextView evento = ViewBindings.findChildViewById(rootView, id);
      if (evento == null) {
        break missingId;
      }

      id = R.id.events_btn;
      Button eventsBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventsBtn == null) {
        break missingId;
      }

      // Lookups follow this fixed order: if textView and type are both missing, id still holds
      // R.id.textView when the block is left, and only that view is named.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.type;
      Spinner type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityEventoBinding((ConstraintLayout) rootView, activityContainer, addBtn,
          comentario, commentary, date, dateBtn, evento, eventsBtn, textView, type);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
