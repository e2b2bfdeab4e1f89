/*
 * setup takes the activity through create, start and resume. The check reads the TapDB stub's
 * first log line, which shows the app id and "quick" channel that TapDbService passes to
 * TapDB.init.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The app's start: Android launches AppActivity, which starts the SDK services. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchStartsTapDbWithAppIdAndChannel() {
        Robolectric.buildActivity(AppActivity.class).setup();

        assertEquals("start appId=YOUR_TAPDB_APP_ID channel=quick", ShadowLog.getLogsForTag("TapDB").get(0).msg);
    }
}
