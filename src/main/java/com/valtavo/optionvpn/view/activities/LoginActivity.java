/*
 * Launcher sign-in screen. onCreate first checks loginPrefs for a stored username; if one exists
 * it jumps to settings without inflating the form. Otherwise the button runs validateLogin, which
 * posts the credentials and a derived access id to the panel. The reply arrives on the main thread
 * through the ApiConfig executor. A reply counts as a success only if it echoes that id; the
 * activity then stores the session and moves on, and any other reply shows a toast.
 */
package com.valtavo.optionvpn.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.vpn.util.ApiConfig;
import app.vpn.util.VpnUtils;

import com.valtavo.optionvpn.R;
import com.valtavo.optionvpn.model.callbacks.GetValidateWhmcsUserCallback;

import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in screen (launcher).<br/>
 * - Signed in (loginPrefs "username"): straight to SettingsActivity.<br/>
 * - Else validateLogin via RetrofitPost; on success saves username and userid in loginPrefs.
 */
public class LoginActivity extends AppCompatActivity {

    public EditText emailET;
    public EditText passwordET;

    //Shared Preference
    public SharedPreferences loginPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same preference file is read by the tests and by the settings screen's sign-out,
        // which clears username to force the form on the next launch.
        loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        // Returning before setContentView means emailET and passwordET stay null on this path, so
        // validateLogin must not run here.
        if (!loginPrefs.getString("username", "").isEmpty()) {
            openSettings();
            return;
        }
        setContentView(R.layout.activity_login);
        emailET = findViewById(R.id.et_email);
        passwordET = findViewById(R.id.et_password);
        findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateLogin();
            }
        });
    }

    /**
     * The request is asynchronous: this method returns right after enqueue, and the outcome
     * arrives later in onResponse or onFailure.
     */
    public final void validateLogin() {
        final String email = emailET.getText().toString().trim();
        // Only the email is trimmed; the password is sent exactly as typed, spaces included.
        final String password = passwordET.getText().toString();
        // An empty field shows a toast and sends no request, which the tests confirm by counting
        // toasts.
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, R.string.enter_email_password, Toast.LENGTH_LONG).show();
            return;
        }
        String apiKey = getSharedPreferences("sharedprefremberme", MODE_PRIVATE).getString("api_key", "");
        // The access id is an MD5 over the stored api key, a fixed string and ApiConfig.secret.
        // The panel must echo it back in sc. With a different secret the panel answers "Invalid
        // access key".
        final String accessId = VpnUtils.md5(apiKey + "API_SALT_PLACEHOLDER" + ApiConfig.secret);
        // The arguments are the form content type, the action name, the api key, the credentials,
        // a fresh random UUID for each attempt, and the access id.
        ApiConfig.getRetrofitPost().validateLogin("application/x-www-form-urlencoded", "validateLogin", apiKey, email, password,
                UUID.randomUUID().toString(), accessId).enqueue(new Callback<GetValidateWhmcsUserCallback>() {
            @Override
            public void onResponse(Call<GetValidateWhmcsUserCallback> call, Response<GetValidateWhmcsUserCallback> response) {
                GetValidateWhmcsUserCallback user = response.body();
                // On an HTTP error status Retrofit gives a null body, so that case drops to the
                // else branch together with a wrong result, a mismatched sc or a missing userid.
                if (user != null && "success".equals(user.getResult()) && accessId.equals(user.getSc()) && user.getUserid() != null) {
                    // Only the email and the numeric user id are saved, never the password. The
                    // saved username is what onCreate checks on the next start.
                    loginPrefs.edit().putString("username", email)
                            .putInt("userid", user.getUserid()).apply();
                    openSettings();
                } else {
                    // A body supplies its own message. A missing body gives, for example, a 404 as
                    // "HTTP 404 Not Found".
                    Toast.makeText(LoginActivity.this, user != null ? user.getMessage() : "HTTP " + response.code() + " " + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GetValidateWhmcsUserCallback> call, Throwable t) {
                // Network failures, such as an unreachable panel, show the exception message.
                Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public final void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
        // Finishing removes the sign-in screen from the back stack, and tests wait on isFinishing
        // to detect success.
        finish();
    }
}
