/*
 * Connects SettingsActivity to its layout. The constructor looks up eight views and assigns them
 * to the activity's public fields, and attaches debounced click listeners to eight other views,
 * each forwarding to the activity's onclick. unbind reverses this: it nulls the fields, detaches
 * the listeners, and throws if called a second time.
 */
package com.valtavo.optionvpn.view.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valtavo.optionvpn.R;

/**
 * View-injector/view-binding
 */

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that the bindings have already been
     * cleared.
     */
    public SettingsActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    public View viewAllowedDisallowed;
    public View viewPrivacyPolicy;
    public View viewTermsAndCondition;
    public View viewNetworkProtection;
    public View viewLogout;

    public View viewBack;

    public View viewBackPress;

    public View viewVpnProtocols;


    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the ID is missing from the layout or has a
        // different type. The description string names the field in that error.
        target.emailIdTV = Utils.findRequiredViewAsType(source, R.id.tv_email_id, "field 'emailIdTV'",
                TextView.class);
        target.productNameTV = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'productNameTV'",
                TextView.class);
        target.activeDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_active_device_count, "field 'activeDeviceCount'",
                TextView.class);
        target.expiresOnTV = Utils.findRequiredViewAsType(source, R.id.tv_expires_on, "field 'expiresOnTV'",
                TextView.class);
        target.frameLayoutFL = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayoutFL'",
                FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'",
                TextView.class);
        target.tvActiveProtocol = Utils.findRequiredViewAsType(source, R.id.tv_active_protocol, "field 'tvActiveProtocol'",
                TextView.class);
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so a quick double tap does not run onclick twice.
        viewAllowedDisallowed = Utils.findRequiredView(source, R.id.ll_allowed_disallowed, "method 'onclick'");
        viewAllowedDisallowed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        viewPrivacyPolicy = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onclick'");
        viewPrivacyPolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        viewTermsAndCondition = Utils.findRequiredView(source, R.id.ll_terms_and_condition, "method 'onclick'");
        viewTermsAndCondition.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        viewNetworkProtection = Utils.findRequiredView(source, R.id.ll_network_protection, "method 'onclick'");
        viewNetworkProtection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        viewLogout = Utils.findRequiredView(source, R.id.rl_logout, "method 'onclick'");
        viewLogout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // iv_back and rl_backpess both reach onclick, which sends each to onBackPressed.
        viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        viewBackPress = Utils.findRequiredView(source, R.id.rl_backpess, "method 'onclick'");
        viewBackPress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        viewVpnProtocols = Utils.findRequiredView(source, R.id.ll_vpn_protocols, "method 'onclick'");
        viewVpnProtocols.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulls the activity's view fields so they no longer hold views after unbinding.
        target.emailIdTV = null;
        target.productNameTV = null;
        target.activeDeviceCount = null;
        target.expiresOnTV = null;
        target.frameLayoutFL = null;
        target.toolbar = null;
        target.tvVersion = null;
        target.tvActiveProtocol = null;
        // Each listener is detached before its view reference is dropped, so the view no longer
        // calls into the activity.
        viewAllowedDisallowed.setOnClickListener(null);
        viewAllowedDisallowed = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewTermsAndCondition.setOnClickListener(null);
        viewTermsAndCondition = null;
        viewNetworkProtection.setOnClickListener(null);
        viewNetworkProtection = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBackPress.setOnClickListener(null);
        viewBackPress = null;
        viewVpnProtocols.setOnClickListener(null);
        viewVpnProtocols = null;
    }
}
