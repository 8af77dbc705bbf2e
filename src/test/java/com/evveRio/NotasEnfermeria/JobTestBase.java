package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.stubs.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in on the port of the app's api_base_url setting and drives the app's own screens. */
public abstract class JobTestBase {

    protected BackendStandIn backend;

    @Before
    public void startBackend() {
        // The backend listens on the port of api_base_url, so the app's own client reaches it with
        // its configured address.
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        backend = BackendStandIn.start(android.net.Uri.parse(url).getPort());
        // Granted before any screen starts, so the app finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopBackend() {
        letSnackbarsTimeOut();      // a Snackbar still up would hold back the next test's
        backend.stop();
    }

    /** Lets the Snackbars now up time out: Material's SnackbarManager is process-wide, and one still up holds back the next, in this test or the next. */
    protected static void letSnackbarsTimeOut() {
        // Ten seconds of looper time is longer than a Snackbar's long duration, so every one shown
        // has timed out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, because the network threads run in real time while the
        // main looper only moves when idled.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling before each check runs the callbacks that worker threads posted to the main
            // looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The short sleep gives worker threads time to answer without busy-spinning; an
            // interrupt only ends the sleep early.
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        // Failing here, rather than returning, keeps a test from asserting on a screen that never
        // got its data.
        fail("condition not met in time");
    }

    protected NotasDBHelper db() {
        // This opens the same file name the rows() helper reads, so it sees what the app wrote.
        return new NotasDBHelper(RuntimeEnvironment.getApplication(), "notasApp.sqlite", "notasApp.sqlite", null, 8);
    }

    /** Logs in from LoginActivity with the given pair; returns the activity. */
    protected LoginActivity login(String user, String password) {
        // A worker of the previous test could otherwise rebuild RetrofitHelper's client with the old Application mid-login.
        synchronized (RetrofitHelper.class) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.LoginUser)).setText(user);
            ((EditText) login.findViewById(R.id.loginPassword)).setText(password);
            // The tap only starts the request; callers wait for its answer themselves.
            login.findViewById(R.id.LoginButton).performClick();
            return login;
        }
    }

    /** Logs in with the seed's auxiliary and starts the activity the login opens. */
    protected MainActivity loginAndOpenMain() {
        LoginActivity login = login("auxiliar1", "clave123");
        // Either outcome shows the login answer was handled: a next activity started or the login
        // screen finishing.
        waitFor(() -> shadowOf(login).getNextStartedActivity() != null || login.isFinishing());
        // MainActivity is built directly rather than from the started intent.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * From MainActivity's setup popup: types the document, picks the first shift and period and sends.
     * Returns the popup's dialog (dismissed once the shift is set up).
     */
    protected static Dialog sendShiftSetup(String document) {
        // Index 1 is taken as the first shift and first period, so index 0 of both spinners is
        // passed over.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.search)).setText(document);
        ((Spinner) popup.findViewById(R.id.txtTurnoSeleccionadoPausasActivas)).setSelection(1);
        // Idling after the shift pick runs its listener before the period spinner is set.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) popup.findViewById(R.id.horario01)).setSelection(1);
        popup.findViewById(R.id.send_btn).performClick();
        return popup;
    }

    /** Logs in and sets up a shift for the seed's patient A (document 41234567, authorization 7001). */
    protected MainActivity openMainWithShift() {
        MainActivity main = loginAndOpenMain();
        Dialog popup = sendShiftSetup("41234567");
        // The popup is dismissed only once the shift is set up, so its closing marks the end of
        // setup.
        waitFor(() -> !popup.isShowing());
        return main;
    }

    /** The activity that the given one started last. */
    protected static Intent started(Activity activity) {
        // getNextStartedActivity takes the intent off Robolectric's queue; a second call returns
        // the next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the button and builds the activity it started. */
    protected static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        // The started intent is passed in, so the new screen gets whatever extras the tapped
        // screen put in it.
        return Robolectric.buildActivity(screen, started(from)).setup().get();
    }

    /** Opens the activity's time dialog (date_btn), sets the hour and minute and accepts it. */
    protected static void pickTime(Activity activity, int hour, int minute) {
        activity.findViewById(R.id.date_btn).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // The time reaches the activity only when the positive button is clicked; updateTime alone
        // only moves the dialog's fields.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks the current hour and minute in the activity's time dialog; returns the moment it read. */
    protected static Calendar pickCurrentTime(Activity activity) {
        // Callers compare against this returned moment instead of reading the clock again after
        // the save.
        Calendar now = Calendar.getInstance();
        pickTime(activity, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        return now;
    }

    /** The message text of the dialog shown last. */
    protected static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }

    /** Texts of the snackbars now under the given view (a window's decor view). */
    protected static List<String> snackbars(View root) {
        List<String> texts = new ArrayList<>();
        // The root is checked before its children, so a snackbar text at any depth, including the
        // root itself, is collected.
        if (root.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(snackbars(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Rows of a query on the app's database, columns joined with '|'. */
    protected static List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        String path = RuntimeEnvironment.getApplication().getDatabasePath("notasApp.sqlite").getPath();
        // A separate read-only connection sees the rows the app has committed without touching the
        // app's own helper.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // A NULL column comes back from getString as null and is appended as the text
                    // "null", e.g. "a|null|b".
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
