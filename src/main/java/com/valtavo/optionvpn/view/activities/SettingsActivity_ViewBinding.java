package com.valtavo.optionvpn.view.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.c.b_2;
import b.c.c_2;

import butterknife.Unbinder;

import com.valtavo.optionvpn.R;

/**
 * View-injector/view-binding
 */

public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity target;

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

        target.emailIdTV = c_2.b(source, R.id.tv_email_id, "field 'emailIdTV'",
                TextView.class);
        target.productNameTV = c_2.b(source, R.id.tv_product_name, "field 'productNameTV'",
                TextView.class);
        target.activeDeviceCount = c_2.b(source, R.id.tv_active_device_count, "field 'activeDeviceCount'",
                TextView.class);
        target.expiresOnTV = c_2.b(source, R.id.tv_expires_on, "field 'expiresOnTV'",
                TextView.class);
        target.frameLayoutFL = c_2.b(source, R.id.frame_layout, "field 'frameLayoutFL'",
                FrameLayout.class);
        target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.tvVersion = c_2.b(source, R.id.tv_version, "field 'tvVersion'",
                TextView.class);
        target.tvActiveProtocol = c_2.b(source, R.id.tv_active_protocol, "field 'tvActiveProtocol'",
                TextView.class);
        viewAllowedDisallowed = c_2.a(source, R.id.ll_allowed_disallowed, "method 'onclick'");
        viewAllowedDisallowed.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onclick(v);
            }
        });
        viewPrivacyPolicy = c_2.a(source, R.id.ll_privacy_policy, "method 'onclick'");
        viewPrivacyPolicy.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onclick(v);
            }
        });
        viewTermsAndCondition = c_2.a(source, R.id.ll_terms_and_condition, "method 'onclick'");
        viewTermsAndCondition.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onclick(v);
            }
        });
        viewNetworkProtection = c_2.a(source, R.id.ll_network_protection, "method 'onclick'");
        viewNetworkProtection.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onclick(v);
            }
        });
        viewLogout = c_2.a(source, R.id.rl_logout, "method 'onclick'");
        viewLogout.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onclick(v);
            }
        });
        viewBack = c_2.a(source, R.id.iv_back, "method 'onclick'");
        viewBack.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onclick(v);
            }
        });
        viewBackPress = c_2.a(source, R.id.rl_backpess, "method 'onclick'");
        viewBackPress.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onclick(v);
            }
        });
        viewVpnProtocols = c_2.a(source, R.id.ll_vpn_protocols, "method 'onclick'");
        viewVpnProtocols.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.emailIdTV = null;
        target.productNameTV = null;
        target.activeDeviceCount = null;
        target.expiresOnTV = null;
        target.frameLayoutFL = null;
        target.toolbar = null;
        target.tvVersion = null;
        target.tvActiveProtocol = null;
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
