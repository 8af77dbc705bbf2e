/*
 * Binds the activity_pausas_activas layout to eight child views: two Buttons, a Spinner, an
 * EditText and four TextViews. inflate creates the tree and forwards its root to bind. bind
 * resolves each id in a fixed order, throws on the first absent one, and otherwise passes every
 * view to the private constructor. The fields are final and set once, so the binding's views never
 * change after creation.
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

public final class ActivityPausasActivasBinding implements ViewBinding {
    /**
     * Returned by getRoot as the same instance bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addBtn;

    @NonNull
    public final Spinner funcionario;

    @NonNull
    public final TextView hgastos;

    @NonNull
    public final TextView obser;

    @NonNull
    public final EditText observations;

    @NonNull
    public final Button pauseBtn;

    @NonNull
    public final TextView txtTurnoSeleccionadoPausasActivas;

    @NonNull
    public final TextView userName;

    /**
     * Positional parameters with repeated types (four TextViews, two Buttons); the order must
     * match bind's call or fields point at the wrong views without any compile error.
     */
    private ActivityPausasActivasBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addBtn, @NonNull Spinner funcionario, @NonNull TextView hgastos,
            @NonNull TextView obser, @NonNull EditText observations, @NonNull Button pauseBtn,
            @NonNull TextView txtTurnoSeleccionadoPausasActivas, @NonNull TextView userName) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.funcionario = funcionario;
        this.hgastos = hgastos;
        this.obser = obser;
        this.observations = observations;
        this.pauseBtn = pauseBtn;
        this.txtTurnoSeleccionadoPausasActivas = txtTurnoSeleccionadoPausasActivas;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPausasActivasBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPausasActivasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout parameters; attaching happens below so bind gets
        // the layout root.
        View root = inflater.inflate(R.layout.activity_pausas_activas, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPausasActivasBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId: {
            // add_btn and userName are also ids looked up by other bindings. Each search covers
            // only the views under this rootView, so the same id in another layout does not
            // interfere.
            id = R.id.add_btn;
            Button addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.funcionario;
            // The funcionario view must be a Spinner; another widget class under that id throws
            // ClassCastException rather than the missing-view exception.
            Spinner funcionario = ViewBindings.findChildViewById(rootView, id);
            if (funcionario == null) {
                break missingId;
            }

            id = R.id.hgastos;
            TextView hgastos = ViewBindings.findChildViewById(rootView, id);
            if (hgastos == null) {
                break missingId;
            }

            id = R.id.obser;
            TextView obser = ViewBindings.findChildViewById(rootView, id);
            if (obser == null) {
                break missingId;
            }

            id = R.id.observations;
            EditText observations = ViewBindings.findChildViewById(rootView, id);
            if (observations == null) {
                break missingId;
            }

            // pause_btn maps to the field pauseBtn by dropping the underscore and capitalising the
            // next letter.
            id = R.id.pause_btn;
            Button pauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (pauseBtn == null) {
                break missingId;
            }

            id = R.id.txtTurnoSeleccionadoPausasActivas;
            TextView txtTurnoSeleccionadoPausasActivas = ViewBindings.findChildViewById(rootView, id);
            if (txtTurnoSeleccionadoPausasActivas == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ActivityPausasActivasBinding((ConstraintLayout) rootView, addBtn,
                    funcionario, hgastos, obser, observations, pauseBtn,
                    txtTurnoSeleccionadoPausasActivas, userName);
        }
        // Converts the id of the failed lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
