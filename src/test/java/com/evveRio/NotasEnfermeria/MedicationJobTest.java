package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.dataModel.JsonLocalDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MedicationJobTest extends JobTestBase {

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
    public void catalogueNameAtTheCurrentTimeIsSavedAndListed() {
        RegistroMedicamento screen = openMedication();
        AutoCompleteTextView name = screen.findViewById(R.id.medicaments);
        name.setText("los");
        waitFor(() -> name.getAdapter().getCount() == 1);
        assertEquals("Losartan 50 mg", name.getAdapter().getItem(0).toString());

        Calendar now = pickTime(screen, -1, -1);
        name.setText(" losartan 50 MG");
        ((TextView) screen.findViewById(R.id.spCantidadMedicamentos)).setText("2");
        screen.findViewById(R.id.add_btn).performClick();

        assertEquals("Medicamento Agregado", ShadowToast.getTextOfLatestToast());
        String stamp = String.format("%02d-%02d-%04d %02d:%02d:00", now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        assertEquals("Losartan 50 mg|2|2|7001|" + stamp, medicaments());

        screen.findViewById(R.id.card_btn).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.medicamentsLists);
        assertTrue(list.getAdapter().getItem(0).toString().endsWith(" Losartan 50 mg  Cant: 2"));
    }

    @Test
    public void unknownNameAndFutureTimeAreRefused() {
        RegistroMedicamento screen = openMedication();
        AutoCompleteTextView name = screen.findViewById(R.id.medicaments);

        pickTime(screen, -1, -1);
        name.setText("Ibuprofeno 400 mg");
        screen.findViewById(R.id.add_btn).performClick();
        assertEquals("Debe especificar un medicamento de la lista", dialogMessage());

        pickTime(screen, 23, 59); // later than now, except in the day's last minute
        name.setText("Losartan 50 mg");
        screen.findViewById(R.id.add_btn).performClick();
        assertEquals("No se puede seleccionar una hora posterior a la actual", dialogMessage());
        assertEquals("", medicaments());
    }

    /** Opens the screen from its card after a shift setup, once the catalogue has come from the backend. */
    private RegistroMedicamento openMedication() {
        MainActivity main = openMainWithShift();
        JsonLocalDBHelper json = new JsonLocalDBHelper(main, "jsonLocalData.sqlite", "jsonLocalData.sqlite", null, 1);
        waitFor(() -> json.getDataLocalJsonObjectByRef1("MEDICAMENTOS") != null
                && json.getDataLocalJsonObjectByRef1("501_MEDICAMENTOS") != null);
        main.findViewById(R.id.RegistroMedicamentos).performClick();
        RegistroMedicamento screen = Robolectric.buildActivity(RegistroMedicamento.class, started(main)).setup().get();
        AutoCompleteTextView name = screen.findViewById(R.id.medicaments);
        waitFor(() -> name.getAdapter().getCount() == 6);
        return screen;
    }

    /** Picks the given time in the screen's time dialog (-1: the current minute); returns the moment it was picked. */
    private static Calendar pickTime(RegistroMedicamento screen, int hour, int minute) {
        screen.findViewById(R.id.date_btn).performClick();
        Calendar now = Calendar.getInstance();
        TimePickerDialog picker = screen.getTimePickerDialogAux();
        picker.updateTime(hour >= 0 ? hour : now.get(Calendar.HOUR_OF_DAY), hour >= 0 ? minute : now.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return now;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The medicaments rows as "name|medicamentId|cantidad|authorization|fecha_hora", one per line. */
    private static String medicaments() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("notasApp.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        StringBuilder rows = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT name, medicamentId, cantidad, id_autorizacion_servicios_ejecucion, fecha_hora FROM medicaments", null)) {
            while (c.moveToNext()) {
                rows.append(rows.length() > 0 ? "\n" : "").append(c.getString(0)).append('|').append(c.getLong(1))
                        .append('|').append(c.getString(2)).append('|').append(c.getLong(3)).append('|').append(c.getString(4));
            }
        }
        db.close();
        return rows.toString();
    }
}
