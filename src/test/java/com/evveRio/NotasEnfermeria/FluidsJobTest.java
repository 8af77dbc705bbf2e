package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FluidsJobTest extends JobTestBase {

    /**
     * Logs in holding RetrofitHelper's lock: a worker the previous test's MainActivity left running
     * (firstCallToApis) could otherwise rebuild the shared client between LoginActivity's reset and
     * its first call, bound to the previous test's Application and token, and every later call
     * would get 401.
     */
    @Override
    protected LoginActivity login(String user, String password) {
        synchronized (RetrofitHelper.class) {
            return super.login(user, password);
        }
    }

    @Test
    public void givenFluidsAreTotalledSavedAndListed() {
        RLiquidosActivity screen = open(openMenu(), R.id.received_btn, RLiquidosActivity.class);
        type(screen, R.id.txtDetail1LiquidOral, "200");
        type(screen, R.id.txtDetail1LiquidSonda, "50");
        type(screen, R.id.txtDetail1LiquidEndovenoso, "100");
        assertEquals("350", text(screen, R.id.txtEliminaLiqTotal));
        screen.findViewById(R.id.add_btn).performClick();

        assertEquals("Liquido Recibido Agregado", snackbar(screen));
        assertEquals("200|50|100|350|7001", rows("cnt_oral, cnt_sonda, cnt_endovenoso, cnt_total", "nota_enfermeria_liquidos_entregados"));
        screen.findViewById(R.id.liquids_btn).performClick();
        assertEquals("350", detailOfFirst(R.id.rliquids_list, R.id.txtEliminaLiqTotal));
    }

    @Test
    public void eliminatedFluidsAreTotalledSavedAndListed() {
        ELiquidosActivity screen = open(openMenu(), R.id.deleted_btn, ELiquidosActivity.class);
        type(screen, R.id.txtEliminaLiqDiuresis, "300");
        type(screen, R.id.txtEliminaLiqOtros, "150");
        assertEquals("450", text(screen, R.id.txtEliminaLiqTotal));
        screen.findViewById(R.id.add_btn).performClick();

        assertEquals("Liquido eliminado Agregado", snackbar(screen));
        assertEquals("300|150|450|7001", rows("cnt_diuresis, cnt_otros, cnt_total", "nota_enfermeria_liquidos_eliminados"));
        screen.findViewById(R.id.liquids_btn).performClick();
        assertEquals("450", detailOfFirst(R.id.eliquids_list, R.id.txtEliminaLiqTotal));
    }

    @Test
    public void blankAndNonNumericAmountsAreRefused() {
        LiquidosActivity menu = openMenu();
        RLiquidosActivity given = open(menu, R.id.received_btn, RLiquidosActivity.class);
        type(given, R.id.txtDetail1LiquidOral, "200");
        type(given, R.id.txtDetail1LiquidSonda, " ");
        type(given, R.id.txtDetail1LiquidEndovenoso, "100");
        given.findViewById(R.id.add_btn).performClick();
        assertEquals("Debe colocar todos los datos", snackbar(given));

        ((TextView) given.findViewById(R.id.txtDetail1LiquidSonda)).setText("5O");
        given.findViewById(R.id.add_btn).performClick();
        assertEquals("Por favor colocar los valores correctos", snackbar(given));
        assertEquals("", rows("cnt_total", "nota_enfermeria_liquidos_entregados"));

        ELiquidosActivity eliminated = open(menu, R.id.deleted_btn, ELiquidosActivity.class);
        type(eliminated, R.id.txtEliminaLiqDiuresis, "300");
        type(eliminated, R.id.txtEliminaLiqOtros, " ");
        eliminated.findViewById(R.id.add_btn).performClick();
        assertEquals("Debe colocar todos los datos", snackbar(eliminated));
        assertEquals("", rows("cnt_total", "nota_enfermeria_liquidos_eliminados"));
    }

    /** Opens LiquidosActivity from MainActivity's fluids card after a shift setup. */
    private LiquidosActivity openMenu() {
        MainActivity main = openMainWithShift();
        main.findViewById(R.id.ControlLiquidos).performClick();
        return Robolectric.buildActivity(LiquidosActivity.class, started(main)).setup().get();
    }

    /** Opens the screen behind the given button of the fluids menu. */
    private static <T extends Activity> T open(LiquidosActivity menu, int button, Class<T> screen) {
        menu.findViewById(button).performClick();
        return Robolectric.buildActivity(screen, started(menu)).setup().get();
    }

    /** Puts the value in the field and lets go of its last key, which recomputes the total. */
    private static void type(Activity screen, int field, String value) {
        TextView view = screen.findViewById(field);
        view.setText(value);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the first row of the list popup; returns the given field of its detail popup. */
    private static String detailOfFirst(int list, int field) {
        ListView rows = ShadowDialog.getLatestDialog().findViewById(list);
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        Dialog detail = ShadowDialog.getLatestDialog();
        return ((TextView) detail.findViewById(field)).getText().toString();
    }

    /** The Snackbar's text; then lets it time out (Material's SnackbarManager is static: a Snackbar still up holds back the next, in this test or the next). */
    private static String snackbar(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        String message = text(screen, com.google.android.material.R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return message;
    }

    /** The given columns plus the authorization of every row of the table, "|"-joined, one row per line. */
    private static String rows(String columns, String table) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("notasApp.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        StringBuilder rows = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT " + columns + ", id_autorizaciones_servicios_ejecucion FROM " + table, null)) {
            while (c.moveToNext()) {
                rows.append(rows.length() > 0 ? "\n" : "");
                for (int i = 0; i < c.getColumnCount(); i++) {
                    rows.append(i > 0 ? "|" : "").append(c.getString(i));
                }
            }
        }
        db.close();
        return rows.toString();
    }
}
