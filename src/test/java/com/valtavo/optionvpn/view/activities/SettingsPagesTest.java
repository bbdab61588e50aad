/*
 * Robolectric tests of the settings screen. They cover the pages that open inside SettingsActivity
 * (terms, privacy, network protection) and the different ways those pages close. They also check
 * how the VPN-settings intent is looked up, and that a chosen VPN protocol carries over to new
 * activity instances. setUp starts a PanelServer through TestUtil and seeds the login preferences
 * before any activity is built, and tearDown stops that server. Each page test opens its page with
 * openPage and then checks the result with assertClosed.
 */
package com.valtavo.optionvpn.view.activities;

import static com.valtavo.optionvpn.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.TestUtil;
import com.valtavo.optionvpn.view.fragments.NetworkProtectionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import whmcs.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * Replaced in every setUp and stopped in every tearDown, so each test talks to its own panel
     * instance.
     */
    PanelServer panel;
    /**
     * The Robolectric application; the preferences written in setUp and the package-manager
     * entries added by installSettingsActivity both go through it.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        panel = TestUtil.startPanel();
        // Written with apply() before any SettingsActivity is built in a test, under the
        // "loginPrefs" name with a username and user id 7.
        context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).edit()
                .putString("username", "demo@optionvpn.test").putInt("userid", 7).apply();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounced clicks enable again on the main looper
        panel.stop();
    }

    /**
     * Reads the toolbar title from the view with id toolbar_logout; it takes any Activity because
     * the protocol test also uses it on VPNProtocolsActivity.
     */
    static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_logout)).getText().toString();
    }

    /**
     * Builds SettingsActivity through the whole lifecycle with setup(), clicks the given row, then
     * requires three things: a fragment under the tag, a visible frame_layout container, and the
     * expected toolbar title; returns the activity so the caller can close the page.
     */
    SettingsActivity openPage(int row, String tag, String title) {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(row).performClick();
        // Fragment transactions are committed on the main looper, so without this idle
        // findFragmentByTag would still return null.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_layout).getVisibility());
        assertEquals(title, title(activity));
        return activity;
    }

    /**
     * Idles first so the pending removal commits, then expects the fragment gone, the container
     * GONE and the title back to "Settings"; the tests reach this state through iv_back,
     * onBackPressed, the refresh menu item and rl_backpess.
     */
    static void assertClosed(SettingsActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        assertEquals(View.GONE, activity.findViewById(R.id.frame_layout).getVisibility());
        assertEquals("Settings", title(activity));
    }

    @Test
    public void termsPageOpensAndBackCloses() {
        SettingsActivity activity = openPage(R.id.ll_terms_and_condition, "TermsCondition", "Terms and Conditions");
        activity.findViewById(R.id.iv_back).performClick();
        assertClosed(activity, "TermsCondition");
    }

    @Test
    public void privacyPageOpensAndBackCloses() {
        SettingsActivity activity = openPage(R.id.ll_privacy_policy, "PrivacyPolicy", "Privacy Policy");
        // Uses the system back path instead of the toolbar arrow used in the terms test.
        activity.onBackPressed();
        assertClosed(activity, "PrivacyPolicy");
    }

    @Test
    public void refreshWithPageOpenFetchesAndClosesIt() throws Exception {
        SettingsActivity activity = openPage(R.id.ll_privacy_policy, "PrivacyPolicy", "Privacy Policy");
        ((TextView) activity.findViewById(R.id.tv_active_device_count)).setText("");
        // The device count was blanked just above, so the waitFor below can pass only once the
        // refresh writes a new value after the click; the click itself must also close the open
        // page.
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        assertClosed(activity, "PrivacyPolicy");
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_active_device_count)).getText().toString().equals("0/3"));
    }

    /**
     * Registers a fake com.android.settings activity with the given class name and a filter for
     * the action, so intent lookups can resolve it. The filter carries CATEGORY_DEFAULT because
     * implicit intents started with startActivity only match filters that include that category.
     */
    void installSettingsActivity(String name, String action) throws Exception {
        ComponentName component = new ComponentName("com.android.settings", name);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        // Robolectric's addIntentFilterForActivity throws when the component is not registered, so
        // the activity must be added first.
        packageManager.addActivityIfNotPresent(component);
        packageManager.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void networkProtectionOpensVpnSettings() throws Exception {
        // Makes the VPN settings action resolvable before the page is opened, so tapping
        // tv_bpn_settings has a target.
        installSettingsActivity("VpnSettings", "android.net.vpn.SETTINGS");
        SettingsActivity activity = openPage(R.id.ll_network_protection, "NetworkProtection", "Network Protection");
        NetworkProtectionFragment page = (NetworkProtectionFragment) activity.getSupportFragmentManager().findFragmentByTag("NetworkProtection");
        page.tv_bpn_settings.performClick();
        // The shadow only records started intents and getNextStartedActivity pops the latest one;
        // nothing is launched.
        assertEquals("android.net.vpn.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.rl_backpess).performClick();
        assertClosed(activity, "NetworkProtection");
    }

    @Test
    public void vpnSettingsFallsBackToSettingsAppThenNothing() throws Exception {
        // Traces the lookup: with nothing registered it gives null; once only the general Settings
        // activity is registered it falls back to ACTION_SETTINGS; and a null context gives null.
        assertNull(NetworkProtectionFragment.findVpnSettingsIntent(context));
        installSettingsActivity("Settings", Settings.ACTION_SETTINGS);
        assertEquals(Settings.ACTION_SETTINGS, NetworkProtectionFragment.findVpnSettingsIntent(context).getAction());
        assertNull(NetworkProtectionFragment.findVpnSettingsIntent(null));
    }

    @Test
    public void chosenProtocolIsKeptAndShownOnSettings() {
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // later without rebuilding it.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.get().findViewById(R.id.ll_vpn_protocols).performClick();
        // Robolectric does not launch the protocols screen, so the recorded intent is used below
        // to build it by hand.
        Intent next = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(VPNProtocolsActivity.class.getName(), next.getComponent().getClassName());

        VPNProtocolsActivity page = Robolectric.buildActivity(VPNProtocolsActivity.class, next).setup().get();
        assertEquals("VPN Protocol", title(page));
        // With nothing chosen yet, the check mark sits on the automatic row.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_automatic).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_ikev2).getVisibility());
        page.findViewById(R.id.rl_ikev2).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_ikev2).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_automatic).getVisibility());

        // Built without the intent, yet it still shows IKEv2, so the choice is stored outside the
        // activity instance and its intent.
        VPNProtocolsActivity reopened = Robolectric.buildActivity(VPNProtocolsActivity.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.iv_ikev2).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.iv_open_vpn).getVisibility());
        // Cycles the settings screen so its protocol label updates; the label is expected to read
        // "IKEv2".
        settings.pause().resume();
        assertEquals("IKEv2", ((TextView) settings.get().findViewById(R.id.tv_active_protocol)).getText().toString());
    }
}
