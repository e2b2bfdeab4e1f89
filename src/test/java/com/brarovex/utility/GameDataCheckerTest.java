/*
 * Robolectric tests that pin down GameDataChecker. checkRoleInfo edits a GameRoleInfo in place: it
 * keeps valid values and substitutes defaults for null, empty, "null"/"NULL", non-numeric or
 * non-positive ones. A null role is only logged under the tag BaseLib.PUs. buildIdentifier returns
 * the same non-empty string on repeated calls. Robolectric supplies android.util.Log, so ShadowLog
 * can capture what was logged.
 */
package com.brarovex.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brarovex.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameDataCheckerTest {
    /**
     * Builds a role whose every field passes the checks; only the server id and balance vary
     * between tests.
     */
    private static GameRoleInfo role(String serverId, String balance) {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID(serverId);
        role.setServerName("Bay");
        role.setGameRoleName("Ann");
        role.setGameRoleID("0");
        role.setGameBalance(balance);
        role.setVipLevel("2");
        role.setGameRoleLevel("15");
        return role;
    }

    @Test
    public void checkRoleInfoKeepsValidFields() {
        GameRoleInfo role = role("12", "30");
        GameDataChecker.checkRoleInfo(role);

        assertEquals("12", role.getServerID());
        assertEquals("Bay", role.getServerName());
        assertEquals("Ann", role.getGameRoleName());
        // A role id of "0" is kept, so the role id is not held to the positive rule that applies
        // to the server id.
        assertEquals("0", role.getGameRoleID());
        assertEquals("30", role.getGameBalance());
        assertEquals("2", role.getVipLevel());
        assertEquals("15", role.getGameRoleLevel());
    }

    @Test
    public void checkRoleInfoReplacesMissingFieldsWithDefaults() {
        // The server id, balance and role level are left null, so this test covers null as well as
        // "" and both case forms of "null".
        GameRoleInfo role = new GameRoleInfo();
        role.setServerName("");
        role.setGameRoleName("NULL");
        role.setGameRoleID("null");
        role.setVipLevel("");
        GameDataChecker.checkRoleInfo(role);

        // The defaults are 9999 for the server id, "undefine" for names, "1" for the role id and
        // "0" for the numeric fields.
        assertEquals("9999", role.getServerID());
        assertEquals("undefine", role.getServerName());
        assertEquals("undefine", role.getGameRoleName());
        assertEquals("1", role.getGameRoleID());
        assertEquals("0", role.getGameBalance());
        assertEquals("0", role.getVipLevel());
        assertEquals("0", role.getGameRoleLevel());
    }

    @Test
    public void checkRoleInfoDefaultsNonPositiveOrNonNumericServerIdAndBalance() {
        // Covers non-numeric ("abc"), zero ("0") and negative ("-3") server ids; in each case the
        // balance "12.5" is also replaced, so a decimal balance is not accepted.
        for (String serverId : new String[] {"abc", "0", "-3"}) {
            GameRoleInfo role = role(serverId, "12.5");
            GameDataChecker.checkRoleInfo(role);
            assertEquals("9999", role.getServerID());
            assertEquals("0", role.getGameBalance());
        }
    }

    @Test
    public void checkRoleInfoLogsNullRole() {
        GameDataChecker.checkRoleInfo(null);

        // Reads only the first entry logged under that tag.
        assertEquals("=>checkRoleInfo, roleInfo null error", ShadowLog.getLogsForTag("BaseLib.PUs").get(0).msg);
    }

    @Test
    public void buildIdentifierIsStable() {
        String identifier = GameDataChecker.buildIdentifier();

        assertFalse(identifier.isEmpty());
        // Compares two calls in the same process only.
        assertEquals(identifier, GameDataChecker.buildIdentifier());
    }
}
