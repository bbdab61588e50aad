package app.vpn.util;

import android.os.Handler;
import android.os.Looper;

import com.valtavo.optionvpn.model.webrequest.RetrofitPost;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Panel settings.<br/>
 * - PANEL_URL: the WHMCS panel that serves api.php and register.php (setting: -Doptionvpn.panel.url).<br/>
 * - DEFAULT_SERVER_NAME / DEFAULT_SERVER_IP: the server chosen to connect to.
 */
public class ApiConfig {
    public static String PANEL_URL = System.getProperty("optionvpn.panel.url", "http://127.0.0.1:8642/");
    public static String secret = "API_SECRET_PLACEHOLDER";
    public static String DEFAULT_SERVER_NAME = "";
    public static String DEFAULT_SERVER_IP = "";

    // The one RetrofitPost of the app; answers reach the callers on the main thread
    public static RetrofitPost getRetrofitPost() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(PANEL_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build()
                .create(RetrofitPost.class);
    }
}
