package com.valtavo.optionvpn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.vpn.util.ApiConfig;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import whmcs.PanelServer;

public class TestUtil {

    // The panel stand-in on a free port, with the app pointed at it
    public static PanelServer startPanel() throws IOException {
        // Port 0 lets the system pick a free port, so runs do not clash over a fixed one.
        PanelServer panel = PanelServer.start(0);
        ApiConfig.PANEL_URL = panel.url();
        return panel;
    }

    // Runs the main looper until the panel's answer has reached the screen
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 seconds, after which the test fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Callbacks posted to the main looper only run when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives the background request time to reach the panel and return.
            Thread.sleep(20);
        }
    }

    // The texts a person sees on the screen, one a line
    public static String screenText(View view) {
        // Hidden views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof EditText) {
            // An edit field prints as [hint: text], so empty inputs still show up.
            text.append("[").append(((EditText) view).getHint()).append(": ").append(((EditText) view).getText()).append("]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append("\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(screenText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
