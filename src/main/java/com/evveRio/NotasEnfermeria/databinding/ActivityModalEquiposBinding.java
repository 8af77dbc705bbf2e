/*
 * Binds the activity_modal_equipos layout. inflate builds the tree and passes its root to bind,
 * which looks up a Button and a ListView by id, throws if either is absent, and otherwise stores
 * both with the root in a new instance. All three fields are final and set only by the private
 * constructor, so the binding never changes after creation.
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

public final class ActivityModalEquiposBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cmdCerrarModalEquipos;

    @NonNull
    public final ListView lvModalEquipos;

    private ActivityModalEquiposBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button cmdCerrarModalEquipos, @NonNull ListView lvModalEquipos) {
        this.rootView = rootView;
        this.cmdCerrarModalEquipos = cmdCerrarModalEquipos;
        this.lvModalEquipos = lvModalEquipos;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModalEquiposBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModalEquiposBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attaching is done separately so that bind
        // receives the layout root, not parent.
        View root = inflater.inflate(R.layout.activity_modal_equipos, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModalEquiposBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
            // The button is checked before the list, so if both are absent the exception names
            // cmdCerrarModalEquipos.
            id = R.id.cmdCerrarModalEquipos;
            Button cmdCerrarModalEquipos = ViewBindings.findChildViewById(rootView, id);
            if (cmdCerrarModalEquipos == null) {
                break missingId;
            }

            id = R.id.lvModalEquipos;
            ListView lvModalEquipos = ViewBindings.findChildViewById(rootView, id);
            if (lvModalEquipos == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a ConstraintLayout, even
            // though both children were found.
            return new ActivityModalEquiposBinding((ConstraintLayout) rootView,
                    cmdCerrarModalEquipos, lvModalEquipos);
        }
        // Names the id of the last lookup tried, which is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
