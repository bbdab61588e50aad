/*
 * Binds six views of the protocol screen and routes taps on the three protocol rows to the
 * fragment's onclick. Each row gets its own debounced listener. The onclick method tells the rows
 * apart by view id. unbind nulls the fragment fields, detaches each row listener and throws if
 * called twice.
 */
package com.valtavo.optionvpn.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtavo.optionvpn.R;

public class VPNProtocolsFragment_ViewBinding implements Unbinder {

    public VPNProtocolsFragment target;

    /**
     * The row views are kept here, not on the fragment, only so unbind can remove their listeners.
     */
    public View automaticRow;
    public View openVpnRow;
    public View ikev2Row;

    public VPNProtocolsFragment_ViewBinding(VPNProtocolsFragment target, View source) {
        this.target = target;

        target.automaticIV = Utils.findRequiredViewAsType(source, R.id.iv_automatic, "field 'automaticIV'", ImageView.class);
        target.openVPNIV = Utils.findRequiredViewAsType(source, R.id.iv_open_vpn, "field 'openVPNIV'", ImageView.class);
        target.iKeyv2 = Utils.findRequiredViewAsType(source, R.id.iv_ikev2, "field 'iKeyv2'", ImageView.class);
        target.automaticDetailsTV = Utils.findRequiredViewAsType(source, R.id.tv_automatic_detail, "field 'automaticDetailsTV'", TextView.class);
        target.openVPNDetailsTV = Utils.findRequiredViewAsType(source, R.id.tv_open_vpn_details, "field 'openVPNDetailsTV'", TextView.class);
        target.ikeyV2TV = Utils.findRequiredViewAsType(source, R.id.tv_ikeyv2_details, "field 'ikeyV2TV'", TextView.class);

        // The description string names the method the view exists for. ButterKnife uses it in the
        // error when the id is missing.
        automaticRow = Utils.findRequiredView(source, R.id.rl_automatic, "method 'onclick'");
        // Debouncing ignores a second tap that arrives before the listener re-enables itself, so a
        // double tap saves the preference once.
        automaticRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });

        openVpnRow = Utils.findRequiredView(source, R.id.rl_open_vpn, "method 'onclick'");
        openVpnRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });

        ikev2Row = Utils.findRequiredView(source, R.id.rl_ikev2, "method 'onclick'");
        ikev2Row.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VPNProtocolsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.automaticIV = null;
        target.openVPNIV = null;
        target.iKeyv2 = null;
        target.automaticDetailsTV = null;
        target.openVPNDetailsTV = null;
        target.ikeyV2TV = null;

        // Detaching each listener stops taps from reaching a fragment whose bound fields are now
        // null, which would fail inside onclick.
        automaticRow.setOnClickListener(null);
        automaticRow = null;
        openVpnRow.setOnClickListener(null);
        openVpnRow = null;
        ikev2Row.setOnClickListener(null);
        ikev2Row = null;
    }

}
