/*
 * Plain mutable holder of seven String fields with no checks of its own. Numeric values such as
 * the server id, balance, VIP level and role level are kept as text, so whoever reads them must
 * parse them. GameDataChecker.checkRoleInfo does this and, as its tests show, rewrites missing or
 * malformed values through the setters.
 */
package com.brarovex.entity;

/**
 * The player's role as the game reports it; GameDataChecker normalises its fields in place.
 */
public class GameRoleInfo {
    private String serverID;
    private String serverName;
    private String gameRoleName;
    private String gameRoleID;
    /**
     * Stored as text: the tests expect "30" to survive checking, while a decimal such as "12.5" or
     * a non-number becomes "0".
     */
    private String gameBalance;
    private String vipLevel;
    private String gameRoleLevel;

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }

    public String getGameRoleID() {
        return gameRoleID;
    }

    public void setGameRoleID(String gameRoleID) {
        this.gameRoleID = gameRoleID;
    }

    public String getGameBalance() {
        return gameBalance;
    }

    public void setGameBalance(String gameBalance) {
        this.gameBalance = gameBalance;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getGameRoleLevel() {
        return gameRoleLevel;
    }

    public void setGameRoleLevel(String gameRoleLevel) {
        this.gameRoleLevel = gameRoleLevel;
    }
}
