/*
 * Shows a full-screen, cancelable dialog with a message and one confirm button; pressing the
 * button runs the caller's callback and then closes the dialog. The whole layout is built in the
 * constructor, so the dialog is ready to show as soon as it is created.
 */
package com.evveRio.NotasEnfermeria.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.databinding.DialogGenericBinding;

public class DialogGeneric extends Dialog {
    private final Context myContext;
    private final String message;
    private DialogGenericBinding binding;
    private final Runnable callback;

    public DialogGeneric(@NonNull Context context,String message, Runnable callback) {
        super(context);
        this.myContext = context;
        this.message = message;
        this.callback = callback;
        // Runs after the fields are assigned, because initDialog reads message and callback.
        initDialog();
    }

    private void initDialog(){
        // Has to come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        binding = DialogGenericBinding.inflate(LayoutInflater.from(myContext));
        View vista = binding.getRoot();
        setContentView(vista);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Concatenating with "" turns a null message into the text "null" instead of passing null.
        binding.textMessage.setText(""+message);

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback must not be null; it runs before dismiss, so it sees the dialog
                // still open.
                callback.run();
                dismiss();
            }
        });
    }
}
