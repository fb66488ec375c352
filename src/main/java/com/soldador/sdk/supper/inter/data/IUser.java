/*
 * Declares getters and setters for the signed-in user's state: access and refresh tokens, identity
 * and email, three account flags, and the game platform, server and role profile. Only the flags
 * are booleans. Every other value, including level, VIP and balance, is a String.
 */
package com.soldador.sdk.supper.inter.data;

public interface IUser {
    String getUserXSoldaDorAccessToken();
    void setUserXSoldaDorAccessToken(String token);

    String getUserId();
    void setUserId(String userId);

    String getUserName();
    void setUserName(String userName);

    String getEmail();
    void setEmail(String email);

    boolean isOfficialAccount();
    void setOfficialAccount(boolean isOfficialAccount);

    boolean isMobileBound();
    void setMobileBound(boolean isMobileBound);

    boolean isRealNameAuthenticated();
    void setRealNameAuthenticated(boolean isRealNameAuthenticated);

    String getUserSource();
    void setUserSource(String userSource);

    String getRefreshAccessToken();
    void setRefreshAccessToken(String refreshAccessToken);

    String getGamePlatformId();
    void setGamePlatformId(String gamePlatformId);
    String getGameServerId();
    void setGameServerId(String gameServerId);
    String getGameServerName();
    void setGameServerName(String gameServerName);
    String getRoleId();
    void setRoleId(String roleId);
    String getRoleName();
    void setRoleName(String roleName);
    /**
     * setGuild has no getter in this interface, and getCuild below is read-only with no setter.
     */
    void setGuild(String guild);
    String getGang();
    void setGang(String gang);
    String getVip();
    void setVip(String vip);
    String getLevel();
    void setLevel(String level);
    String getBalance();
    void setBalance(String balance);
    String getCuild();
    String getSettings();
    void setSettings(String settings);
}
