/*
 * On creation, after the platform's own setup, builds a fresh QuickSDKService and then a
 * TapDbService and inits each with this activity as context. No reference to either service is
 * kept.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.service.QuickSDKService;
import org.cocos2dx.javascript.service.TapDbService;

/**
 * The launcher activity: starts the SDK services with the app's context.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new QuickSDKService().init(this);
        new TapDbService().init(this);
    }
}
