/*
 * Covers screens and a console program reached without logging in. It checks signup field
 * validation, the assistance screen's spinner and add toast, the equipment modal's layout, and
 * sumaydivide reading three numbers from standard input. Unlike the other tests it does not extend
 * JobTestBase; each activity is built directly from an explicit intent made by intentTo.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {

    private static Intent intentTo(Class<?> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity);
    }

    /**
     * Fills the three fields, taps sign up and returns the latest toast, which carries the
     * validation message.
     */
    private static String signup(SignupActivity signup, String email, String password, String confirm) {
        ((EditText) signup.findViewById(R.id.signupEmail)).setText(email);
        ((EditText) signup.findViewById(R.id.signupPassword)).setText(password);
        ((EditText) signup.findViewById(R.id.signupConfirm)).setText(confirm);
        signup.findViewById(R.id.signupButton).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void signupChecksItsFields() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, intentTo(SignupActivity.class)).setup().get();

        // An empty password gives the required-fields message even though the email is filled.
        assertEquals("Todos los campos son obligatorios", signup(signup, "ana@correo.co", "", "clave1"));
        // A filled but mismatched password and confirmation give a different toast from the
        // missing-field case.
        assertEquals("Contrase" + "Ã±a Invalida", signup(signup, "ana@correo.co", "clave1", "clave2"));
    }

    @Test
    public void asistenciaAndModalEquiposShowTheirLayouts() {
        AsistenciaActivity asistencia = Robolectric.buildActivity(AsistenciaActivity.class, intentTo(AsistenciaActivity.class)).setup().get();
        // Position 2 of the Asistencia spinner, its third entry, is Cuidador.
        assertEquals("Cuidador", ((Spinner) asistencia.findViewById(R.id.Asistencia)).getAdapter().getItem(2).toString());
        asistencia.findViewById(R.id.agre).performClick();
        assertEquals("Personal Agregado", ShadowToast.getTextOfLatestToast());

        // For activity_modal_equipos only the inflation of its list and close button is checked.
        activity_modal_equipos modal = Robolectric.buildActivity(activity_modal_equipos.class, intentTo(activity_modal_equipos.class)).setup().get();
        assertNotNull(modal.findViewById(R.id.lvModalEquipos));
        assertNotNull(modal.findViewById(R.id.cmdCerrarModalEquipos));
    }

    @Test
    public void sumaydivideReadsThreeNumbersAndPrintsSumAndThird() throws Exception {
        // The real standard streams are saved and restored in finally. That way a failure inside
        // main cannot leave the redirected streams in place for later tests.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // Inputs 120, 120 and 80 add up to 320, printed as the double 320.0. Dividing 320 by 3
            // in double arithmetic gives 106.66666666666667.
            System.setIn(new ByteArrayInputStream("120\n120\n80\n".getBytes("UTF-8")));
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            sumaydivide.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // Decoding with UTF-8, the charset the PrintStream writes, keeps the accented second line
        // comparable.
        String text = printed.toString("UTF-8");
        assertTrue(text, text.contains("La suma de los tres valores es: 320.0"));
        assertTrue(text, text.contains("El resultado de la división entre 3 es: 106.66666666666667"));
    }
}
