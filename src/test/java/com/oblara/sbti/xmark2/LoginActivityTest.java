/*
 * Drives LoginActivity under Robolectric against the server that TestSupport starts. Each test
 * types into the real fields, clicks the real button, then waits for the activity to finish or a
 * toast to appear. SharedPrefManager's singleton is cleared before each test, so a login stored by
 * one test cannot leak into the next. The cases are a matching login, a wrong password, an
 * unreachable server and a login stored before the screen opens.
 */
package com.oblara.sbti.xmark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.oblara.sbti.xmark2.model.UserModel;
import com.oblara.sbti.xmark2.utility.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        // Only the first test in a JVM actually starts the server; later calls return at once
        // because http.proxyPort is already set.
        TestSupport.startServer();
        TestSupport.forgetLoginStore();
    }

    private LoginActivity logIn(String username, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.button_login).performClick();
        // Either outcome ends the wait: success finishes the activity, and every failure path
        // shows a toast. If neither happens within ten seconds, idleUntil just returns and the
        // asserts fail.
        TestSupport.idleUntil(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    @Test
    public void matchingLoginStoresUserAndOpensHomeMenu() throws Exception {
        // The asserted user fields below are what the test server returns for these credentials.
        LoginActivity login = logIn("siti", "melati2024");

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        UserModel user = SharedPrefManager.getInstance(login).getUser();
        assertEquals("siti", user.getUsername());
        assertEquals("199001052015", user.getNip());
        assertEquals("Siti Rahmawati", user.getNama());
        assertEquals("siti@example.com", user.getEmail());
        assertEquals("1", user.getIdHakAkses());
    }

    @Test
    public void wrongPasswordStaysWithMessage() throws Exception {
        LoginActivity login = logIn("siti", "rahasia123");

        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("Username atau password salah", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefManager.getInstance(login).isLoggedIn());
    }

    @Test
    public void unreachableServerShowsMessage() throws Exception {
        String port = System.getProperty("https.proxyPort");
        // Binding to port 0 and closing at once yields a port that was free and now has no
        // listener. The HTTPS proxy then refuses the connection and Volley's error listener fires.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            LoginActivity login = logIn("siti", "melati2024");
            assertFalse(login.isFinishing());
            assertEquals("Tidak dapat terhubung ke server", ShadowToast.getTextOfLatestToast());
        } finally {
            // This restore sits in finally because startServer will not set the port again once
            // http.proxyPort exists. Without it, later tests in this JVM would fail to reach the
            // server.
            System.setProperty("https.proxyPort", port);
        }
    }

    @Test
    public void storedLoginSkipsTheForm() {
        // The user is stored through another activity's context before LoginActivity is built, so
        // its onCreate finds it.
        SharedPrefManager.getInstance(Robolectric.setupActivity(SplashActivity.class))
                .userLogin(new UserModel("andi", "198703122010", "Andi Pratama", "andi@example.com", "2"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertTrue(login.isFinishing());
        // No layout was inflated, so the button cannot be found.
        assertNull(login.findViewById(R.id.button_login));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());
    }
}
