package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.stubs.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in on the port of the app's api_base_url setting and drives the app's own screens. */
public abstract class JobTestBase {

    protected BackendStandIn backend;

    @Before
    public void startBackend() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        backend = BackendStandIn.start(android.net.Uri.parse(url).getPort());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        fail("condition not met in time");
    }

    protected NotasDBHelper db() {
        return new NotasDBHelper(RuntimeEnvironment.getApplication(), "notasApp.sqlite", "notasApp.sqlite", null, 8);
    }

    /** Logs in from LoginActivity with the given pair; returns the activity. */
    protected LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.LoginUser)).setText(user);
        ((EditText) login.findViewById(R.id.loginPassword)).setText(password);
        login.findViewById(R.id.LoginButton).performClick();
        return login;
    }

    /** Logs in with the seed's auxiliary and starts the activity the login opens. */
    protected MainActivity loginAndOpenMain() {
        LoginActivity login = login("auxiliar1", "clave123");
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null || login.isFinishing());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * From MainActivity's setup popup: types the document, picks the first shift and period and sends.
     * Returns the popup's dialog (dismissed once the shift is set up).
     */
    protected static Dialog sendShiftSetup(String document) {
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.search)).setText(document);
        ((Spinner) popup.findViewById(R.id.txtTurnoSeleccionadoPausasActivas)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) popup.findViewById(R.id.horario01)).setSelection(1);
        popup.findViewById(R.id.send_btn).performClick();
        return popup;
    }

    /** Logs in and sets up a shift for the seed's patient A (document 41234567, authorization 7001). */
    protected MainActivity openMainWithShift() {
        MainActivity main = loginAndOpenMain();
        Dialog popup = sendShiftSetup("41234567");
        waitFor(() -> !popup.isShowing());
        return main;
    }

    /** The activity that the given one started last. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
