package com.valtavo.optionvpn.view.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.view.ActionListener;

public class SignUpFragment extends Fragment implements ActionListener {

    public View reveal;
    public LinearLayout llProceedWithSignup;
    public TextView text;
    public ProgressBar progressBar;
    public FrameLayout button;
    public LinearLayout llLoginParent;


    public void onViewClicked(View view) {
        throw null;
    }
}
