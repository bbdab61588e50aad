/*
 * Binds the fragment's single settings TextView from its root view and clears it on unbind. A
 * second unbind throws, because the target has already been nulled.
 */
package com.valtavo.optionvpn.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtavo.optionvpn.R;

public class NetworkProtectionFragment_ViewBinding implements Unbinder {

    public NetworkProtectionFragment target;

    public NetworkProtectionFragment_ViewBinding(NetworkProtectionFragment target, View source) {
        this.target = target;

        target.tv_bpn_settings = Utils.findRequiredViewAsType(source, R.id.tv_bpn_settings, "field 'tv_bpn_settings'", TextView.class);

    }

    @Override
    public void unbind() {
        NetworkProtectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_bpn_settings = null;

    }
}
