/*
 * Robolectric tests of the login screen. They cover a good credential pair, a wrong password,
 * blank fields, the user field's input rules and a session that is already stored. The good pair
 * must store the user data, including the token, and finish the screen toward MainActivity. A
 * wrong pair shows an error popup and stores no token, and blank fields send nothing to the
 * backend. The requests the backend received are checked to confirm how many login calls were
 * made.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends JobTestBase {

    @Test
    public void goodPairStoresUserAndTokenAndOpensMain() {
        LoginActivity login = login("auxiliar1", "clave123");
        // The screen only finishes after the backend's answer has been handled, so the test waits
        // on that.
        waitFor(login::isFinishing);

        Intent next = started(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        StorageHelper storage = new StorageHelper(RuntimeEnvironment.getApplication());
        assertNotNull(storage.get("token"));
        assertEquals("101", storage.get("id_usuario"));
        assertEquals("si", storage.get("isLogged"));
        assertEquals("52345678", storage.get("cedula_auxiliar"));
    }

    @Test
    public void badPairShowsTheErrorAndKeepsLoginOpen() {
        LoginActivity login = login("auxiliar1", "otra");
        // The button is enabled again once the failed answer is handled, which makes it the point
        // to wait for.
        waitFor(() -> login.findViewById(R.id.LoginButton).isEnabled());

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.textMessage);
        assertEquals("Usuario o contraseña incorrectos. Intenta nuevamente.", message.getText().toString());
        assertFalse(login.isFinishing());
        assertNull(new StorageHelper(login).get("token"));
        // Exactly one login request reached the backend, so the failure was not retried.
        assertEquals(1, backend.received("auth/login").size());
    }

    @Test
    public void blankFieldAsksForBothAndLeavesTheButtonUsable() {
        LoginActivity login = login("", "");

        assertEquals("Todos los campos son obligatorios", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.LoginButton).isEnabled());
        assertEquals(android.view.View.GONE, login.findViewById(R.id.progressLogin).getVisibility());
        assertTrue(backend.received("auth/login").isEmpty());
    }

    @Test
    public void userFieldKeepsUpperCaseOut() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView user = login.findViewById(R.id.LoginUser);
        user.setText("AuXiliar1");
        // "AuXiliar1" loses its capital A and X, leaving u, i, l, i, a, r and 1 as "uiliar1".
        assertEquals("uiliar1", user.getText().toString());
    }

    @Test
    public void storedSessionSkipsTheLoginScreen() {
        // A stored "si" under isLogged makes the login screen finish at once and start
        // MainActivity.
        new StorageHelper(RuntimeEnvironment.getApplication()).set("isLogged", "si");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
    }
}
