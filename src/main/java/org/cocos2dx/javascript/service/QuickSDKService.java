/*
 * Initializes only through SDKClass; init adds nothing beyond the superclass call.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;

public class QuickSDKService extends SDKClass {
    @Override
    public void init(Context context) {
        super.init(context);
    }
}
