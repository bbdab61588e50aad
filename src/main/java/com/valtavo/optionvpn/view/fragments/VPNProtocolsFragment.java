/*
 * Lets the user choose Automatic, OpenVPN or IKEv2 as the VPN protocol. The choice is persisted
 * through ProtocolPrefs as one of three key strings, and the row for the stored key shows a
 * checkmark. onCreateView binds the views and sets the toolbar title. It then runs setupViews,
 * which creates the ProtocolPrefs, shows the stored choice and fills the bold-prefixed
 * descriptions. Taps on the three rows arrive through the binding's onclick, which saves the new
 * key and moves the checkmark. onAttach requires the host to implement the empty
 * VPNProtocolsListener marker.
 */
package com.valtavo.optionvpn.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.vpn.util.ProtocolPrefs;

import com.valtavo.optionvpn.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class VPNProtocolsFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView, once per created view.
     */
    public Unbinder unbinder;

    public ImageView automaticIV;

    public ImageView openVPNIV;

    public ImageView iKeyv2;

    public TextView automaticDetailsTV;

    public TextView openVPNDetailsTV;

    public TextView ikeyV2TV;

    public ProtocolPrefs protocolStore;
    /**
     * getContext() runs during construction, before attach, so this starts as null. setupViews
     * replaces it.
     */
    public Context context = getContext();

    public VPNProtocolsFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.fragment_vpnprotocols, container, false);
        // Binding must come before setupViews, because setupViews writes to the bound views.
        unbinder = ButterKnife.bind(this, v);
        setToolbarTitle();
        setupViews();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound views, so none of them may be touched after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof VPNProtocolsListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface VPNProtocolsListener {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }

    public final void setupViews(){
        context = getContext();
        // Must exist before updateProtocolVisibility, which reads the stored protocol through it.
        protocolStore = new ProtocolPrefs(context);
        updateProtocolVisibility();
        // Html.fromHtml renders the <b> prefix in bold ahead of the plain description.
        automaticDetailsTV.setText(Html.fromHtml("<b>Automatic (recommended): </b>App will automatically pick the protocol most appropriate for your network."));
        openVPNDetailsTV.setText(Html.fromHtml("<b>OpenVPN : </b>Best combination of speed and security, but may not work on all networks."));
        ikeyV2TV.setText(Html.fromHtml("<b>IKEv2 : </b>May not work on all networks"));
    }

    /**
     * Saves the key for the tapped row and shows only that row's checkmark. For example, tapping
     * rl_open_vpn stores "vpnprotocolopenvpn", shows openVPNIV and hides the other two. Ids
     * outside the three rows change nothing.
     */
    public void onclick(View view){
        switch (view.getId()){
            case R.id.rl_automatic :
                protocolStore.saveVpnSettings(getContext(), "vpnprotocolautomatic","");
                automaticIV.setVisibility(View.VISIBLE);
                openVPNIV.setVisibility(View.GONE);
                iKeyv2.setVisibility(View.GONE);
                break;
            case R.id.rl_open_vpn :
                protocolStore.saveVpnSettings(getContext(), "vpnprotocolopenvpn","");
                openVPNIV.setVisibility(View.VISIBLE);
                automaticIV.setVisibility(View.GONE);
                iKeyv2.setVisibility(View.GONE);
                break;
            case R.id.rl_ikev2 :
                protocolStore.saveVpnSettings(getContext(), "vpnprotocolikeyv2","");
                iKeyv2.setVisibility(View.VISIBLE);
                automaticIV.setVisibility(View.GONE);
                openVPNIV.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Maps a stored key to the one visible checkmark. Any other value leaves all three as
     * inflated. Switching on a String throws on null, so getVpnProtocol must return non-null.
     */
    public final void updateProtocolVisibility() {
        String protocol = protocolStore.getVpnProtocol(context);

        switch (protocol) {
            case "vpnprotocolikeyv2":
                automaticIV.setVisibility(View.GONE);
                openVPNIV.setVisibility(View.GONE);
                iKeyv2.setVisibility(View.VISIBLE);
                break;
            case "vpnprotocolautomatic":
                automaticIV.setVisibility(View.VISIBLE);
                openVPNIV.setVisibility(View.GONE);
                iKeyv2.setVisibility(View.GONE);
                break;
            case "vpnprotocolopenvpn":
                automaticIV.setVisibility(View.GONE);
                openVPNIV.setVisibility(View.VISIBLE);
                iKeyv2.setVisibility(View.GONE);
                break;
        }
    }

    public final void setToolbarTitle() {
        // Needs an attached activity whose layout has toolbar_logout. Both getActivity() and the
        // lookup are used unchecked.
        TextView toolBarTitle = getActivity().findViewById(R.id.toolbar_logout);
        toolBarTitle.setText("VPN Protocol");
    }

}
