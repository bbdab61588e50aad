/*
 * Shows the signed-in user's account details, hosts the Terms, Privacy Policy and Network
 * Protection screens as overlay fragments, and handles sign-out. Each time the activity resumes
 * with no overlay fragment present, it sets up the toolbar and runs initViews. initViews reads
 * username and apiKey from preferences and builds the presenter. The activity then shows a spinner
 * and calls fetchServiceDetails. The presenter answers through showServiceDetails, which fills
 * expiry and product, then requests the connection count, which arrives in showConnection.
 * Overlays go into frameLayoutFL under fixed tags, and onBackPressed, onResume and the refresh
 * menu look them up by those tags.
 */
package com.valtavo.optionvpn.view.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.vpn.util.ApiConfig;
import app.vpn.util.ProtocolPrefs;
import app.vpn.util.VpnUtils;
import app.presenter.ServicePresenter;
import app.ui.legal.PrivacyPolicyFragment;
import app.ui.legal.TermsFragment;
import app.view.ServiceView;

import butterknife.ButterKnife;

import dev.shreyaspatil.MaterialDialog.AbstractDialog;
import dev.shreyaspatil.MaterialDialog.MaterialDialog;
import dev.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.model.callbacks.GetMaxConnectionCallback;
import com.valtavo.optionvpn.model.callbacks.GetServiceDetailsCallback;
import com.valtavo.optionvpn.view.fragments.NetworkProtectionFragment;
import com.valtavo.optionvpn.view.fragments.VPNProtocolsFragment;

import vpn.engine.client.core.ConnectionStatus;
import vpn.engine.client.core.VpnHelper;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.logic.VpnStateService;

/**
 * Settings screen.<br/>
 * - Service details API via ServicePresenter.<br/>
 * - Protocol label from ProtocolPrefs (Automatic / OpenVPN / IKEv2).<br/>
 * - Logout via VpnUtils + clear prefs + LoginActivity.
 */
