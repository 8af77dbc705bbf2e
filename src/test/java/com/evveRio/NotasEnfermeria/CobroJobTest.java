/*
 * Checks the payment screen: the total written in words from the number of days and the day and
 * night rates, and the bank picked from a bottom sheet. The total is recomputed as soon as a field
 * or check box changes, with no separate calculate step.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evveRio.NotasEnfermeria.cobro.SelectBanksFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CobroJobTest extends JobTestBase {

    private CobroActivity openCobro() {
        return open(openMainWithShift(), R.id.money_btn, CobroActivity.class);
    }

    private static void type(CobroActivity cobro, int id, String value) {
        ((EditText) cobro.findViewById(id)).setText(value);
    }

    private static String total(CobroActivity cobro) {
        return ((TextView) cobro.findViewById(R.id.textTotal)).getText().toString();
    }

    @Test
    public void totalIsDaysTimesTheShiftRatesInWords() {
        CobroActivity cobro = openCobro();
        // With nothing entered the total is zero in words.
        assertEquals("Cero", total(cobro));

        ((Spinner) cobro.findViewById(R.id.Asistencia)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        type(cobro, R.id.idUnitValueDia, "50000");
        // Spinner position 2 counts three days here, since 3 × 50000 = 150000.
        assertEquals("Ciento cincuenta mil", total(cobro));

        cobro.findViewById(R.id.checkComplete).performClick();
        type(cobro, R.id.idUnitValueNoche, "60000");
        // The full shift adds both rates: 3 × (50000 + 60000) = 330000.
        assertEquals("Trescientos treinta mil", total(cobro));

        // Night alone empties the day rate.
        cobro.findViewById(R.id.checkNight).performClick();
        // Night only drops the day rate: 3 × 60000 = 180000.
        assertEquals("Ciento ochenta mil", total(cobro));
    }

    @Test
    public void chosenBankShowsInTheScreen() {
        CobroActivity cobro = openCobro();
        cobro.findViewById(R.id.btnSelectBank).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The bank sheet is the only fragment, so it sits at index 0.
        SelectBanksFragment sheet = (SelectBanksFragment) cobro.getSupportFragmentManager().getFragments().get(0);
        RecyclerView banks = sheet.requireView().findViewById(R.id.listBanks);
        // Position 2 of the list is the bank the screen must show below.
        banks.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Davivienda", ((TextView) cobro.findViewById(R.id.textBank)).getText().toString());
        // Picking a bank dismisses the sheet, so its tag no longer finds a fragment.
        assertNull(cobro.getSupportFragmentManager().findFragmentByTag(sheet.getTag()));
    }
}
