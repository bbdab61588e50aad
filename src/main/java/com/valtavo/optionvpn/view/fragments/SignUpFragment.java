/*
 * Sign-up screen whose button opens the web registration page built from ApiConfig.PANEL_URL in an
 * external app. Pressing the button swaps its label for a spinner. onResume swaps them back.
 */
package com.valtavo.optionvpn.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.view.ActionListener;
import app.vpn.util.ApiConfig;

import butterknife.ButterKnife;

import com.valtavo.optionvpn.R;

public class SignUpFragment extends Fragment implements ActionListener {

    public View reveal;
    public LinearLayout llProceedWithSignup;
    public TextView text;
    public ProgressBar progressBar;
    public FrameLayout button;
    public LinearLayout llLoginParent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sign_up, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    // Back from the browser: the button shows its label again
    @Override
    public void onResume() {
        super.onResume();
        progressBar.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        // The spinner shows until onResume, which runs when the user returns from the browser.
        progressBar.setVisibility(View.VISIBLE);
        text.setVisibility(View.GONE);
        // startActivity is given an ACTION_VIEW intent for the URL formed by appending
        // register.php to PANEL_URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiConfig.PANEL_URL + "register.php")));
    }
}
