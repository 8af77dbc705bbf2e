/*
 * Holds the views of the receipt_patient_popup layout under a LinearLayout root: an EditText for a
 * description, a save text view, the spRepPacienteEstado spinner and textView19. inflate creates
 * the views and hands the root to bind. bind finds the four children in declaration order and
 * builds the holder only if all of them exist. Each field is final and non-null once bind returns.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class ReceiptPatientPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final TextView saveBtn;

  /**
   * Bound as a Spinner, so a view of another class under that ID throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final Spinner spRepPacienteEstado;

  @NonNull
  public final TextView textView19;

  private ReceiptPatientPopupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextDescription, @NonNull TextView saveBtn,
      @NonNull Spinner spRepPacienteEstado, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.editTextDescription = editTextDescription;
    this.saveBtn = saveBtn;
    this.spRepPacienteEstado = spRepPacienteEstado;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptPatientPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptPatientPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for the root's layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.receipt_patient_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptPatientPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      // Order matters only for errors. For example, with editTextDescription present but save_btn
      // and textView19 absent, the block exits at save_btn and only that ID is reported.
      id = R.id.editTextDescription;
      EditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.spRepPacienteEstado;
      Spinner spRepPacienteEstado = ViewBindings.findChildViewById(rootView, id);
      if (spRepPacienteEstado == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      return new ReceiptPatientPopupBinding((LinearLayout) rootView, editTextDescription, saveBtn,
          spRepPacienteEstado, textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
