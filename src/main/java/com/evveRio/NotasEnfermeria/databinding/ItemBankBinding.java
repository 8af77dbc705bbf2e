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

/**
 * Binds one bank row of R.layout.item_bank; containerBankItem is the root itself, not a child.
 */
public final class ItemBankBinding implements ViewBinding {
  /**
   * Same object as containerBankItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: findChildViewById searches only below the root, so the root is taken
   * directly.
   */
  @NonNull
  public final LinearLayout containerBankItem;

  @NonNull
  public final TextView textNameBank;

  /**
   * Only bind creates instances, so every field has already been checked to be non-null.
   */
  private ItemBankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerBankItem,
      @NonNull TextView textNameBank) {
    this.rootView = rootView;
    this.containerBankItem = containerBankItem;
    this.textNameBank = textNameBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row's layout_ attributes are not applied; adapters usually pass the
   * parent through the three-argument form.
   */
  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root below, so bind receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException before any id is checked.
   */
  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root view is bound as containerBankItem, so this cast needs the layout root to be a
      // LinearLayout.
      LinearLayout containerBankItem = (LinearLayout) rootView;

      // textNameBank is the only lookup, so it is the only id this method can report missing.
      id = R.id.textNameBank;
      TextView textNameBank = ViewBindings.findChildViewById(rootView, id);
      if (textNameBank == null) {
        break missingId;
      }

      // containerBankItem and rootView are the same object.
      return new ItemBankBinding((LinearLayout) rootView, containerBankItem, textNameBank);
    }
    // Only reached after a break, so id holds the first id not found in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id as package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