public class SettingsActivity extends AppCompatActivity implements ServiceView,
        TermsFragment.TermsInteractionListener, VpnHelper.StateListener, VpnHelper.ByteCountListener,
        PrivacyPolicyFragment.PrivacyInteractionListener, VPNProtocolsFragment.VPNProtocolsListener, VpnStateService.VpnStateListener,
        NetworkProtectionFragment.NetworkProtectionListener {

    /**
     * Both refer to this instance; initViews sets context to this again before building helpers
     * from it.
     */
    public Activity activity = this;
    public Context context = this;

    /**
     * These view fields are assigned by SettingsActivity_ViewBinding during ButterKnife.bind and
     * set to null by its unbind.
     */
    public TextView emailIdTV;
    public TextView productNameTV;
    public TextView activeDeviceCount;
    public TextView expiresOnTV;

    /**
     * Container for the tagged overlay fragments; onclick makes it visible when adding one, and
     * onBackPressed hides it when removing one.
     */
    public FrameLayout frameLayoutFL;

    public Toolbar toolbar;

    public TextView tvVersion;

    public TextView tvActiveProtocol;

    /**
     * A new dialog is created on every showProgress; hideProgress dismisses it but keeps the
     * reference.
     */
    public ProgressDialog progressDialog;

    //Shared Preference
    public SharedPreferences loginPrefs, rememberPrefs;
    /**
     * Editor for loginPrefs only, so clearPreferences wipes the login data but leaves
     * rememberPrefs (and its api_key) in place.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * username comes from loginPrefs and apiKey from rememberPrefs in initViews. nextDueDate and
     * productName are overwritten only by non-empty response values, so an omitted field keeps the
     * value from an earlier response.
     */
    public String username = "", apiKey = "", nextDueDate = "", productName = "", maxDevices = "", activeDevices = "";

    public MaterialDialog logoutDialog;

    public ServicePresenter apiPresenter;

    // DB
    public VpnProfileDataSource profileDataSource;

    /**
     * Created in initViews; updateProtocolLabel reads the stored protocol key through it.
     */
    public ProtocolPrefs prefsHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView so the bound view IDs exist; binding fills the view fields
        // and attaches the click listeners that call onclick.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_white, menu);

        // Calculate ActionBar height
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(
                android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data, context.getResources().getDisplayMetrics());
        }

        // Finds the toolbar's ActionMenuView child and centres the menu icons vertically; the cast
        // assumes the child's layout params are Toolbar.LayoutParams.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                Toolbar.LayoutParams params = (Toolbar.LayoutParams) toolbar.getChildAt(i)
                        .getLayoutParams();
                params.gravity = Gravity.CENTER_VERTICAL;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database handle opened in initViews; the null check covers an activity
        // destroyed before initViews ever ran.
        if (profileDataSource != null)
            profileDataSource.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Acts as a refresh. If an overlay fragment is showing, onBackPressed also removes it,
            // but only the first one found in its check order.
            case R.id.menu_settings:
                TermsFragment dTerms = (TermsFragment) getSupportFragmentManager().findFragmentByTag("TermsCondition");
                PrivacyPolicyFragment dPrivacy = (PrivacyPolicyFragment) getSupportFragmentManager().findFragmentByTag("PrivacyPolicy");
                VPNProtocolsFragment dVPN = (VPNProtocolsFragment) getSupportFragmentManager().findFragmentByTag("VPNProtocols");
                NetworkProtectionFragment networkProFragment = (NetworkProtectionFragment) getSupportFragmentManager().findFragmentByTag("NetworkProtection");
                if (dTerms != null || dPrivacy != null || dVPN != null || networkProFragment != null) {
                    showProgress();
                    fetchServiceDetails();
                    onBackPressed();
                } else {
                    showProgress();
                    fetchServiceDetails();
                }
                return true;
            // Same sign-out confirmation as the rl_logout view in onclick.
            case R.id.manu_logout:
                showLogoutDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        // Setup runs only when no overlay fragment is attached, so returning while Terms is open
        // keeps the overlay and the previously shown data. Any exception is swallowed, so a
        // failure in one step skips the steps after it.
        super.onResume();
        try {
            TermsFragment dTerms = (TermsFragment) getSupportFragmentManager().findFragmentByTag("TermsCondition");
            PrivacyPolicyFragment dPrivacy = (PrivacyPolicyFragment) getSupportFragmentManager().findFragmentByTag("PrivacyPolicy");
            VPNProtocolsFragment dVPN = (VPNProtocolsFragment) getSupportFragmentManager().findFragmentByTag("VPNProtocols");
            NetworkProtectionFragment networkProFragment = (NetworkProtectionFragment) getSupportFragmentManager().findFragmentByTag("NetworkProtection");
            if (dTerms != null || dPrivacy != null || dVPN != null || networkProFragment != null) {
            } else {
                // initViews must run before fetchServiceDetails, because the fetch needs
                // apiPresenter and username from it. showProgress must come first so the
                // callbacks' hideProgress can dismiss the spinner.
                setupToolbar();
                initViews();
                VpnUtils.tintStatusBar(activity);
                showProgress();
                fetchServiceDetails();
                updateProtocolLabel();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // Re-applies the toolbar on every back press, restoring the "Settings" title after an
        // overlay is closed.
        setupToolbar();
        TermsFragment dTerms = (TermsFragment) getSupportFragmentManager().findFragmentByTag("TermsCondition");
        PrivacyPolicyFragment dPrivacy = (PrivacyPolicyFragment) getSupportFragmentManager().findFragmentByTag("PrivacyPolicy");
        VPNProtocolsFragment dVPN = (VPNProtocolsFragment) getSupportFragmentManager().findFragmentByTag("VPNProtocols");
        NetworkProtectionFragment networkProFragment = (NetworkProtectionFragment) getSupportFragmentManager().findFragmentByTag("NetworkProtection");
        // Removes at most one overlay per press, checked in the order Terms, Privacy, VPN
        // protocols, Network protection. Only when none is attached does the normal back behaviour
        // run.
        if (dTerms != null) {
            frameLayoutFL.setVisibility(View.GONE);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(dTerms);
            ft.commit();
        } else if (dPrivacy != null) {
            frameLayoutFL.setVisibility(View.GONE);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(dPrivacy);
            ft.commit();
        } else if (dVPN != null) {
            frameLayoutFL.setVisibility(View.GONE);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(dVPN);
            ft.commit();
        } else if (networkProFragment != null) {
            frameLayoutFL.setVisibility(View.GONE);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(networkProFragment);
            ft.commit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reformats a four-digit-year, month, day string into day, abbreviated month name and year,
     * with the month name taken from the default locale. On a parse failure it returns "", and the
     * caller then leaves expiresOnTV unchanged.
     */
    public static String formatExpiryDate(String nextDueDate) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetSpf = new SimpleDateFormat("dd MMM yyyy");
        Date date = null;
        String formattedNextDueDate = "";
        try {
            date = spf.parse(nextDueDate);
            formattedNextDueDate = targetSpf.format(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return formattedNextDueDate;
    }

    /**
     * Clears every key in loginPrefs; does nothing if called before initViews has created the
     * editor.
     */
    public final void clearPreferences() {
        if (prefsEditor != null) {
            prefsEditor.clear();
            prefsEditor.apply();
        }
    }

    /**
     * The result arrives asynchronously in showServiceDetails, showConnection or showError.
     * Without a presenter, or on IOException, the spinner is dismissed at once so it does not
     * hang.
     */
    public final void fetchServiceDetails() {
        if (apiPresenter != null) {
            try {
                apiPresenter.getServiceDetails(username);
            } catch (IOException e1) {
                e1.printStackTrace();
                hideProgress();
            }
        } else {
            hideProgress();
        }
    }

    /**
     * Called on every qualifying resume, so it closes any previously opened profile database
     * before opening a new one. It also rebuilds the presenter each time.
     */
    public final void initViews() {
        context = this;
        prefsHelper = new ProtocolPrefs(context);
        loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        rememberPrefs = getSharedPreferences("sharedprefremberme", MODE_PRIVATE);
        prefsEditor = loginPrefs.edit();
        if (profileDataSource != null)
            profileDataSource.close();
        profileDataSource = new VpnProfileDataSource(this);
        profileDataSource.open();
        username = loginPrefs.getString("username", "");
        apiKey = rememberPrefs.getString("api_key", "");
        // An empty username still shows the field, with "N/A" as its text.
        if (null != username && !username.isEmpty() && null != emailIdTV) {
            emailIdTV.setVisibility(View.VISIBLE);
            emailIdTV.setText(username);
        } else if (null != emailIdTV) {
            emailIdTV.setVisibility(View.VISIBLE);
            emailIdTV.setText("N/A");
        }
        // Passing this as the ServiceView routes the presenter's responses to showServiceDetails,
        // showConnection, showError and showMessage.
        apiPresenter = new ServicePresenter(this, context);
        try {
            // Shows the installed package's versionName; a lookup failure leaves tvVersion as it
            // was.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            tvVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the stored protocol key to its label. An unrecognised key leaves the text unchanged. A
     * null key makes the String switch throw NullPointerException, which is caught and ignored.
     */
    public final void updateProtocolLabel() {
        try {
            String protocol = prefsHelper.getVpnProtocol(context);

            switch (protocol) {

                case "vpnprotocolautomatic":
                    tvActiveProtocol.setText(getResources().getString(R.string.automatic));
                    break;

                case "vpnprotocolopenvpn":
                    tvActiveProtocol.setText(getResources().getString(R.string.open_vpn));
                    break;

                case "vpnprotocolikeyv2":
                    tvActiveProtocol.setText(getResources().getString(R.string.ikev2));
                    break;

            }

        } catch (Exception e) {
            // ignored
        }
    }


    public void showProgress() {
        // Dismisses any earlier dialog first, so that only one spinner is shown at a time.
        hideProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Loading. Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showServiceDetails(GetServiceDetailsCallback serviceDetailsCallback) {
        // A response counts only if its sc value equals the MD5 of apiKey, a fixed string and
        // ApiConfig.secret. showConnection uses the same check.
        String access_id = apiKey + "API_SALT_PLACEHOLDER" + ApiConfig.secret;
        access_id = VpnUtils.md5(access_id);
        if (serviceDetailsCallback != null && serviceDetailsCallback.getData() != null && serviceDetailsCallback.getResult() != null
                && serviceDetailsCallback.getResult().equals("success")) {
            // Besides the sc match, the data must carry a non-empty username and password, even
            // though neither is displayed here.
            if (serviceDetailsCallback.getSc() != null && !serviceDetailsCallback.getSc().isEmpty() && serviceDetailsCallback.getSc().equals(access_id) &&
                    serviceDetailsCallback.getData().getUsername() != null && serviceDetailsCallback.getData().getPassword() != null &&
                    !serviceDetailsCallback.getData().getUsername().isEmpty() && !serviceDetailsCallback.getData().getPassword().isEmpty()) {
                if (serviceDetailsCallback.getData().getNextduedate() != null && !serviceDetailsCallback.getData().getNextduedate().isEmpty()) {
                    nextDueDate = serviceDetailsCallback.getData().getNextduedate();
                }
                if (serviceDetailsCallback.getData().getName() != null && !serviceDetailsCallback.getData().getName().isEmpty()) {
                    productName = serviceDetailsCallback.getData().getName();
                }
                // An empty value or "0000-00-00" is shown as "N/A" instead of being parsed.
                if (null != nextDueDate && !nextDueDate.isEmpty() && !nextDueDate.equals("0000-00-00")) {
                    String convertedExpiresOnDate = formatExpiryDate(nextDueDate);
                    if (null != convertedExpiresOnDate && !convertedExpiresOnDate.isEmpty()) {
                        expiresOnTV.setVisibility(View.VISIBLE);
                        expiresOnTV.setText(convertedExpiresOnDate);
                    }
                } else {
                    expiresOnTV.setVisibility(View.VISIBLE);
                    expiresOnTV.setText("N/A");
                }
                if (null != productName && !productName.isEmpty()) {
                    productNameTV.setVisibility(View.VISIBLE);
                    productNameTV.setText(productName);
                } else {
                    productNameTV.setVisibility(View.VISIBLE);
                    productNameTV.setText("NA");
                }
                // Chains the second request; the spinner stays up until showConnection or
                // showError dismisses it. Every rejection branch below ends the chain with
                // hideProgress.
                try {
                    apiPresenter.getMaxConnection(username);
                } catch (IOException e) {
                    e.printStackTrace();
                    hideProgress();
                }
            } else {
                hideProgress();
            }
        } else {
            hideProgress();
        }
    }

    @Override
    public void showConnection(GetMaxConnectionCallback maxConnectionCallback) {
        // Dismisses the spinner before validating, so it closes even when the response is rejected
        // and the count is left unchanged.
        hideProgress();
        String access_id = apiKey + "API_SALT_PLACEHOLDER" + ApiConfig.secret;
        access_id = VpnUtils.md5(access_id);
        if (maxConnectionCallback != null && maxConnectionCallback.getResult() != null &&
                maxConnectionCallback.getResult().equals("success")) {
            if (maxConnectionCallback.getSc() != null && !maxConnectionCallback.getSc().isEmpty() && maxConnectionCallback.getSc().equals(access_id) && maxConnectionCallback.getData() != null && maxConnectionCallback.getData().getActive() != null
                    && !maxConnectionCallback.getData().getActive().isEmpty() && maxConnectionCallback.getData().getMax() != null && !maxConnectionCallback.getData().getMax().isEmpty()) {
                activeDevices = maxConnectionCallback.getData().getActive();
                maxDevices = maxConnectionCallback.getData().getMax();
                // For example, active "2" and max "5" give "2/5".
                String deviceCount = activeDevices + "/" + maxDevices;
                if (null != deviceCount && !deviceCount.isEmpty()) {
                    activeDeviceCount.setVisibility(View.VISIBLE);
                    activeDeviceCount.setText(deviceCount);
                } else {
                    activeDeviceCount.setVisibility(View.VISIBLE);
                    activeDeviceCount.setText("N/A");
                }
            }
        }
    }

    /**
     * Ends the spinner only; the error text is not shown to the user.
     */
    @Override
    public void showError(String error) {
        hideProgress();
    }

    @Override
    public void showMessage(String message) {
        // As with showError, the message is not displayed.
        hideProgress();
    }

    public final void setupToolbar() {
        // Closes any open overflow popup before the toolbar is reinstalled as the action bar.
        toolbar.dismissPopupMenus();
        setSupportActionBar(toolbar);
        // The title is written into the toolbar_logout TextView instead of the action bar title.
        TextView mTitle = findViewById(R.id.toolbar_logout);
        mTitle.setText("Settings");
    }

    @Override
    public void updateState(String state, String logMessage, int localizedResId, ConnectionStatus level, Intent intent) {

    }

    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {

    }

    @Override
    public void setConnectedVPN(String uuid) {
    }

    /**
     * The dialog cannot be dismissed by tapping outside; the user must pick Yes or No.
     */
    public final void showLogoutDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(SettingsActivity.this);
        builder.setTitle("Sign Out?");
        builder.setMessage("Are you sure want to Sign Out?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new AbstractDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stops both VPN services and clears the login preferences and config before
                // opening LoginActivity. finishAffinity then closes this task's activities so back
                // navigation cannot return to the signed-in screens.
                VpnUtils.disconnectVpnService(context);
                VpnUtils.stopOpenVpnService(context);
                clearPreferences();
                VpnUtils.clearConfig();
                dialog.dismiss();
                final Intent mainIntent = new Intent(context, LoginActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                finishAffinity();
            }
        });
        builder.setNegativeButton("No", new AbstractDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setAnimation("logout.json");
        logoutDialog = builder.build();
        logoutDialog.show();
    }

    @Override
    public void stateChanged() {

    }

    /**
     * Click target wired up by SettingsActivity_ViewBinding. The Terms, Privacy and Network
     * Protection fragments are added under the same tags that onBackPressed and onResume look up.
     * VPN protocols, by contrast, opens a separate activity.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_allowed_disallowed:
                final Intent loginIntent = new Intent(SettingsActivity.this, AppListActivity.class);
                startActivity(loginIntent);
                break;
            case R.id.ll_terms_and_condition:
                frameLayoutFL.setVisibility(View.VISIBLE);
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                final TermsFragment dTerms = new TermsFragment();
                // replace swaps out whatever fragment frame_layout currently holds, so only one
                // overlay is present at a time.
                ft.replace(R.id.frame_layout, dTerms, "TermsCondition");
                ft.commit();
                break;
            case R.id.ll_privacy_policy:
                frameLayoutFL.setVisibility(View.VISIBLE);
                final FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
                final PrivacyPolicyFragment dPrivacy = new PrivacyPolicyFragment();
                ft1.replace(R.id.frame_layout, dPrivacy, "PrivacyPolicy");
                ft1.commit();
                break;
            case R.id.ll_network_protection:
                frameLayoutFL.setVisibility(View.VISIBLE);
                final FragmentTransaction ft2 = getSupportFragmentManager().beginTransaction();
                final NetworkProtectionFragment dNetwork = new NetworkProtectionFragment();
                ft2.replace(R.id.frame_layout, dNetwork, "NetworkProtection");
                ft2.commit();
                break;
            case R.id.rl_logout:
                showLogoutDialog();
                break;
            case R.id.rl_backpess:
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_vpn_protocols:
                Intent vpnProtocolsActivity = new Intent(SettingsActivity.this, VPNProtocolsActivity.class);
                startActivity(vpnProtocolsActivity);
                break;
        }
    }
}
