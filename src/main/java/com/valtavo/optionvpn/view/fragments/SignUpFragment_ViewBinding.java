/*
 * Binds the sign-up fragment's views and routes button clicks to onViewClicked. The constructor
 * fills six fields and installs a debounced click listener on the button. unbind nulls those
 * fields, removes the listener and throws if called a second time.
 */
package com.valtavo.optionvpn.view.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtavo.optionvpn.R;

public class SignUpFragment_ViewBinding implements Unbinder {

    public SignUpFragment target;

    /**
     * Kept so unbind can detach the click listener even after target.button has been nulled.
     */
    public View buttonView;
    public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
        this.target = target;

        target.reveal = Utils.findRequiredView(source, R.id.reveal, "field 'reveal'");
        target.llProceedWithSignup = Utils.findRequiredViewAsType(source, R.id.ll_proceed_with_signup, "field 'llProceedWithSignup'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The same lookup feeds both the button field and the click hookup. The description string
        // names both, so a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        // castView throws if the view with id button is not a FrameLayout.
        target.button = Utils.castView(view, R.id.button, "field 'button'", FrameLayout.class);
        buttonView = view;
        // The DebouncingOnClickListener drops repeat clicks that arrive before it re-enables
        // itself, so a fast double tap normally opens the browser only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLoginParent = Utils.findRequiredViewAsType(source, R.id.ll_login_parent, "field 'llLoginParent'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        SignUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reveal = null;
        target.llProceedWithSignup = null;
        target.text = null;
        target.progressBar = null;
        target.button = null;
        target.llLoginParent = null;

        // Removing the listener stops the view from calling back into an unbound fragment.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }

}
