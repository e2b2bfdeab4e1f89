/*
 * Tests LogUtil's static enabled switch. When off, debug and error return -1 and write nothing.
 * When on, they pass through to android.util.Log at DEBUG and ERROR level, and a null message is
 * logged as an empty string.
 */
package com.brarovex.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {
    /**
     * enabled is static, so a test that turns it on would leave it on for later tests, including
     * disabledWritesNothingAndReturnsMinusOne, which never sets it.
     */
    @After
    public void disable() {
        LogUtil.enabled = false;
    }

    @Test
    public void disabledWritesNothingAndReturnsMinusOne() {
        assertEquals(-1, LogUtil.debug("T", "hello"));
        assertEquals(-1, LogUtil.error("T", "hello"));
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
    }

    @Test
    public void enabledWritesThroughLogWithNullAsEmpty() {
        LogUtil.enabled = true;
        LogUtil.debug("T", "hello");
        LogUtil.error("T", null);

        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("T").get(0).type);
        assertEquals("hello", ShadowLog.getLogsForTag("T").get(0).msg);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("T").get(1).type);
        assertEquals("", ShadowLog.getLogsForTag("T").get(1).msg);
    }
}
