package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpensesJobTest extends JobTestBase {

    @Test
    public void savesDayAndNightExpensesAndListsThem() {
        GastosActivity gastos = openExpenses();

        addExpense(gastos, "Guantes", "5", 8, 30, R.id.cbActivityGastosDia);
        assertTrue(snackbars(gastos).contains("Gasto Agregado"));
        assertEquals("", ((EditText) gastos.findViewById(R.id.input)).getText().toString());
        addExpense(gastos, "Gasas", "2", 21, 5, R.id.cbActivityGastosNoche);

        // horario_entrega: 0 for day, 1 for night (it was stored NULL before)
        List<String> rows = rows("SELECT input, quantity, horario_entrega, id_autorizaciones_servicios_ejecucion, transmitido, "
                + "substr(fecha_hora, 12) FROM nota_enfermeria_gastos ORDER BY _id");
        assertEquals(List.of("Guantes|5|0|7001|0|08:30:00", "Gasas|2|1|7001|0|21:05:00"), rows);

        gastos.findViewById(R.id.inputs_btn).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_inputs);
        assertEquals(2, list.getAdapter().getCount());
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
        assertEquals("Debe seleccionar una hora y minutos", dialogMessage());

        // time picked, neither day nor night
        pickTime(gastos, 9, 0);
        gastos.findViewById(R.id.cbActivityGastosDia).performClick();
        gastos.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(snackbars(gastos).contains("Debe seleccionar dia o noche"));

        // quantity outside 1..100
        View info = gastos.findViewById(R.id.info);
        assertEquals(View.INVISIBLE, info.getVisibility());
        addExpense(gastos, "Guantes", "150", 9, 0, R.id.cbActivityGastosDia);
        assertEquals(View.VISIBLE, info.getVisibility());

        assertTrue(rows("SELECT _id FROM nota_enfermeria_gastos").isEmpty());
    }

    private static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private GastosActivity openExpenses() {
        MainActivity main = openMainWithShift();
        main.findViewById(R.id.input).performClick();
        return Robolectric.buildActivity(GastosActivity.class, started(main)).setup().get();
    }

    /** Types the item and quantity, picks the time and day or night, and taps add. */
    private static void addExpense(GastosActivity gastos, String item, String quantity, int hour, int minute, int dayOrNight) {
        ((EditText) gastos.findViewById(R.id.input)).setText(item);
        ((EditText) gastos.findViewById(R.id.txtDetail1LiquidOral)).setText(quantity);
        pickTime(gastos, hour, minute);
        gastos.findViewById(dayOrNight).performClick();
        gastos.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(GastosActivity gastos, int hour, int minute) {
        gastos.findViewById(R.id.date_btn).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Texts of the snackbars now in the activity's window. */
    private static List<String> snackbars(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectSnackbars(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectSnackbars(View view, List<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSnackbars(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Rows of a query on the app's database, columns joined with '|'. */
    private static List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        String path = RuntimeEnvironment.getApplication().getDatabasePath("notasApp.sqlite").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.append(i == 0 ? "" : "|").append(cursor.getString(i));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
