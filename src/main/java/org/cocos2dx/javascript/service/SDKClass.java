/*
 * init only records the given context in a private field, replacing any earlier one.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;

/**
 * Base of the SDK services: keeps the context the service was started with.
 */
public class SDKClass {
    private Context mContext;

    public void init(Context context) {
        mContext = context;
    }
}
