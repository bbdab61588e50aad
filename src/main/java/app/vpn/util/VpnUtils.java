/*
 * Static helpers for the status bar tint, md5 hex digests, stopping either VPN engine through the
 * shared AppComponent, and resetting the chosen server in ApiConfig.
 */
package app.vpn.util;

import android.app.Activity;
import android.content.Context;

import app.vpn.base.common.AppComponent;

import com.valtavo.optionvpn.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class VpnUtils {

    public static void tintStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the digest as positive, and %032x pads leading zeros.
            // A digest starting with byte 0x0a therefore still yields 32 chars beginning "0a".
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    // IKEv2 (strongSwan)
    public static void disconnectVpnService(Context context) {
        AppComponent.getInstance().getVpnStateService().disconnect();
    }

    // OpenVPN
    public static void stopOpenVpnService(Context context) {
        AppComponent.getInstance().getVpnManager().stopVpn();
    }

    // Forget the chosen server
    public static void clearConfig() {
        // Resets the static fields in ApiConfig, which every reader of the chosen server shares.
        ApiConfig.DEFAULT_SERVER_NAME = "";
        ApiConfig.DEFAULT_SERVER_IP = "";
    }
}
