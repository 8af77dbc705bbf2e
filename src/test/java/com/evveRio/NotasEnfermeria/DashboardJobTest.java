/*
 * Checks the main screen opened with a shift: it shows the signed-in user's name, starts no screen
 * on its own, and each dashboard card starts its own activity when tapped.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardJobTest extends JobTestBase {

    @Test
    public void showsTheUserAndEachCardOpensItsScreen() {
        MainActivity main = openMainWithShift();

        assertEquals("Maria Fernanda Rojas Diaz", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        // Opening the main screen must not start another activity, so each later check sees only
        // the intent of its card.
        assertNull(started(main));
        assertOpens(main, R.id.spActivityEquiposEquipoSeleccionado, EquiposActivity.class);
        assertOpens(main, R.id.RegistroMedicamentos, RegistroMedicamento.class);
        assertOpens(main, R.id.SignosVitales, SignosVitales.class);
        assertOpens(main, R.id.Notas, NotasActivity.class);
        assertOpens(main, R.id.ControlLiquidos, LiquidosActivity.class);
        assertOpens(main, R.id.Cuidador, FCuidador.class);
        assertOpens(main, R.id.input, GastosActivity.class);
        assertOpens(main, R.id.EAdverso, EventosActivity.class);
        assertOpens(main, R.id.Pausas, PausasActivity.class);
        assertOpens(main, R.id.planmanejo, PlanActivity.class);
        assertOpens(main, R.id.money_btn, CobroActivity.class);
    }

    private static void assertOpens(MainActivity main, int viewId, Class<?> screen) {
        main.findViewById(viewId).performClick();
        // Compares the component class of the next started intent with the expected screen.
        assertEquals(screen.getName(), started(main).getComponent().getClassName());
    }
}
