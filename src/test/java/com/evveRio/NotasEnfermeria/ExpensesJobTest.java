/*
 * Robolectric tests of the expense screen, reached from MainActivity after login and shift setup.
 * Each saved expense needs an item, a quantity, a time from the clock dialog and a day or night
 * choice. The database is read back with raw SQL through rows(), which joins each row's columns
 * with '|'. One test saves two expenses and lists them, one trips each refusal and checks that
 * nothing is stored, and one cancels the clock dialog after a time was already picked.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpensesJobTest extends JobTestBase {

    @Test
    public void savesDayAndNightExpensesAndListsThem() {
        GastosActivity gastos = openExpenses();

        addExpense(gastos, "Guantes", "5", 8, 30, R.id.cbActivityGastosDia);
        assertTrue(snackbars(gastos.getWindow().getDecorView()).contains("Gasto Agregado"));
        // A successful save clears the item field for the next entry.
        assertEquals("", ((EditText) gastos.findViewById(R.id.input)).getText().toString());
        addExpense(gastos, "Gasas", "2", 21, 5, R.id.cbActivityGastosNoche);

        // horario_entrega: 0 for day, 1 for night (it was stored NULL before)
        List<String> rows = rows("SELECT input, quantity, horario_entrega, id_autorizaciones_servicios_ejecucion, transmitido, "
                + "substr(fecha_hora, 12) FROM nota_enfermeria_gastos ORDER BY _id");
        // substr(fecha_hora, 12) keeps the text from the twelfth character on, which here is the
        // time, as in "08:30:00". Day is stored as 0, night as 1, and transmitido starts at 0.
        assertEquals(List.of("Guantes|5|0|7001|0|08:30:00", "Gasas|2|1|7001|0|21:05:00"), rows);

        gastos.findViewById(R.id.inputs_btn).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_inputs);
        assertEquals(2, list.getAdapter().getCount());
        // The list label pads the space between the item and its quantity.
        assertEquals("Guantes              5", list.getAdapter().getItem(0).toString());
    }

    @Test
    public void mistakesShowTheirMessageAndSaveNothing() {
        GastosActivity gastos = openExpenses();
        ((EditText) gastos.findViewById(R.id.input)).setText("Guantes");
        ((EditText) gastos.findViewById(R.id.txtDetail1LiquidOral)).setText("5");
        gastos.findViewById(R.id.cbActivityGastosDia).performClick();

        // no time picked
        gastos.findViewById(R.id.add_btn).performClick();
        // A missing time is reported in a dialog, not in a snackbar.
        assertEquals("Debe seleccionar una hora y minutos", dialogMessage());

        // time picked, neither day nor night
        pickTime(gastos, 9, 0);
        // A second click on the day checkbox clears it, so neither day nor night is checked.
        gastos.findViewById(R.id.cbActivityGastosDia).performClick();
        gastos.findViewById(R.id.add_btn).performClick();
        // The snackbar is only attached to the window after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(snackbars(gastos.getWindow().getDecorView()).contains("Debe seleccionar dia o noche"));

        // quantity outside 1..100, or beyond int range
        View info = gastos.findViewById(R.id.info);
        assertEquals(View.INVISIBLE, info.getVisibility());
        // A quantity of 150 is above 100, so the info view turns visible and nothing is saved.
        addExpense(gastos, "Guantes", "150", 9, 0, R.id.cbActivityGastosDia);
        assertEquals(View.VISIBLE, info.getVisibility());
        gastos.findViewById(R.id.txtDetail1LiquidOral).performClick();         // hides the message
        // Eleven digits exceed the int maximum of 2147483647. The screen shows the same info view
        // instead of failing.
        addExpense(gastos, "Guantes", "99999999999", 9, 0, R.id.cbActivityGastosDia);
        assertEquals(View.VISIBLE, info.getVisibility());

        // No attempt in this test stored a row.
        assertTrue(rows("SELECT _id FROM nota_enfermeria_gastos").isEmpty());
    }

    @Test
    public void cancellingTheClockKeepsThePickedTime() {
        GastosActivity gastos = openExpenses();
        ((EditText) gastos.findViewById(R.id.input)).setText("Guantes");
        ((EditText) gastos.findViewById(R.id.txtDetail1LiquidOral)).setText("5");
        pickTime(gastos, 8, 30);
        gastos.findViewById(R.id.date_btn).performClick();
        // Cancelling, not accepting, the second clock dialog must leave the 08:30 picked earlier
        // in place.
        ShadowDialog.getLatestDialog().cancel();
        gastos.findViewById(R.id.cbActivityGastosDia).performClick();
        gastos.findViewById(R.id.add_btn).performClick();

        assertEquals(List.of("08:30:00"), rows("SELECT substr(fecha_hora, 12) FROM nota_enfermeria_gastos"));
    }

    private GastosActivity openExpenses() {
        return open(openMainWithShift(), R.id.input, GastosActivity.class);
    }

    /** Types the item and quantity, picks the time and day or night, and taps add. */
    private static void addExpense(GastosActivity gastos, String item, String quantity, int hour, int minute, int dayOrNight) {
        ((EditText) gastos.findViewById(R.id.input)).setText(item);
        ((EditText) gastos.findViewById(R.id.txtDetail1LiquidOral)).setText(quantity);
        // The time is picked before the day or night click, which matches the order a user
        // follows.
        pickTime(gastos, hour, minute);
        gastos.findViewById(dayOrNight).performClick();
        gastos.findViewById(R.id.add_btn).performClick();
        // The idle lets the save's snackbar reach the window before callers look for it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
