/*
 * Binds the notes_popup layout: its ConstraintLayout root, a close button and the notes list view.
 * inflate builds the view tree from the layout and hands it to bind. bind resolves both children
 * by ID before the private constructor stores them. Calling bind on a view from another layout
 * throws instead of returning a partial holder.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class NotesPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeNotesBtn;

  @NonNull
  public final ListView notesList;

  private NotesPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeNotesBtn,
      @NonNull ListView notesList) {
    this.rootView = rootView;
    this.closeNotesBtn = closeNotesBtn;
    this.notesList = notesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the explicit addView below is the only attach
    // step. So the returned root has a parent exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.notes_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.close_notes_btn;
      Button closeNotesBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeNotesBtn == null) {
        break missingId;
      }

      id = R.id.notesList;
      ListView notesList = ViewBindings.findChildViewById(rootView, id);
      if (notesList == null) {
        break missingId;
      }

      return new NotesPopupBinding((ConstraintLayout) rootView, closeNotesBtn, notesList);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
