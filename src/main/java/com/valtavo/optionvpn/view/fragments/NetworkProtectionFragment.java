/*
 * Screen with one entry that opens the device's VPN settings. The entry leads to the system VPN
 * settings screen, or to the general settings screen if that cannot be resolved. onAttach requires
 * the host activity to implement the empty NetworkProtectionListener marker. onCreateView binds
 * the entry, wires its click, gives it focus and sets the activity toolbar title. onViewCreated
 * then attaches a focus listener that picks the entry's background from its tag.
 */
package com.valtavo.optionvpn.view.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.valtavo.optionvpn.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class NetworkProtectionFragment extends Fragment {

    public TextView tv_bpn_settings;

    public NetworkProtectionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two argument strings are read into locals only and are not stored on the fragment.
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.fragment_network_protection, container, false);
        ButterKnife.bind(this, v);
        if (tv_bpn_settings != null) {
            tv_bpn_settings.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final Intent intent = getVpnSettingsIntent(getContext());
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            });
        }
        // Runs outside the null check above, so the layout must contain tv_bpn_settings for this
        // line not to throw.
        tv_bpn_settings.requestFocus();
        setToolbarTitle();
        return v;
    }

    /**
     * Delegates straight to findVpnSettingsIntent.
     */
    public static Intent getVpnSettingsIntent(Context context) {
        return findVpnSettingsIntent(context);
    }

    /**
     * Returns the first intent that resolves to an activity. It tries the VPN settings action
     * first, then ACTION_SETTINGS. It returns null when the context is null or neither resolves,
     * and the click handler then does nothing.
     */
    public static Intent findVpnSettingsIntent(final Context context) {
        if (context == null) {
            return null;
        }

        final Intent vpnIntent = new Intent("android.net.vpn.SETTINGS");

        final PackageManager packageManager = context.getPackageManager();
        if (vpnIntent.resolveActivity(packageManager) != null) {
            return vpnIntent;
        }

        final Intent moreSettings = new Intent(android.provider.Settings.ACTION_SETTINGS);
        if (moreSettings.resolveActivity(packageManager) != null) {
            return moreSettings;
        }

        return null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the focus listener is attached only after the entry has
        // already been given focus.
        setupFocusListener();
    }

    public final void setupFocusListener(){
        tv_bpn_settings.setOnFocusChangeListener(new FocusBackgroundListener(tv_bpn_settings));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The check runs on every attach and throws if the host does not implement the marker
        // interface. The message names a different interface than the one checked.
        if (!(context instanceof NetworkProtectionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface NetworkProtectionListener {
    }

    /**
     * Sets the view's background from its tag: "1" gives the orange selector and "2" the
     * login-fields selector. Any other tag leaves the background unchanged.
     */
    public class FocusBackgroundListener implements View.OnFocusChangeListener {
        public final View view;

        public FocusBackgroundListener(View view) {
            this.view = view;
        }

        @SuppressLint("ResourceType")
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // getTag() is dereferenced directly, so the view must carry a tag.
                if(view.getTag().equals("1")){
                    view.setBackgroundResource(R.drawable.selector_orange_with_black);
                }else if(view.getTag().equals("2")){
                    view.setBackgroundResource(R.drawable.selector_login_fields);
                }
            }else if (!hasFocus) {
                if(view.getTag().equals("1")){
                    view.setBackgroundResource(R.drawable.selector_orange_with_black);
                }else if(view.getTag().equals("2")){
                    view.setBackgroundResource(R.drawable.selector_login_fields);
                }
            }
        }
    }


    public final void setToolbarTitle() {
        // getActivity() and the lookup result are used without checks. This needs an attached
        // activity whose layout contains toolbar_logout.
        TextView toolBarTitle = getActivity().findViewById(R.id.toolbar_logout);
        toolBarTitle.setText("Network Protection");
    }

}
