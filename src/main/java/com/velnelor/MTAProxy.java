/*
 * Turns event codes into calls on MTAUtils, and user data into a CJMTA builder. Nothing happens
 * until App's init success callback sets isInit. After that, SubmitMTAEvent parses an optional
 * JSON string and reads a shared "status" value. It then switches on a code from MTAType to the
 * matching MTAUtils call or calls, taking their arguments from named keys in the JSON.
 * SetUserExtraData decodes a JSON string with Gson into UserExtraData and copies its fields into a
 * CJMTA builder. Both methods are static and share only the isInit flag.
 */
package com.velnelor;

import com.soldador.sdk.mta.MTAUtils;
import com.soldador.sdk.mta.client.CJMTA;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class MTAProxy {
    /**
     * Gate for both methods: false until the SDK init success callback in App sets it to true, and
     * nothing in this class sets it back.
     */
    public static boolean isInit = false;

    /**
     * jsonData may be null or malformed; then branches that need a key do nothing and the rest
     * still fire. Example: SubmitMTAEvent(MTAType.MTA_TYPE_LEVELUP, "{\"roleLevel\":\"35\"}") ends
     * in MTAUtils.onGameLevelChanged("35").
     */
    public static void SubmitMTAEvent(int code, String jsonData) {
        if (!isInit)
            return;
        JSONObject jsonObject = null;
        if (jsonData != null) {
            try {
                jsonObject = new JSONObject(jsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Null input or a parse failure leaves jsonObject null. An empty object is used instead,
        // so the has() checks below run without null checks and all report false.
        if (jsonObject == null)
            jsonObject = new JSONObject();

        // status is read once for every code and stays null when the key is missing. The splash
        // start, update finish, server list, server login, role login and logout branches pass it
        // on even when it is null.
        String status = null;
        if (jsonObject.has("status")) {
            try {
                status = jsonObject.getString("status");
            } catch (JSONException e) {
            }
        }

        // A code that matches no case passes through the switch, and the call returns without
        // reporting anything.
        switch (code) {
            case MTAType.MTA_TYPE_START_GAME: {
                //游戏开始进入游戏
                MTAUtils.onFirstopen();
                break;
            }
            case MTAType.MTA_TYPE_RESOURCE_DOWNLOAD_START: {
                //游戏开始下载资源
                MTAUtils.onResourceDownloadBegins();
                break;
            }
            case MTAType.MTA_TYPE_RESOURCE_DOWNLOAD_END:{
                //游戏下载资源结束
                MTAUtils.onResourceDownloadComplete();
                break;
            }
            case MTAType.MTA_TYPE_REGISERT: {
                //游戏注册新用户
                MTAUtils.onRegister();
                break;
            }
            case MTAType.MTA_TYPE_LOGIN: {
                //注册登录完成
                MTAUtils.onLoginGame();
                break;
            }
            // Both calls sit in the same try and behind the roleId check. Without roleId, neither
            // the role id nor the creation event is sent. onRoleCreated always gets the fixed
            // string "succ".
            case MTAType.MTA_TYPE_CREATE_ROLE: {
                //创建角色
                if (jsonObject.has("roleId")) {
                    try {
                        MTAUtils.setRoleId(jsonObject.getString("roleId"));
                        MTAUtils.onRoleCreated("succ");
                    } catch (JSONException e) {
                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_FIRST_CHARGED: {
                //首次充值
                MTAUtils.onFirstPurchase();
                break;
            }
            case MTAType.MTA_TYPE_JOIN_GUILD: {
                //加入公会
                MTAUtils.onGameUnionUserJoined();
                break;
            }
            // The task name comes from the taskName key; without that key nothing is reported.
            case MTAType.MTA_TYPE_FINISHI_TASK: {
                //开始任务
                if (jsonObject.has("taskName")) {
                    try {
                        MTAUtils.onGameTaskMoved(jsonObject.getString("taskName"));
                    } catch (JSONException e) {

                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_LEVELUP: {
                //提升等级
                if (jsonObject.has("roleLevel")) {
                    try {
                        MTAUtils.onGameLevelChanged(jsonObject.getString("roleLevel"));
                    } catch (JSONException e) {
                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_REALM_LEVELUP: {
                //提升境界
                if (jsonObject.has("realmLevel")) {
                    try {
                        MTAUtils.onRealmLevel(jsonObject.getString("realmLevel"));
                    } catch (JSONException e) {
                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_CHOOSE_JOB: {
                //选择职业
                if (jsonObject.has("job")) {
                    try {
                        MTAUtils.onChooseProfession(jsonObject.getString("job"));
                    } catch (JSONException e) {

                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_SPLASH_START_REQUESTED: {
                //启动游戏或启动游戏获得授权
                MTAUtils.onSplashStartRequested(status);
                break;
            }
            case MTAType.MTA_TYPE_VERSION_CHECKED: {
                //版本验证
                if (jsonObject.has("version")) {
                    try {
                        MTAUtils.onAppVersionCheckRequested(jsonObject.getString("version"));
                    } catch (JSONException e) {
                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_RESOURCE_SERVER_VISIT_REQUESTED: {
                //版本资源服务器IP地址和端口的访问
                if (jsonObject.has("ip") && jsonObject.has("resourceId")) {
                    try {
                        MTAUtils.onResourceServerVisitRequested(jsonObject.getString("ip"), jsonObject.getString("resourceId"));

                    } catch (JSONException e) {
                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_RESOURCE_LOADING: {
                //资源加载
                if (jsonObject.has("resourceId")) {
                    try {
                        MTAUtils.onResourceLoadingRequested(jsonObject.getString("resourceId"));
                    } catch (JSONException e) {
                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_RESOURCE_UPDATE_START: {
                //需要资源更新
                if (jsonObject.has("resourceId")) {
                    try {
                        MTAUtils.onResourceUpdateStarted(jsonObject.getString("resourceId"));
                    } catch (JSONException e) {
                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_RESOURCE_UPDATE_FINISH: {
                //资源更新
                if (jsonObject.has("resourceId")) {
                    try {
                        // Needs resourceId, while status may still be null here if the JSON has no
                        // status key.
                        MTAUtils.onResourceUpdated(jsonObject.getString("resourceId"), status);
                    } catch (JSONException e) {

                    }
                }
                break;
            }
            case MTAType.MTA_TYPE_SERVER_LIST: {
                //请求游戏服务器列表
                MTAUtils.onGameServerListed(status);
                break;
            }
            case MTAType.MTA_TYPE_SERVER_LOGIN: {
                //登录至游戏服务器
                MTAUtils.onGameServerLoggedin(status);
                break;
            }
            case MTAType.MTA_TYPE_ROLE_LOGIN_START: {
                //向服务器 发起登入角色请求 自定义
                MTAUtils.onRoleLoginRequested();
                break;
            }
            case MTAType.MTA_TYPE_ROLE_LOGIN_FINISH: {
                //登录角色
                MTAUtils.onRoleLoggedin(status);
                break;
            }
            case MTAType.MTA_TYPE_ROLE_LOGOUT: {
                //游戏角色登出
                MTAUtils.onRoleLogout(status);
                break;
            }
            case MTAType.MTA_TYPE_APP_BACKGROUND: {
                //游戏转入后台
                MTAUtils.onGameBackgroundSwitched();
                break;
            }
            case MTAType.MTA_TYPE_APP_FOREGROUND: {
                //游戏切回前台
                MTAUtils.onGameForegroundSwitched();
                break;
            }
        }
    }

    /**
     * Gson maps jsonStr onto UserExtraData. The server ID and money values are turned into strings
     * with String.valueOf. Level, role id, role name, VIP and party name go in as the getters
     * return them. The gang is always set to an empty string.
     */
    public static void SetUserExtraData(String jsonStr) {
        if (!isInit)
            return;
        Gson gson = new Gson();
        UserExtraData userExtraData =  gson.fromJson(jsonStr, UserExtraData.class);


        CJMTA.Builder builder = CJMTA.Builder.builder();
        builder.setGameServerId(String.valueOf(userExtraData.getServerID()));//当前所选游戏服务器ID
        builder.setLevel(userExtraData.getRoleLevel());//当前用户的等级
        builder.setRoleId(userExtraData.getRoleID());//当前用户的角色ID
        builder.setRoleName(userExtraData.getRoleName());//当前用户的角色名
        builder.setVip(userExtraData.getVip());//用户的游戏VIP等级
        builder.setBalance(String.valueOf(userExtraData.getMoneyNum()));//余额
        builder.setGuild(userExtraData.getPartyName());//公会名称
        builder.setGang("");//帮派

    }
}
