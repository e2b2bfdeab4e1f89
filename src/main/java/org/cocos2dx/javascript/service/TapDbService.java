/*
 * Forwards game analytics calls to TapDB. init starts TapDB with a fixed app ID and channel. The
 * static methods log their inputs and pass user, charge and event data on, each parsing a JSON
 * string into the extra object.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.util.Log;

import com.tapdb.sdk.TapDB;

import org.json.JSONException;
import org.json.JSONObject;

public class TapDbService extends SDKClass {

    @Override
    public void init(Context context) {
        super.init(context);
        TapDB.init(context, "YOUR_TAPDB_APP_ID", "quick");
    }

    public static void clearUser()
    {
        TapDB.clearUser();
        Log.d(TapDbService.class.getName(), "clearUser");
    }

    public static void onCharge(String transactionID, String item, long amount, String currencyType, String payment, String arguments)
    {
        Log.d(TapDbService.class.getName(), "onCharge => " + transactionID + ", " + item + ", " + amount);

        // If arguments is not valid JSON, the stack trace is printed, extra stays null and the
        // charge is still reported.
        JSONObject extra = null;
        try {
            extra = new JSONObject(arguments);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TapDB.onChargeSuccess(transactionID, item, amount, currencyType, payment, extra);
    }

    public static void setUserInfo(String userId, String username, int level, String server, String arguments)
    {
        Log.d(TapDbService.class.getName(), "setUserInfo => " + userId + ", " + username + ", " + level);
        // A parse failure here also skips adding name, level and serverId, so setUser receives
        // null while the separate setters still run.
        JSONObject extra = null;
        try {
            extra = new JSONObject(arguments);
            extra.put("name", username);
            extra.put("level", level);
            extra.put("serverId", server);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TapDB.setUser(userId, extra);
        TapDB.setName(username);
        // A level of 0 or below is not sent.
        if (level > 0) {
            TapDB.setLevel(level);
        }
        TapDB.setServer(server);
    }

    public static void trackEvent(String eventName, String value)
    {
        JSONObject extra = null;
        try {
            extra = new JSONObject(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TapDbService.class.getName(), "trackEvent => " + eventName + "," + value);
        TapDB.trackEvent(eventName, extra);
    }
}
