package com.soldador.sdk.mta.imta.inter;

/**
 * description  游戏中发生的事件
 */
public interface IMTA_APP {

    /**
     * 资源服务器匹配事件（登录环节/热更新环节通用事件）
     *
     * @param eventJsonStr
     */
    void onResourceServerVisitRequestedEvent(String eventJsonStr);

    /**
     * 加载资源事件（登录环节/热更新环节通用事件）
     *
     * @param eventJsonStr
     */
    void onResourceLoadingRequestedEvent(String eventJsonStr);

    /**
     * 资源更新事件（登录环节/热更新环节通用事件）
     *
     * @param eventJsonStr
     */
    void onResourceUpdatedEvent(String eventJsonStr);

    /**
     * 资源更新启动事件（登录环节/热更新环节通用事件）
     *
     * @param eventJsonStr
     */
    void onResourceUpdateStartedEvent(String eventJsonStr);

    /**
     * 资源下载开始事件（登录环节/热更新环节通用事件）
     *
     * @param eventJsonStr
     */
    void onResourceDownloadBegins(String eventJsonStr);

    /**
     * 资源下载完成（登录环节/热更新环节通用事件）
     *
     * @param eventJsonStr
     */
    void onResourceDownloadComplete(String eventJsonStr);

    /**
     * 角色职业选择界面关闭事件
     *
     * @param eventJsonStr
     */
    void onChooseProfession(String eventJsonStr);

    /**
     * 任务事件
     *
     * @param eventJsonStr
     */
    void onGameTaskMovedEvent(String eventJsonStr);

    /**
     * 已加入帮会
     *
     * @param eventJsonStr
     */
    void onGameUnionJoined(String eventJsonStr);

    /**
     * FOR MTA   以下事件监听框架自有
     **********************************************************************************************/

    /**
     * 首次安装后开启事件-MTA
     *
     * @param eventJsonStr
     */
    void onFirstopen(String eventJsonStr);

    /**
     * 用户注册事件
     *
     * @param eventJsonStr
     */
    void onRegister(String eventJsonStr);

    /**
     * 首次充值事件
     *
     * @param eventJsonStr
     */
    void onFirstPurchase(String eventJsonStr);

    /**
     * 角色等级事件
     *
     * @param eventJsonStr
     */
    void onRealmLevel(String eventJsonStr);

    /**
     * 玩家登录游戏事件
     *
     * @param eventJsonStr
     */
    void onLoginGame(String eventJsonStr);

    /**
     * SDK启动事件(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onSplashStartRequestedEvent(String eventJsonStr);

    /**
     * SDK角色登录请求事件(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onRoleLoginRequestedEvent(String eventJsonStr);

    /**
     * 角色登录成功(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onRoleLoggedinEvent(String eventJsonStr);

    /**
     * 加入帮派(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onGameUnionUserJoinedEvent(String eventJsonStr);

    /**
     * 等级变更(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onGameLevelChangedEvent(String eventJsonStr);

    /**
     * 游戏前台(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onGameForegroundSwitchedEvent(String eventJsonStr);

    /**
     * 游戏后台(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onGameBackgroundSwitchedEvent(String eventJsonStr);

    /**
     * 选择游戏区服时登陆区服(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onGameServerLoggedinEvent(String eventJsonStr);

    /**
     * 列出可选游戏区服数量(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onGameServerListedEvent(String eventJsonStr);

    /**
     * 角色登出(SDK.Pi)
     *
     * @param eventJsonStr
     */
    void onRoleLogoutEvent(String eventJsonStr);

    /**
     * 创建游戏角色
     *
     * @param eventJsonStr
     */
    void onRoleCreatedEvent(String eventJsonStr);

    /**
     * 游戏版本检测
     *
     * @param eventJsonStr
     */
    void onAppVersionCheckRequestedEvent(String eventJsonStr);
}
