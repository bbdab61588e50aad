/*
 * Shows the VPN Protocol page by placing a VPNProtocolsFragment in frame_layout. The activity
 * implements the fragment's listener interface so the fragment can attach to it.
 */
package com.valtavo.optionvpn.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.view.fragments.VPNProtocolsFragment;

/**
 * VPN Protocol page: hosts VPNProtocolsFragment.
 */
public class VPNProtocolsActivity extends AppCompatActivity implements VPNProtocolsFragment.VPNProtocolsListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn_protocols);
        // Adds the fragment only on first creation; after a configuration change the fragment
        // manager restores it, and replacing again would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, new VPNProtocolsFragment(), "VPNProtocols")
                    .commit();
        }
    }
}
