/*
 * Robolectric tests of the received-fluids and eliminated-fluids screens, both opened from the
 * fluids menu reached from MainActivity. The type() helper sets a field and sends an Enter key
 * release, and the screens update their total field from these key events. Each screen's total is
 * checked before saving, then the saved row with authorization 7001 is read back. The first row of
 * the list popup is then opened to read its total. Other tests cover blank or non-numeric amounts,
 * which are refused without a row. The last test sets the text with no key events at all, the way
 * a soft keyboard can, and checks the totals still saved.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FluidsJobTest extends JobTestBase {

    @Test
    public void givenFluidsAreTotalledSavedAndListed() {
        RLiquidosActivity screen = open(openMenu(), R.id.received_btn, RLiquidosActivity.class);
        type(screen, R.id.txtDetail1LiquidOral, "200");
        type(screen, R.id.txtDetail1LiquidSonda, "50");
        type(screen, R.id.txtDetail1LiquidEndovenoso, "100");
        // The oral, tube and intravenous amounts add up to the total before any save: 200 + 50 +
        // 100 = 350.
        assertEquals("350", text(screen.findViewById(R.id.txtEliminaLiqTotal)));
        screen.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The list holds exactly one snackbar, so no earlier message is still showing.
        assertEquals(List.of("Liquido Recibido Agregado"), snackbars(screen.getWindow().getDecorView()));
        assertEquals(List.of("200|50|100|350|7001"), rows("SELECT cnt_oral, cnt_sonda, cnt_endovenoso, cnt_total, "
                + "id_autorizaciones_servicios_ejecucion FROM nota_enfermeria_liquidos_entregados"));
        screen.findViewById(R.id.liquids_btn).performClick();
        // Tapping the first row opens a detail popup that shows the same stored total.
        assertEquals("350", detailOfFirst(R.id.rliquids_list, R.id.txtEliminaLiqTotal));
    }

    @Test
    public void eliminatedFluidsAreTotalledSavedAndListed() {
        ELiquidosActivity screen = open(openMenu(), R.id.deleted_btn, ELiquidosActivity.class);
        type(screen, R.id.txtEliminaLiqDiuresis, "300");
        type(screen, R.id.txtEliminaLiqOtros, "150");
        // Diuresis plus others: 300 + 150 = 450.
        assertEquals("450", text(screen.findViewById(R.id.txtEliminaLiqTotal)));
        screen.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Liquido eliminado Agregado"), snackbars(screen.getWindow().getDecorView()));
        assertEquals(List.of("300|150|450|7001"), rows("SELECT cnt_diuresis, cnt_otros, cnt_total, "
                + "id_autorizaciones_servicios_ejecucion FROM nota_enfermeria_liquidos_eliminados"));
        screen.findViewById(R.id.liquids_btn).performClick();
        assertEquals("450", detailOfFirst(R.id.eliquids_list, R.id.txtEliminaLiqTotal));
    }

    @Test
    public void blankAndNonNumericAmountsAreRefused() {
        LiquidosActivity menu = openMenu();
        RLiquidosActivity given = open(menu, R.id.received_btn, RLiquidosActivity.class);
        type(given, R.id.txtDetail1LiquidOral, "200");
        // A field holding only a space counts as blank.
        type(given, R.id.txtDetail1LiquidSonda, " ");
        type(given, R.id.txtDetail1LiquidEndovenoso, "100");
        given.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Debe colocar todos los datos"), snackbars(given.getWindow().getDecorView()));
        // Only one snackbar shows at a time across the process, so this one must time out before
        // the next message can appear.
        letSnackbarsTimeOut();

        ((TextView) given.findViewById(R.id.txtDetail1LiquidSonda)).setText("5O");
        // "5O" ends in a letter O, not a zero, so the value is not numeric and gets a different
        // message than a blank field.
        given.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Por favor colocar los valores correctos"), snackbars(given.getWindow().getDecorView()));
        letSnackbarsTimeOut();
        // Neither refused tap saved a received-fluids row.
        assertEquals(List.of(), rows("SELECT cnt_total FROM nota_enfermeria_liquidos_entregados"));

        ELiquidosActivity eliminated = open(menu, R.id.deleted_btn, ELiquidosActivity.class);
        type(eliminated, R.id.txtEliminaLiqDiuresis, "300");
        type(eliminated, R.id.txtEliminaLiqOtros, " ");
        eliminated.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Debe colocar todos los datos"), snackbars(eliminated.getWindow().getDecorView()));
        // The eliminated-fluids screen refuses a blank field in the same way and stores nothing.
        assertEquals(List.of(), rows("SELECT cnt_total FROM nota_enfermeria_liquidos_eliminados"));
    }

    @Test
    public void amountsFromASoftKeyboardAreTotalledAndSaved() {
        LiquidosActivity menu = openMenu();
        RLiquidosActivity given = open(menu, R.id.received_btn, RLiquidosActivity.class);
        ((TextView) given.findViewById(R.id.txtDetail1LiquidOral)).setText("200");     // no key events
        ((TextView) given.findViewById(R.id.txtDetail1LiquidSonda)).setText("50");
        ((TextView) given.findViewById(R.id.txtDetail1LiquidEndovenoso)).setText("100");
        given.findViewById(R.id.add_btn).performClick();
        ELiquidosActivity eliminated = open(menu, R.id.deleted_btn, ELiquidosActivity.class);
        ((TextView) eliminated.findViewById(R.id.txtEliminaLiqDiuresis)).setText("300");
        ((TextView) eliminated.findViewById(R.id.txtEliminaLiqOtros)).setText("150");
        eliminated.findViewById(R.id.add_btn).performClick();

        // 200 + 50 + 100 and 300 + 150 are stored as totals even though no key event was sent.
        assertEquals(List.of("350"), rows("SELECT cnt_total FROM nota_enfermeria_liquidos_entregados"));
        assertEquals(List.of("450"), rows("SELECT cnt_total FROM nota_enfermeria_liquidos_eliminados"));
    }

    /** Opens LiquidosActivity from MainActivity's fluids card after a shift setup. */
    private LiquidosActivity openMenu() {
        return open(openMainWithShift(), R.id.ControlLiquidos, LiquidosActivity.class);
    }

    /** Puts the value in the field and lets go of its last key, as a hardware keyboard does. */
    private static void type(Activity screen, int field, String value) {
        TextView view = screen.findViewById(field);
        view.setText(value);
        // An Enter key release is the event the screens answer by updating the total field.
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Taps the first row of the list popup; returns the given field of its detail popup. */
    private static String detailOfFirst(int list, int field) {
        ListView rows = ShadowDialog.getLatestDialog().findViewById(list);
        // Exactly one saved row is expected before its detail is opened.
        assertEquals(1, rows.getAdapter().getCount());
        // A click on position 0 with no view runs the list's item listener, which opens the detail
        // popup that getLatestDialog then returns.
        rows.performItemClick(null, 0, 0);
        return text(ShadowDialog.getLatestDialog().findViewById(field));
    }
}
