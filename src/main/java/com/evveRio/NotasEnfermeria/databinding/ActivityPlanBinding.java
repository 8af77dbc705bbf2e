/*
 * Binds the activity_plan layout, whose root also serves as the activityContainer field, to its
 * child views: a Drawing, two Spinners, an AutoCompleteTextView, an EditText, two Buttons and four
 * TextViews. Both inflate overloads end in bind. Unlike the other bindings, bind casts the root
 * first, so a root of the wrong type fails with ClassCastException before any child is searched.
 * Each child id is then resolved in order, and the first absent one raises a NullPointerException
 * naming it. The private constructor stores everything once in final fields.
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

import com.evveRio.NotasEnfermeria.Drawing;
import com.evveRio.NotasEnfermeria.R;

public final class ActivityPlanBinding implements ViewBinding {
    /**
     * Holds the same object as activityContainer; both come from the single rootView passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A public alias of the root, not a separate child; code may use this field or getRoot
     * interchangeably.
     */
    @NonNull
    public final ConstraintLayout activityContainer;

    /**
     * Typed as the project's Drawing class; bind requires the view with id drawingFirm to be an
     * instance of it.
     */
    @NonNull
    public final Drawing drawingFirm;

    /**
     * Declared as a TextView, not a Button, so only TextView members are available on it without a
     * cast.
     */
    @NonNull
    public final TextView eraserBtn;

    @NonNull
    public final Spinner handling;

    @NonNull
    public final Spinner phandling;

    @NonNull
    public final TextView pmane;

    @NonNull
    public final AutoCompleteTextView profesionales;

    @NonNull
    public final Button saveBtn;

    @NonNull
    public final EditText signatoryDoc;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final Button trackingBtn;

    /**
     * Positional parameters with repeated types (two ConstraintLayouts, two Spinners, four
     * TextViews, two Buttons); reordering here without changing bind's call would attach fields to
     * the wrong views while still compiling.
     */
    private ActivityPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout activityContainer, @NonNull Drawing drawingFirm,
            @NonNull TextView eraserBtn, @NonNull Spinner handling, @NonNull Spinner phandling,
            @NonNull TextView pmane, @NonNull AutoCompleteTextView profesionales,
            @NonNull Button saveBtn, @NonNull EditText signatoryDoc, @NonNull TextView textView5,
            @NonNull TextView textView6, @NonNull Button trackingBtn) {
        this.rootView = rootView;
        this.activityContainer = activityContainer;
        this.drawingFirm = drawingFirm;
        this.eraserBtn = eraserBtn;
        this.handling = handling;
        this.phandling = phandling;
        this.pmane = pmane;
        this.profesionales = profesionales;
        this.saveBtn = saveBtn;
        this.signatoryDoc = signatoryDoc;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.trackingBtn = trackingBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that bind receives the layout root, which it immediately casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_plan, parent, false);
        if (attachToParent) {
            // Only on this branch is parent used directly, and it must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlanBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even if every child exists.
            ConstraintLayout activityContainer = (ConstraintLayout) rootView;

            // Children are checked in the order below; with both drawingFirm and save_btn absent,
            // the exception names drawingFirm because it is tried first.
            id = R.id.drawingFirm;
            Drawing drawingFirm = ViewBindings.findChildViewById(rootView, id);
            if (drawingFirm == null) {
                break missingId;
            }

            id = R.id.eraser_btn;
            TextView eraserBtn = ViewBindings.findChildViewById(rootView, id);
            if (eraserBtn == null) {
                break missingId;
            }

            id = R.id.handling;
            Spinner handling = ViewBindings.findChildViewById(rootView, id);
            if (handling == null) {
                break missingId;
            }

            id = R.id.phandling;
            Spinner phandling = ViewBindings.findChildViewById(rootView, id);
            if (phandling == null) {
                break missingId;
            }

            id = R.id.pmane;
            TextView pmane = ViewBindings.findChildViewById(rootView, id);
            if (pmane == null) {
                break missingId;
            }

            id = R.id.profesionales;
            // Must be an AutoCompleteTextView; a plain TextView or EditText under this id throws
            // ClassCastException at this assignment.
            AutoCompleteTextView profesionales = ViewBindings.findChildViewById(rootView, id);
            if (profesionales == null) {
                break missingId;
            }

            id = R.id.save_btn;
            Button saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.signatoryDoc;
            EditText signatoryDoc = ViewBindings.findChildViewById(rootView, id);
            if (signatoryDoc == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // Last lookup; passing it means all eleven children were found.
            id = R.id.tracking_btn;
            Button trackingBtn = ViewBindings.findChildViewById(rootView, id);
            if (trackingBtn == null) {
                break missingId;
            }

            // The root is cast again and passed twice, once as rootView and once as
            // activityContainer, so both fields hold the same instance.
            return new ActivityPlanBinding((ConstraintLayout) rootView, activityContainer,
                    drawingFirm, eraserBtn, handling, phandling, pmane, profesionales, saveBtn,
                    signatoryDoc, textView5, textView6, trackingBtn);
        }
        // Names the resource of the last id tried, which is the absent one, in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
