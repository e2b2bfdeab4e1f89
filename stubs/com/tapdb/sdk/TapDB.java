/*
 * Stand-in for the TapDB analytics SDK's TapDB class, with the members TapDbService calls. TapDB's
 * server can't be reached here, so in place of sending a record this writes it as one
 * android.util.Log line under the tag "TapDB". It keeps the app id, the channel and the current user.
 */
package com.tapdb.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class TapDB {
    private static final String TAG = "TapDB";

    private static String appId;
    private static String channel;
    private static String userId;

    private TapDB() {}

    /** Starts the SDK for this app id and channel. */
    public static synchronized void init(Context context, String appId, String channel) {
        TapDB.appId = appId;
        TapDB.channel = channel;
        Log.i(TAG, "start appId=" + appId + " channel=" + channel);
    }

    /** Makes userId the current user; setName, setLevel and setServer give that user's details. */
    public static synchronized void setUser(String userId, JSONObject properties) {
        TapDB.userId = userId;
        Log.i(TAG, "setUser appId=" + appId + " userId=" + userId + " properties=" + properties);
    }

    public static synchronized void setName(String name) {
        Log.i(TAG, "setName userId=" + userId + " name=" + name);
    }

    public static synchronized void setLevel(int level) {
        Log.i(TAG, "setLevel userId=" + userId + " level=" + level);
    }

    public static synchronized void setServer(String server) {
        Log.i(TAG, "setServer userId=" + userId + " server=" + server);
    }

    /** Clears the current user. */
    public static synchronized void clearUser() {
        Log.i(TAG, "clearUser userId=" + userId);
        userId = null;
    }

    /** Records a charge by the current user. */
    public static synchronized void onChargeSuccess(String orderId, String product, long amount,
                                                    String currencyType, String payment, JSONObject properties) {
        Log.i(TAG, "charge appId=" + appId + " channel=" + channel + " userId=" + userId + " orderId=" + orderId
                + " product=" + product + " amount=" + amount + " currency=" + currencyType
                + " payment=" + payment + " properties=" + properties);
    }

    /** Records an event by the current user. */
    public static synchronized void trackEvent(String eventName, JSONObject properties) {
        Log.i(TAG, "event appId=" + appId + " channel=" + channel + " userId=" + userId + " name=" + eventName
                + " properties=" + properties);
    }
}
