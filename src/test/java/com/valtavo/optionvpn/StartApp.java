package com.valtavo.optionvpn;

import android.app.Activity;

import app.vpn.util.ApiConfig;

import com.valtavo.optionvpn.view.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import whmcs.PanelServer;

/**
 * Starts the app here: the panel stand-in and the launcher activity under Robolectric, and prints its first screen.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from the optionvpn.panel.port system property, or 8642 when that is
        // unset.
        PanelServer panel = PanelServer.start(Integer.parseInt(System.getProperty("optionvpn.panel.port", "8642")));
        // This is set before the activity is built, so every request goes to this local panel.
        ApiConfig.PANEL_URL = panel.url();
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("Panel stand-in: " + panel.url() + "api.php");
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.print(TestUtil.screenText(activity.getWindow().getDecorView()));
        // The panel is stopped here only; if an earlier step throws, it keeps running.
        panel.stop();
    }
}
