/*
 * Stand-in for the TapDB analytics SDK, under the name TapDbService calls. TapDB's server can't be
 * reached here, so in place of sending a record this writes it as one android.util.Log line under
 * the tag "TapDB". It keeps the app id, the channel and the current user.
 */
package b.b.a.d;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class b_2 {
    private static final String TAG = "TapDB";

    private static String appId;
    private static String channel;
    private static String userId;

    private b_2() {}

    /** Starts the SDK for this app id and channel. */
    public static synchronized void D(Context context, String appId, String channel) {
        b_2.appId = appId;
        b_2.channel = channel;
        Log.i(TAG, "start appId=" + appId + " channel=" + channel);
    }

    /** Makes userId the current user; I, H and J give that user's name, level and server. */
    public static synchronized void K(String userId, JSONObject properties) {
        b_2.userId = userId;
        Log.i(TAG, "setUser appId=" + appId + " userId=" + userId + " properties=" + properties);
    }

    public static synchronized void I(String name) {
        Log.i(TAG, "setName userId=" + userId + " name=" + name);
    }

    public static synchronized void H(int level) {
        Log.i(TAG, "setLevel userId=" + userId + " level=" + level);
    }

    public static synchronized void J(String server) {
        Log.i(TAG, "setServer userId=" + userId + " server=" + server);
    }

    /** Clears the current user. */
    public static synchronized void u() {
        Log.i(TAG, "clearUser userId=" + userId);
        userId = null;
    }

    /** Records a charge by the current user. */
    public static synchronized void G(String orderId, String product, long amount, String currencyType,
                                      String payment, JSONObject properties) {
        Log.i(TAG, "charge appId=" + appId + " channel=" + channel + " userId=" + userId + " orderId=" + orderId
                + " product=" + product + " amount=" + amount + " currency=" + currencyType
                + " payment=" + payment + " properties=" + properties);
    }

    /** Records an event by the current user. */
    public static synchronized void L(String eventName, JSONObject properties) {
        Log.i(TAG, "event appId=" + appId + " channel=" + channel + " userId=" + userId + " name=" + eventName
                + " properties=" + properties);
    }
}
