/*
 * Robolectric tests of the settings screen against a local panel server, with a signed-in session
 * seeded in loginPrefs. openSettings waits until the device count is filled, which marks that the
 * service-details reply has been applied. The tests then check the account fields, refreshes,
 * lifecycle cleanup, a reply with a mismatched sc, and both answers of the sign-out dialog.
 */
package com.valtavo.optionvpn.view.activities;

import static com.valtavo.optionvpn.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import app.vpn.base.common.AppComponent;
import app.vpn.util.ApiConfig;

import com.google.gson.Gson;
import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.TestUtil;
import com.valtavo.optionvpn.model.callbacks.GetServiceDetailsCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.logic.VpnStateService;

import vpn.engine.client.core.VpnHelper;
import whmcs.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    PanelServer panel;
    SharedPreferences loginPrefs;

    @Before
    public void setUp() throws Exception {
        panel = TestUtil.startPanel();
        loginPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        // User id 7 and this email match the panel's demo account, whose values the assertions
        // expect.
        loginPrefs.edit().putString("username", "demo@optionvpn.test").putInt("userid", 7).apply();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounced clicks enable again on the main looper
        panel.stop();
    }

    /**
     * Every checked field is a TextView, so this reads its current text for comparison.
     */
    static String text(SettingsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static SettingsActivity openSettings() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The device count is filled from the panel reply, so a non-empty value means the screen
        // has been populated.
        waitFor(() -> !text(activity, R.id.tv_active_device_count).isEmpty());
        return activity;
    }

    @Test
    public void showsAccountFromPanelAndRefreshes() throws Exception {
        SettingsActivity activity = openSettings();
        assertEquals("Settings", text(activity, R.id.toolbar_logout));
        assertEquals("demo@optionvpn.test", text(activity, R.id.tv_email_id));
        assertEquals("OptionVPN Premium", text(activity, R.id.tv_product_name));
        assertEquals("15 Mar 2027", text(activity, R.id.tv_expires_on));
        // The count is connected devices over the allowed maximum: 0 of 3 for the demo account.
        assertEquals("0/3", text(activity, R.id.tv_active_device_count));
        assertEquals("1.0", text(activity, R.id.tv_version));
        assertEquals("Automatic", text(activity, R.id.tv_active_protocol));
        assertFalse(activity.progressDialog.isShowing());

        // Adding a MAC on the panel side and refreshing from the menu must raise the count to
        // "1/3".
        panel.data.accounts.get(0).connectedMacs.add("02:00:00:00:00:01");
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        waitFor(() -> text(activity, R.id.tv_active_device_count).equals("1/3"));
    }

    @Test
    public void resumedAgainReleasesEarlierSourceAndSpinner() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        // The data source and spinner from the first resume are kept so the test can check they
        // were closed and hidden once pause and resume create new ones.
        VpnProfileDataSource firstSource = activity.profileDataSource;
        Dialog firstSpinner = activity.progressDialog;
        controller.pause().resume();
        waitFor(() -> !text(activity, R.id.tv_active_device_count).isEmpty());
        assertFalse(firstSource.open);
        assertFalse(firstSpinner.isShowing());
    }

    @Test
    public void refreshAfterRecreateWithPageOpenHidesSpinner() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Opens the terms page before recreation, so the refresh below runs on a new activity with
        // that page restored.
        controller.get().findViewById(R.id.ll_terms_and_condition).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsActivity activity = controller.recreate().get();
        activity.onBackPressed();
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        // After a refresh on the recreated activity, its spinner must not be left showing.
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void unsetExpiryShowsNA() throws Exception {
        // User 8 has no expiry date and a limit of one device, so the screen shows "N/A" and
        // "0/1".
        loginPrefs.edit().putString("username", "trial@optionvpn.test").putInt("userid", 8).apply();
        SettingsActivity activity = openSettings();
        assertEquals("N/A", text(activity, R.id.tv_expires_on));
        assertEquals("0/1", text(activity, R.id.tv_active_device_count));
    }

    @Test
    public void wrongSignatureChangesNothing() throws Exception {
        SettingsActivity activity = openSettings();
        activity.showProgress();
        // The sc value "0123" is not the access id the activity sent, so the reply must be
        // ignored.
        GetServiceDetailsCallback forged = new Gson().fromJson("{\"result\":\"success\",\"sc\":\"0123\",\"data\":"
                + "{\"name\":\"Forged\",\"nextduedate\":\"2030-01-01\",\"username\":\"x\",\"password\":\"y\"}}", GetServiceDetailsCallback.class);
        activity.showServiceDetails(forged);
        // The spinner opened by showProgress is hidden even when the reply is rejected, and the
        // fields keep the panel's values.
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("OptionVPN Premium", text(activity, R.id.tv_product_name));
        assertEquals("15 Mar 2027", text(activity, R.id.tv_expires_on));
        assertEquals("0/3", text(activity, R.id.tv_active_device_count));
    }

    static Dialog openLogoutDialog(SettingsActivity activity) {
        // The rl_logout row opens the confirmation dialog, which must be showing when it is
        // returned.
        activity.findViewById(R.id.rl_logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void signOutYesClearsSessionAndStopsVpn() throws Exception {
        // The VPN flag, service state and default server are set before the screen opens so the
        // test can see sign-out reset each one.
        VpnHelper.vpnEnabled = true;
        AppComponent.getInstance().getVpnStateService().state = VpnStateService.State.CONNECTED;
        ApiConfig.DEFAULT_SERVER_NAME = "Paris";
        SettingsActivity activity = openSettings();
        openLogoutDialog(activity).findViewById(R.id.button_positive).performClick();
        assertEquals("", loginPrefs.getString("username", ""));
        assertFalse(VpnHelper.isVpnEnabled());
        assertEquals(VpnStateService.State.DISABLED, AppComponent.getInstance().getVpnStateService().getState());
        assertEquals("", ApiConfig.DEFAULT_SERVER_NAME);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP, together with finish, leaves the sign-in screen as the only destination.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signOutNoKeepsAll() throws Exception {
        VpnHelper.vpnEnabled = true;
        SettingsActivity activity = openSettings();
        // The menu's sign-out item opens the same dialog as the row.
        shadowOf(activity).clickMenuItem(R.id.manu_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing no only dismisses the dialog: the session, the VPN flag and the activity stay
        // as they were.
        dialog.findViewById(R.id.button_negative).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("demo@optionvpn.test", loginPrefs.getString("username", ""));
        assertTrue(VpnHelper.isVpnEnabled());
        assertFalse(activity.isFinishing());
    }
}
