/*
 * Holds the role data decoded from the game's JSON. It has no setters or constructor, so the
 * private fields get their values only when Gson fills them by reflection, and the getters just
 * read them back.
 */
package com.velnelor;

/**
 * Role data the game sends to MTAProxy.SetUserExtraData as JSON (Gson, field names as keys).
 */
public class UserExtraData {

    private int serverID;
    private String roleLevel;
    private String roleID;
    private String roleName;
    private String vip;
    /**
     * A long, so a money amount beyond the int range still decodes.
     */
    private long moneyNum;
    private String partyName;

    public int getServerID() {
        return serverID;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getVip() {
        return vip;
    }

    public long getMoneyNum() {
        return moneyNum;
    }

    public String getPartyName() {
        return partyName;
    }
}
