/*
 * Robolectric tests of TapDbService's static entry points, read back through the TapDB stub's log
 * lines. setUserInfo calls setUser with the extra JSON plus name, level and serverId, then
 * setName, setLevel (skipped for level 0) and setServer. Text that is not valid JSON becomes null
 * properties. onCharge and trackEvent parse their JSON the same way and record under the current
 * user, which clearUser drops.
 */
package org.cocos2dx.javascript.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's scripts call these statics; the TapDB stand-in logs what it would send. */
@RunWith(RobolectricTestRunner.class)
public class TapDbServiceTest {
    /**
     * Keeps the messages in the order they were logged, so an index gives the call order.
     */
    private static List<String> sent() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TapDB")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void setUserInfoAddsNameLevelAndServerToExtra() {
        TapDbService.setUserInfo("u1", "Ann", 7, "s2", "{\"vip\":3}");

        List<String> sent = sent();
        assertEquals(4, sent.size());
        // endsWith skips the prefix, which carries the stub's app id, and this test does not set
        // it. The added keys follow "vip" in the order name, level, serverId.
        assertTrue(sent.get(0).endsWith(" userId=u1 properties={\"vip\":3,\"name\":\"Ann\",\"level\":7,\"serverId\":\"s2\"}"));
        assertEquals("setName userId=u1 name=Ann", sent.get(1));
        assertEquals("setLevel userId=u1 level=7", sent.get(2));
        assertEquals("setServer userId=u1 server=s2", sent.get(3));
    }

    @Test
    public void setUserInfoWithLevelZeroOrInvalidJsonPassesNoLevelAndNullExtra() {
        // Level 0 skips setLevel, leaving three lines. "not json" gives null properties, yet the
        // name and server are still sent.
        TapDbService.setUserInfo("u2", "Bob", 0, "s1", "not json");

        List<String> sent = sent();
        assertEquals(3, sent.size());
        assertTrue(sent.get(0).endsWith("userId=u2 properties=null"));
        assertEquals("setName userId=u2 name=Bob", sent.get(1));
        assertEquals("setServer userId=u2 server=s1", sent.get(2));
    }

    @Test
    public void onChargeSendsChargeForCurrentUser() {
        TapDbService.setUserInfo("u3", "Cy", 1, "s1", "{}");
        // "{\"n\":1}" parses, while "{bad" in the next charge gives null properties; the charge is
        // still recorded either way.
        TapDbService.onCharge("t1", "gem", 600, "CNY", "alipay", "{\"n\":1}");
        TapDbService.onCharge("t2", "gem", 100, "CNY", "alipay", "{bad");

        List<String> sent = sent();
        assertTrue(sent.get(sent.size() - 2).endsWith(" userId=u3 orderId=t1 product=gem amount=600"
                + " currency=CNY payment=alipay properties={\"n\":1}"));
        assertTrue(sent.get(sent.size() - 1).endsWith(" orderId=t2 product=gem amount=100"
                + " currency=CNY payment=alipay properties=null"));
    }

    @Test
    public void trackEventSendsEventAndClearUserDropsTheUser() {
        TapDbService.setUserInfo("u4", "Di", 2, "s1", "{}");
        TapDbService.trackEvent("levelUp", "{\"to\":3}");
        TapDbService.clearUser();
        TapDbService.trackEvent("quit", "oops");

        List<String> sent = sent();
        // Index 4 follows setUser, setName, setLevel and setServer at indexes 0 to 3. After
        // clearUser at index 5, the second event logs userId=null.
        assertTrue(sent.get(4).endsWith(" userId=u4 name=levelUp properties={\"to\":3}"));
        assertEquals("clearUser userId=u4", sent.get(5));
        assertTrue(sent.get(6).endsWith(" userId=null name=quit properties=null"));
    }
}
