/*
 * Requests a user's service details and maximum connection count from the panel over Retrofit and
 * passes each result or error message to the ServiceView. Every request carries the stored api
 * key, a fresh random UUID as nonce, an md5 access id derived from that key, and the user id saved
 * at sign-in. The calls are asynchronous, and ApiConfig posts their callbacks to the main thread,
 * so view methods run on the UI thread.
 */
package app.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import app.view.ServiceView;
import app.vpn.util.ApiConfig;
import app.vpn.util.VpnUtils;

import com.valtavo.optionvpn.model.callbacks.GetMaxConnectionCallback;
import com.valtavo.optionvpn.model.callbacks.GetServiceDetailsCallback;

import java.io.IOException;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account details from the panel (api.php) for ServiceView.<br/>
 * - a = api key (rememberPrefs "api_key"), r = nonce, sc = md5(a + salt + secret), u = user id saved at sign-in.
 */
public class ServicePresenter {
    public ServiceView view;
    public Context context;

    public ServicePresenter(ServiceView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getServiceDetails(String username) throws IOException {
        String apiKey = getApiKey();
        // Arguments are positional, so their order must match the getServices parameter list.
        // getConnection below takes a different order, with no content type and the api key
        // second.
        ApiConfig.getRetrofitPost().getServices("application/x-www-form-urlencoded", "getServices", username,
                UUID.randomUUID().toString(), apiKey, getAccessId(apiKey), getUserId()).enqueue(new Callback<GetServiceDetailsCallback>() {
            @Override
            public void onResponse(Call<GetServiceDetailsCallback> call, Response<GetServiceDetailsCallback> response) {
                // Retrofit also calls onResponse for non-2xx statuses, and then body() is null, so
                // the view can receive null here.
                view.showServiceDetails(response.body());
            }

            @Override
            public void onFailure(Call<GetServiceDetailsCallback> call, Throwable t) {
                // onFailure covers only transport or conversion errors; the message may be null.
                view.showError(t.getMessage());
            }
        });
    }

    public void getMaxConnection(String username) throws IOException {
        String apiKey = getApiKey();
        ApiConfig.getRetrofitPost().getConnection("getConnection", apiKey, username,
                UUID.randomUUID().toString(), getAccessId(apiKey), getUserId()).enqueue(new Callback<GetMaxConnectionCallback>() {
            @Override
            public void onResponse(Call<GetMaxConnectionCallback> call, Response<GetMaxConnectionCallback> response) {
                view.showConnection(response.body());
            }

            @Override
            public void onFailure(Call<GetMaxConnectionCallback> call, Throwable t) {
                view.showError(t.getMessage());
            }
        });
    }

    public final String getApiKey() {
        // Returns an empty string until an api key is saved under "api_key", so requests are still
        // sent in that case.
        return context.getSharedPreferences("sharedprefremberme", Context.MODE_PRIVATE).getString("api_key", "");
    }

    public final String getAccessId(String apiKey) {
        // Concatenates key, salt and ApiConfig.secret, then returns the 32-character lowercase md5
        // hex from VpnUtils.md5.
        return VpnUtils.md5(apiKey + "API_SALT_PLACEHOLDER" + ApiConfig.secret);
    }

    public final int getUserId() {
        SharedPreferences loginPrefs = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        // Returns 0 when no user id has been stored.
        return loginPrefs.getInt("userid", 0);
    }
}
