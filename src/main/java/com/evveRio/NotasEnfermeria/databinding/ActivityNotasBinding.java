/*
 * Binds the activity_notas layout to seven typed child views: three Buttons, one EditText and
 * three TextViews. Both inflate overloads end in bind, which searches under the root for each id
 * in turn, throws a NullPointerException naming the first id it cannot find, and otherwise builds
 * the instance through the private constructor. The fields are final, so a binding keeps pointing
 * at the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evveRio.NotasEnfermeria.R;

public final class ActivityNotasBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addBtn;

    @NonNull
    public final Button dateBtn;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final EditText evolution;

    @NonNull
    public final Button notesBtn;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView2;

    /**
     * Parameters are positional, and Button and TextView each appear several times, so the order
     * here must match the call in bind or fields would silently point at the wrong views.
     */
    private ActivityNotasBinding(@NonNull ConstraintLayout rootView, @NonNull Button addBtn,
            @NonNull Button dateBtn, @NonNull TextView dateText, @NonNull EditText evolution,
            @NonNull Button notesBtn, @NonNull TextView textView12, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.dateBtn = dateBtn;
        this.dateText = dateText;
        this.evolution = evolution;
        this.notesBtn = notesBtn;
        this.textView12 = textView12;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotasBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated without layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root that bind expects, not
        // parent.
        View root = inflater.inflate(R.layout.activity_notas, parent, false);
        if (attachToParent) {
            // parent must be non-null on this branch or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotasBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
            // Ids with underscores become camel-case fields: add_btn is stored as addBtn and
            // date_text as dateText.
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
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.evolution;
            // The view with id evolution must be an EditText; a different widget class under that
            // id throws ClassCastException here rather than the missing-view exception.
            EditText evolution = ViewBindings.findChildViewById(rootView, id);
            if (evolution == null) {
                break missingId;
            }

            id = R.id.notes_btn;
            Button notesBtn = ViewBindings.findChildViewById(rootView, id);
            if (notesBtn == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires the layout root to
            // be a ConstraintLayout.
            return new ActivityNotasBinding((ConstraintLayout) rootView, addBtn, dateBtn, dateText,
                    evolution, notesBtn, textView12, textView2);
        }
        // Builds the message from the resource name of the last id tried, which is the one that
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
