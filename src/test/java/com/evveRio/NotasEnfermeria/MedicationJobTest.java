/*
 * Robolectric tests of the medication screen, which is opened only after both medication catalogue
 * entries have reached the local JSON store. A name is accepted when it matches a catalogue entry
 * while ignoring case and leading spaces, and the catalogue's spelling is the one that gets saved.
 * The saved row carries the quantity, authorization 7001 and a timestamp built from the picked
 * time. The date column holds the same text the screen shows. The second test refuses a name
 * outside the catalogue and a time later than now, and stores nothing for either.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.evveRio.NotasEnfermeria.dataModel.JsonLocalDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MedicationJobTest extends JobTestBase {

    @Test
    public void catalogueNameAtTheCurrentTimeIsSavedAndListed() {
        RegistroMedicamento screen = openMedication();
        AutoCompleteTextView name = screen.findViewById(R.id.medicaments);
        name.setText("los");
        // The text "los" narrows the catalogue suggestions down to exactly one.
        waitFor(() -> name.getAdapter().getCount() == 1);
        assertEquals("Losartan 50 mg", name.getAdapter().getItem(0).toString());

        Calendar now = pickCurrentTime(screen);
        // A leading space and a capital "MG" still match, and the catalogue's own "Losartan 50 mg"
        // is what gets stored.
        name.setText(" losartan 50 MG");
        ((TextView) screen.findViewById(R.id.spCantidadMedicamentos)).setText("2");
        String shown = text(screen.findViewById(R.id.date_text));
        screen.findViewById(R.id.add_btn).performClick();

        assertEquals("Medicamento Agregado", ShadowToast.getTextOfLatestToast());
        // The timestamp is built as day-month-year followed by the hour and minute, with seconds
        // at 00. The month needs +1 because Calendar counts months from 0.
        String stamp = String.format("%02d-%02d-%04d %02d:%02d:00", now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        assertEquals("Losartan 50 mg|2|2|7001|" + stamp, medicaments());
        // The date column holds exactly the text shown in date_text when the add button was
        // tapped.
        assertEquals(List.of(shown), rows("SELECT date FROM medicaments"));     // the date-time text shown

        screen.findViewById(R.id.card_btn).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.medicamentsLists);
        // The list entry ends with the name and "Cant: 2", after a leading part that this test
        // does not check.
        assertTrue(list.getAdapter().getItem(0).toString().endsWith(" Losartan 50 mg  Cant: 2"));
    }

    @Test
    public void unknownNameAndFutureTimeAreRefused() {
        RegistroMedicamento screen = openMedication();
        AutoCompleteTextView name = screen.findViewById(R.id.medicaments);

        pickCurrentTime(screen);
        name.setText("Ibuprofeno 400 mg");
        screen.findViewById(R.id.add_btn).performClick();
        // A name missing from the catalogue is refused in a dialog.
        assertEquals("Debe especificar un medicamento de la lista", dialogMessage());

        pickTime(screen, 23, 59); // later than now, except in the day's last minute
        name.setText("Losartan 50 mg");
        screen.findViewById(R.id.add_btn).performClick();
        assertEquals("No se puede seleccionar una hora posterior a la actual", dialogMessage());
        // No row was stored, so the joined result is an empty string.
        assertEquals("", medicaments());
    }

    /** Opens the screen from its card after a shift setup, once the catalogue has come from the backend. */
    private RegistroMedicamento openMedication() {
        MainActivity main = openMainWithShift();
        JsonLocalDBHelper json = new JsonLocalDBHelper(main, "jsonLocalData.sqlite", "jsonLocalData.sqlite", null, 1);
        // The screen reads both JSON entries, so they must be stored before it opens.
        waitFor(() -> json.getDataLocalJsonObjectByRef1("MEDICAMENTOS") != null
                && json.getDataLocalJsonObjectByRef1("501_MEDICAMENTOS") != null);
        RegistroMedicamento screen = open(main, R.id.RegistroMedicamentos, RegistroMedicamento.class);
        AutoCompleteTextView name = screen.findViewById(R.id.medicaments);
        // All six catalogue names must be loaded into the suggestions before a test starts typing.
        waitFor(() -> name.getAdapter().getCount() == 6);
        return screen;
    }

    /** The medicaments rows as "name|medicamentId|cantidad|authorization|fecha_hora", one per line. */
    private static String medicaments() {
        // Each row is one line, and the result is "" when the table is empty.
        return String.join("\n", rows("SELECT name, medicamentId, cantidad, id_autorizacion_servicios_ejecucion, fecha_hora FROM medicaments"));
    }
}
