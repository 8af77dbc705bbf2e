/*
 * Wraps the activity_main layout in an object whose public final fields point at its nineteen
 * named child views, so callers reach them without their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind; bind can also be called alone on a tree
 * inflated elsewhere. bind fetches each child by id in a fixed order, stops and throws at the
 * first one that is absent, and otherwise passes every view to the private constructor, which
 * stores them once. The root itself is kept privately and reached through getRoot.
 */
package com.evveRio.NotasEnfermeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evveRio.NotasEnfermeria.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree: the same object bind received, cast to ConstraintLayout, and
     * exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned exactly once by the constructor and never reassigned, so
     * it keeps pointing at the view found during bind. None of them can be null, because bind
     * throws before construction if any lookup fails.
     */
    @NonNull
    public final MaterialCardView ControlLiquidos;

    @NonNull
    public final MaterialCardView Cuidador;

    @NonNull
    public final MaterialCardView EAdverso;

    @NonNull
    public final MaterialCardView Notas;

    @NonNull
    public final MaterialCardView Pausas;

    @NonNull
    public final MaterialCardView RegistroMedicamentos;

    @NonNull
    public final MaterialCardView SignosVitales;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final MaterialCardView input;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ImageView moneyBtn;

    @NonNull
    public final ImageView notifyBtn;

    @NonNull
    public final TextView patientData;

    @NonNull
    public final MaterialCardView planmanejo;

    @NonNull
    public final MaterialCardView salida;

    @NonNull
    public final MaterialCardView spActivityEquiposEquipoSeleccionado;

    @NonNull
    public final ImageView syncBnt;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView userName;

    /**
     * Private, so bind is the only way to get an instance. The arguments are positional and many
     * share the type MaterialCardView, so swapping two of them here or in bind's call would still
     * compile yet attach, for example, the Notas field to the Pausas card; keep the parameter
     * order, the assignments and the call in bind aligned.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView ControlLiquidos,
            @NonNull MaterialCardView Cuidador, @NonNull MaterialCardView EAdverso,
            @NonNull MaterialCardView Notas, @NonNull MaterialCardView Pausas,
            @NonNull MaterialCardView RegistroMedicamentos, @NonNull MaterialCardView SignosVitales,
            @NonNull GridLayout gridLayout, @NonNull MaterialCardView input,
            @NonNull LinearLayout linearLayout2, @NonNull ImageView moneyBtn,
            @NonNull ImageView notifyBtn, @NonNull TextView patientData,
            @NonNull MaterialCardView planmanejo, @NonNull MaterialCardView salida,
            @NonNull MaterialCardView spActivityEquiposEquipoSeleccionado, @NonNull ImageView syncBnt,
            @NonNull TextView title, @NonNull TextView userName) {
        this.rootView = rootView;
        this.ControlLiquidos = ControlLiquidos;
        this.Cuidador = Cuidador;
        this.EAdverso = EAdverso;
        this.Notas = Notas;
        this.Pausas = Pausas;
        this.RegistroMedicamentos = RegistroMedicamentos;
        this.SignosVitales = SignosVitales;
        this.gridLayout = gridLayout;
        this.input = input;
        this.linearLayout2 = linearLayout2;
        this.moneyBtn = moneyBtn;
        this.notifyBtn = notifyBtn;
        this.patientData = patientData;
        this.planmanejo = planmanejo;
        this.salida = salida;
        this.spActivityEquiposEquipoSeleccionado = spActivityEquiposEquipoSeleccionado;
        this.syncBnt = syncBnt;
        this.title = title;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the same instance for a given binding, already typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters from, so the
        // root is created without LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create matching LayoutParams for the root.
        // Attaching stays false so the returned view is the layout's root rather than parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must not be null, or addView
            // throws a NullPointerException before bind is reached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
            // Lookups run in the order below and stop at the first absent view, so when several
            // are absent only the earliest is reported: with both Cuidador and Notas missing, the
            // exception names Cuidador.
            id = R.id.ControlLiquidos;
            // findChildViewById searches below rootView and returns the view as the declared type.
            // If a view with this id exists but is not a MaterialCardView, this assignment fails
            // with a ClassCastException instead of taking the missing-view path.
            MaterialCardView ControlLiquidos = ViewBindings.findChildViewById(rootView, id);
            if (ControlLiquidos == null) {
                break missingId;
            }

            id = R.id.Cuidador;
            MaterialCardView Cuidador = ViewBindings.findChildViewById(rootView, id);
            if (Cuidador == null) {
                break missingId;
            }

            id = R.id.EAdverso;
            MaterialCardView EAdverso = ViewBindings.findChildViewById(rootView, id);
            if (EAdverso == null) {
                break missingId;
            }

            id = R.id.Notas;
            MaterialCardView Notas = ViewBindings.findChildViewById(rootView, id);
            if (Notas == null) {
                break missingId;
            }

            id = R.id.Pausas;
            MaterialCardView Pausas = ViewBindings.findChildViewById(rootView, id);
            if (Pausas == null) {
                break missingId;
            }

            id = R.id.RegistroMedicamentos;
            MaterialCardView RegistroMedicamentos = ViewBindings.findChildViewById(rootView, id);
            if (RegistroMedicamentos == null) {
                break missingId;
            }

            id = R.id.SignosVitales;
            MaterialCardView SignosVitales = ViewBindings.findChildViewById(rootView, id);
            if (SignosVitales == null) {
                break missingId;
            }

            id = R.id.gridLayout;
            GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
            if (gridLayout == null) {
                break missingId;
            }

            id = R.id.input;
            MaterialCardView input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            // Underscored ids map to camel-case fields: money_btn is stored as moneyBtn, and
            // notify_btn and sync_bnt follow the same rule.
            id = R.id.money_btn;
            ImageView moneyBtn = ViewBindings.findChildViewById(rootView, id);
            if (moneyBtn == null) {
                break missingId;
            }

            id = R.id.notify_btn;
            ImageView notifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (notifyBtn == null) {
                break missingId;
            }

            id = R.id.patientData;
            TextView patientData = ViewBindings.findChildViewById(rootView, id);
            if (patientData == null) {
                break missingId;
            }

            id = R.id.planmanejo;
            MaterialCardView planmanejo = ViewBindings.findChildViewById(rootView, id);
            if (planmanejo == null) {
                break missingId;
            }

            id = R.id.salida;
            MaterialCardView salida = ViewBindings.findChildViewById(rootView, id);
            if (salida == null) {
                break missingId;
            }

            id = R.id.spActivityEquiposEquipoSeleccionado;
            MaterialCardView spActivityEquiposEquipoSeleccionado = ViewBindings.findChildViewById(rootView, id);
            if (spActivityEquiposEquipoSeleccionado == null) {
                break missingId;
            }

            id = R.id.sync_bnt;
            ImageView syncBnt = ViewBindings.findChildViewById(rootView, id);
            if (syncBnt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The cast assumes the layout's root
            // is a ConstraintLayout; any other root type throws ClassCastException here, after
            // every child has already been found.
            return new ActivityMainBinding((ConstraintLayout) rootView, ControlLiquidos, Cuidador,
                    EAdverso, Notas, Pausas, RegistroMedicamentos, SignosVitales, gridLayout, input,
                    linearLayout2, moneyBtn, notifyBtn, patientData, planmanejo, salida,
                    spActivityEquiposEquipoSeleccionado, syncBnt, title, userName);
        }
        // getResourceName turns the numeric id of the failed lookup into its resource name, so the
        // message shows which entry is absent rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is signalled as a NullPointerException, which callers of inflate or bind
        // receive unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
