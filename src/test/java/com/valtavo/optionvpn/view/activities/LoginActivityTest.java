/*
 * Robolectric tests of the sign-in screen against a local panel server. Each test points
 * ApiConfig.PANEL_URL at a panel on a free port. signIn fills the form and clicks the button, and
 * waitFor pumps the main looper until the reply shows up as a finished activity or a toast. The
 * assertions then read loginPrefs, the next started activity and the toast text.
 */
package com.valtavo.optionvpn.view.activities;

import static com.valtavo.optionvpn.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.vpn.util.ApiConfig;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.TestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import whmcs.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    PanelServer panel;
    SharedPreferences loginPrefs;

    @Before
    public void setUp() throws Exception {
        // startPanel also rewrites the static PANEL_URL, so each test begins pointed at its own
        // server even after an earlier test changed it.
        panel = TestUtil.startPanel();
        // The same preference file LoginActivity writes, so the session can be checked or seeded
        // before launch.
        loginPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounced clicks enable again on the main looper
        // Stopping the server frees its port once the looper has been drained.
        panel.stop();
    }

    /**
     * Returns right after the click; the panel reply arrives later, so callers must wait before
     * asserting.
     */
    LoginActivity signIn(String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.bt_login).performClick();
        return activity;
    }

    @Test
    public void launcherShowsSignInForm() {
        // With no stored username, onCreate inflates the form and does not finish.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_email).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_password).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rightPasswordOpensSettings() throws Exception {
        LoginActivity activity = signIn("demo@optionvpn.test", "demo1234");
        // The activity finishes only after a success reply has saved the session and started
        // settings.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("demo@optionvpn.test", loginPrefs.getString("username", ""));
        // Only the email and user id are stored; 7 is the id the panel returns for this account.
        assertFalse(loginPrefs.contains("password"));
        assertEquals(7, loginPrefs.getInt("userid", 0));
    }

    @Test
    public void signedInGoesStraightToSettings() {
        // A stored username alone is enough: the activity finishes during setup without any
        // request.
        loginPrefs.edit().putString("username", "demo@optionvpn.test").apply();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedSignInStaysOnLogin() throws Exception {
        // A wrong password and an unknown email produce the same message from the panel.
        LoginActivity activity = signIn("demo@optionvpn.test", "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Email or Password Invalid", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        activity = signIn("nobody@optionvpn.test", "demo1234");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Email or Password Invalid", ShadowToast.getTextOfLatestToast());

        // a wrong secret: the panel refuses the request
        ShadowToast.reset();
        // ApiConfig.secret is static, so the finally block restores it; otherwise every later test
        // would send a mismatched access id.
        ApiConfig.secret = "other";
        try {
            activity = signIn("demo@optionvpn.test", "demo1234");
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Invalid access key", ShadowToast.getTextOfLatestToast());
        } finally {
            ApiConfig.secret = "API_SECRET_PLACEHOLDER";
        }

        // a panel that answers with an error status
        ShadowToast.reset();
        // An unknown path makes the panel answer 404 with no usable body. The activity then falls
        // back to the status code and reason text.
        ApiConfig.PANEL_URL = panel.url() + "missing/";
        activity = signIn("demo@optionvpn.test", "demo1234");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());

        // an empty field sends nothing
        ShadowToast.reset();
        // The empty-field toast appears at once, without waiting for a reply.
        activity = signIn("demo@optionvpn.test", "");
        assertEquals("Please enter your email and password", ShadowToast.getTextOfLatestToast());
        // The pause and looper drain give any request time to reply; a count of 1 proves that
        // nothing was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", loginPrefs.getString("username", ""));
    }

    @Test
    public void signUpOpensPanelRegisterPage() {
        // The controller is kept so that the activity can later be taken through stop and restart
        // as if returning from a browser.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        // The test expects this click to show the progress bar, hide the label, and open the
        // panel's register.php with ACTION_VIEW.
        activity.findViewById(R.id.button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text).getVisibility());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(panel.url() + "register.php", next.getDataString());

        // back from the browser
        controller.pause().stop().restart().start().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text).getVisibility());
    }
}
