/*
 * Static entry points that turn SDK and game moments (activation, loading, login, payment,
 * resources, roles, app switching and custom categories) into tracking events. Nearly every method
 * follows one pattern: it builds a caller label from the current stack, gets a Tracker from
 * CJMTA.Builder.builder().build(), and hands that Tracker a filled event builder only if the
 * event's own enable flag on the Tracker is true. The four setters pass role and server values to
 * that same CJMTA.Builder.builder() entry point rather than to any single event. Custom categories
 * all share the isEnableCustomizedEvent flag and differ only in category text and optional
 * key/value pairs. The last three event methods send no caller label at all.
 */
package com.soldador.sdk.mta;

import com.soldador.sdk.mta.client.CJMTA;
import com.soldador.sdk.mta.event.AccountLogoutEvent;
import com.soldador.sdk.mta.event.AppVersionCheckRequestedEvent;
import com.soldador.sdk.mta.event.CustomizedEvent;
import com.soldador.sdk.mta.event.GameBackgroundSwitchedEvent;
import com.soldador.sdk.mta.event.GameForegroundSwitchedEvent;
import com.soldador.sdk.mta.event.GameLevelChangedEvent;
import com.soldador.sdk.mta.event.GameServerListedEvent;
import com.soldador.sdk.mta.event.GameServerLoggedinEvent;
import com.soldador.sdk.mta.event.GameTaskMovedEvent;
import com.soldador.sdk.mta.event.GameUnionUserJoinedEvent;
import com.soldador.sdk.mta.event.GravitationCheckedEvent;
import com.soldador.sdk.mta.event.LoggedinEvent;
import com.soldador.sdk.mta.event.LoginPageDisplayRequestedEvent;
import com.soldador.sdk.mta.event.LoginPageDisplayedEvent;
import com.soldador.sdk.mta.event.NoticePageDisplayedEvent;
import com.soldador.sdk.mta.event.PayMethodConfirmedEvent;
import com.soldador.sdk.mta.event.PayPageDisplayRequestedEvent;
import com.soldador.sdk.mta.event.PayPageDisplayedEvent;
import com.soldador.sdk.mta.event.PayRequestedEvent;
import com.soldador.sdk.mta.event.RegisterPageDisplayRequestedEvent;
import com.soldador.sdk.mta.event.RegisterPageDisplayedEvent;
import com.soldador.sdk.mta.event.RegisteredEvent;
import com.soldador.sdk.mta.event.ResourceLoadingRequestedEvent;
import com.soldador.sdk.mta.event.ResourceServerVisitRequestedEvent;
import com.soldador.sdk.mta.event.ResourceUpdateStartedEvent;
import com.soldador.sdk.mta.event.ResourceUpdatedEvent;
import com.soldador.sdk.mta.event.RoleCreatedEvent;
import com.soldador.sdk.mta.event.RoleLoggedinEvent;
import com.soldador.sdk.mta.event.RoleLoginRequestedEvent;
import com.soldador.sdk.mta.event.RoleLogoutEvent;
import com.soldador.sdk.mta.event.SDKActivatedEvent;
import com.soldador.sdk.mta.event.SDKLoadedEvent;
import com.soldador.sdk.mta.event.SplashStartRequestedEvent;
import com.soldador.sdk.mta.track.Tracker;
import com.soldador.sdk.supper.client.Plugins;

import java.util.Map;

/**
 * Holds no instance state: every member is static, and the only field is the log tag.
 */
public class MTAUtils {
    /**
     * Used only by the error-level log in onPayMethodConfirmedEvent.
     */
    private static final String TAG = "MTAUtils";

    /**
     * Nothing is kept locally; the value goes straight to the object returned by
     * CJMTA.Builder.builder(), the same entry point the event methods build their Tracker from.
     */
    public static void setRoleName(String roleName) {
        CJMTA.Builder.builder().setRoleName(roleName);
    }
    /**
     * Same pass-through as setRoleName, for the role id.
     */
    public static void setRoleId(String roleId) {
        CJMTA.Builder.builder().setRoleId(roleId);
    }
    /**
     * Same pass-through as setRoleName, for the platform id.
     */
    public static void setGamePlatformId(String gamePlatformId) {
        CJMTA.Builder.builder().setGamePlatformId(gamePlatformId);
    }
    /**
     * Same pass-through as setRoleName, for the server id.
     */
    public static void setGameServerId(String gameServerId) {
        CJMTA.Builder.builder().setGameServerId(gameServerId);
    }

    /**
     * SDK激活时调用
     */
    public static void onSDKActivatedEvent() {
        // The label is computed before the enable check, so the stack walk runs even when this
        // event is switched off; the other labelled event methods use the same order.
        String reporter = getReporter();
        // A Tracker is obtained on each call rather than kept in a field, and its enable flags
        // decide whether anything is sent.
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableSDKActivatedEvent()) {
            // track receives the builder itself, not a built event; the IMEI lookup sits inside
            // the if, so it runs only when the event is enabled.
            tracker.track(
                    SDKActivatedEvent.builder()
                            .label(reporter)
                            .imei(Plugins.getUtils().getSystemUtils().getImei())
            );
        }
    }

    /**
     * SDK加载时调用
     * @param status 加载状态
     *                  0成功
     *                  非0失败
     */
    public static void onSDKLoadedEvent(String status) {
        // Per the doc, status "0" means success and any other value means failure; the string is
        // forwarded without checking.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableSDKLoadedEvent()) {
            // sdkVer is a literal in this method, so every SDK-loaded event reports the same
            // version whoever calls it.
            tracker.track(
                    SDKLoadedEvent.builder()
                            .label(reporter)
                            .status(status)
                            .sdkVer("Android_SDK_mix_V7.2.0")
                            .imei(Plugins.getUtils().getSystemUtils().getImei())
            );
        }
    }

    /**
     * 点击注册按钮时调用
     */
    public static void onRegisterPageDisplayRequestedEvent() {
        // Carries only the caller label; this request event has no status field.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableRegisterPageDisplayRequestedEvent()) {
            tracker.track(
                    RegisterPageDisplayRequestedEvent.builder()
                            .label(reporter)
            );
        }
    }

    /**
     * 注册界面显示时调用
     * @param status 注册界面显示状态
     */
    public static void onRegisterPageDisplayedEvent(String status) {
        // status is forwarded unchanged; nothing here validates it.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableRegisterPageDisplayedEvent()) {
            tracker.track(
                    RegisterPageDisplayedEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * 当用户完成注册后调用
     * @param userSource 用户注册来源
     */
    public static void onRegisteredEvent(String userSource) {
        // userSource is handed to userSource(...) without any check.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableRegisteredEvent()) {
            tracker.track(
                    RegisteredEvent.builder()
                            .label(reporter)
                            .userSource(userSource)
            );
        }
    }

    /**
     * 请求显示登录界面时调用
     */
    public static void onLoginPageDisplayRequestedEvent() {
        // Unlike the other event methods, this one wraps the whole body in try/catch, so a failure
        // in the stack walk, in creating the Tracker or in tracking is printed and swallowed
        // instead of reaching the caller.
        try{
            String reporter = getReporter();
            Tracker tracker = CJMTA.Builder.builder().build();
            if (tracker.isEnableLoginPageDisplayRequestedEvent()) {
                tracker.track(
                        LoginPageDisplayRequestedEvent.builder()
                                .label(reporter)
                );
            }
        }catch (Exception e) {
            // Only the stack trace is printed; the caller gets no signal that the event was lost.
            e.printStackTrace();
        }
    }

    /**
     * 登录界面显示时调用
     * @param status: 0表示登录界面显示成功,1表示登录界面显示失败
     */
    public static void onLoginPageDisplayedEvent(String status){
        // The doc gives "0" for shown and "1" for failed, but any string is forwarded.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableLoginPageDisplayedEvent()) {
            tracker.track(
                    LoginPageDisplayedEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * 用户完成登录后调用
     * @param userSource 用户登录来源
     * @param status 登录状态
     */
    public static void onLoggedinEvent(String userSource, String status) {
        // Both userSource and status go through unchanged.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        // As with activation and loading, the IMEI is read only when this flag is on.
        if (tracker.isEnableLoggedinEvent()) {
            tracker.track(
                    LoggedinEvent.builder()
                            .label(reporter)
                            .userSource(userSource)
                            .status(status)
                            .imei(Plugins.getUtils().getSystemUtils().getImei())
            );
        }
    }

    /**
     * 公告界面显示时调用
     * @param status 0表示公告界面显示成功,1表示公告界面显示失败
     */
    public static void onNoticePageDisplayedEvent(String status) {
        // status follows the doc's "0"/"1" convention but is not restricted to it.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableNoticePageDisplayedEvent()) {
            tracker.track(
                    NoticePageDisplayedEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * 用户点击注销退出按钮时调用
     */
    public static void onAccountLogoutEvent() {
        // Carries only the caller label.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableAccountLogoutEvent()) {
            tracker.track(
                    AccountLogoutEvent.builder()
                            .label(reporter)
            );
        }
    }

    /**
     * 请求充值时调用
     * @param gameServerId 游戏服务器id
     * @param gamePlatformId 游戏平台
     * @param roleId 角色id
     * @param level 角色等级
     * @param currency 货币类型
     * @param orderId 订单编号
     * @param clientChannelName 渠道名称
     */
    public static void onPayRequestedEvent(
            String gameServerId,
            String gamePlatformId,
            String roleId,
            String level,
            String currency,
            String orderId,
            String clientChannelName){
        // The parameter order differs from the order of the builder calls below, and fields are
        // matched by setter name, so swapping two String arguments at a call site still compiles
        // and fills the wrong fields.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnablePayRequestedEvent()) {
            // clientOsType is fixed to "android"; every other field comes from the parameters, and
            // the label comes from the stack.
            tracker.track(
                    PayRequestedEvent.builder()
                            .label(reporter)
                            .level(level)
                            .currency(currency)
                            .orderId(orderId)
                            .roleId(roleId)
                            .gamePlatformId(gamePlatformId)
                            .gameServerId(gameServerId)
                            .clientOsType("android")
                            .clientChannelName(clientChannelName)
            );
        }
    }

    /**
     * 请求显示充值界面时调用
     */
    public static void onPayPageDisplayRequestedEvent() {
        // Carries only the caller label.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnablePayPageDisplayRequestedEvent()) {
            tracker.track(
                    PayPageDisplayRequestedEvent.builder()
                            .label(reporter)
            );
        }
    }

    /**
     * 充值界面显示时调用
     * @param status 0表示充值界面显示成功,1表示充值界面显示失败
     */
    public static void onPayPageDisplayedEvent(String status) {
        // status follows the doc's "0"/"1" convention but is forwarded unchecked.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnablePayPageDisplayedEvent()) {
            tracker.track(
                    PayPageDisplayedEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * 用户选择充值方式后调用
     * @param orderId 订单编号
     * @param price 充值金额
     * @param currency 货币类型（如RMB）
     * @param payMethod 充值渠道名称
     * @param status 充值结果状态
     */
    public static void onPayMethodConfirmedEvent(
            String orderId,
            int price,
            String currency,
            String payMethod,
            String status){
        // Logs at error level on every call, before the enable check, so the line appears even
        // when this event is disabled.
        Plugins.getLog().e(TAG, "onPayMethodConfirmedEvent");
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnablePayMethodConfirmedEvent()) {
            // price is an int turned into text by concatenation, e.g. 600 becomes "600" and -5
            // becomes "-5"; no scaling or currency formatting is applied.
            tracker.track(
                    PayMethodConfirmedEvent.builder()
                            .label(reporter)
                            .payMethod(payMethod)
                            .orderId(orderId)
                            .price(""+price)
                            .currency(currency)
                            .status(status)
            );
        }
    }

    /**
     * 校验引力计调用
     */
    public static void onGravitationCheckedEvent() {
        // Carries only the caller label.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableGravitationCheckedEvent()) {
            tracker.track(
                    GravitationCheckedEvent.builder()
                            .label(reporter)
            );
        }
    }

    /**
     * 获取调用信息
     */
    private static String getReporter() {
        // Frame 3 is read from the array that Thread.getStackTrace returns, whose top frames
        // belong to the stack walk and to getReporter itself, so the method that index 3 names
        // depends on how deep this call sits. The public on* methods and customizedEvent(String,
        // Map) call getReporter directly; through the private customizedEvent(String) it sits one
        // frame deeper, so index 3 lands one frame closer to getReporter.
        final int INDEX = 3;
        StackTraceElement element = Thread.currentThread().getStackTrace()[INDEX];
        // Fields are joined with "$", e.g. "FileName : Game.java$ClassName :
        // com.example.Game$MethodName : start$LineNumber : 42"; the runtime may report a null file
        // name and a negative line number when that information is unavailable.
        return "FileName : " + element.getFileName()
                + "$ClassName : " + element.getClassName()
                + "$MethodName : " + element.getMethodName()
                + "$LineNumber : " + element.getLineNumber();
    }

    /**
     * 自定义事件
     * @param category 事件类别
     */
    private static void customizedEvent(String category){
        // Only the fixed-category methods such as onFirstopen call this, and it adds no key/value
        // pairs.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableCustomizedEvent()) {
            CustomizedEvent.Builder builder = CustomizedEvent.builder();
            builder.label(reporter).category(category);
            tracker.track(builder);
        }
    }

    /**
     * 自定义事件
     * @param category 事件类别
     * @param map 事件内容
     */
    public static void customizedEvent(String category, Map<String, String> map){
        // The map is read only inside the enable check, so a null map throws NullPointerException
        // only when custom events are enabled; an empty map yields an event with just a label and
        // a category.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableCustomizedEvent()) {
            CustomizedEvent.Builder builder = CustomizedEvent.builder();
            builder.label(reporter).category(category);
            // Each entry becomes one kv call in the map's own iteration order, e.g. a
            // LinkedHashMap holding level=5 then zone=east adds level first; values are read with
            // get, so a null value is passed on as null.
            for (String key : map.keySet()) {
                builder.kv(key, map.get(key));
            }
            tracker.track(builder);
        }
    }

    /**
     * 闪屏开始事件.
     * @param status 0 表示闪屏显示单张播放结束
     *               1 表示闪屏显示播放结束
     *               2 表示按钮点击跳过
     */
    public static void onSplashStartRequested(String status) {
        // The doc lists "0", "1" and "2" for single-image end, full playback end and skip-button
        // click; the string is forwarded unchecked.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableSplashStartRequestedEvent()) {
            tracker.track(
                    SplashStartRequestedEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * 资源服务器访问请求.
     * @param ip 资源服务器ip
     * @param resourceId 资源id
     */
    public static void onResourceServerVisitRequested(String ip, String resourceId) {
        // ip and resourceId go to separate builder fields; neither is checked or formatted here.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableResourceServerVisitRequestedEvent()) {
            tracker.track(
                    ResourceServerVisitRequestedEvent.builder()
                            .label(reporter)
                            .ip(ip)
                            .resourceId(resourceId)
            );
        }
    }

    /**
     * 应用版本检查请求.
     * @param appVer 应用版本
     */
    public static void onAppVersionCheckRequested(String appVer) {
        // appVer is forwarded as given, alongside the caller label.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableAppVersionCheckRequestedEvent()) {
            tracker.track(
                    AppVersionCheckRequestedEvent.builder()
                            .label(reporter)
                            .appVer(appVer)
            );
        }
    }

    /**
     * 应用资源加载请求.
     * @param resourceId 资源id
     */
    public static void onResourceLoadingRequested(String resourceId) {
        // Only resourceId and the label are sent.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableResourceLoadingRequestedEvent()) {
            tracker.track(
                    ResourceLoadingRequestedEvent.builder()
                            .label(reporter)
                            .resourceId(resourceId)
            );
        }
    }

    /**
     * 资源更新开始.
     * @param resourceId 资源id
     */
    public static void onResourceUpdateStarted(String resourceId) {
        // Marks the start of an update for resourceId; the matching end is reported through
        // onResourceUpdated with its own flag.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableResourceUpdateStartedEvent()) {
            tracker.track(
                    ResourceUpdateStartedEvent.builder()
                            .label(reporter)
                            .resourceId(resourceId)
            );
        }
    }

    /**
     * 资源更新完成.
     * @param resourceId 资源id
     * @param status "success"表示资源更新成功，"failed"表示资源更新失败
     */
    public static void onResourceUpdated(String resourceId, String status) {
        // status follows the doc's "success"/"failed" convention but is not restricted to it.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableResourceUpdatedEvent()) {
            tracker.track(
                    ResourceUpdatedEvent.builder()
                            .label(reporter)
                            .resourceId(resourceId)
                            .status(status)
            );
        }
    }

    /**
     * 游戏服务器列表返回.
     * @param status "success"表示游戏服务器列表返回成功，"failed"表示游戏服务器列表返回失败
     */
    public static void onGameServerListed(String status) {
        // status is forwarded unchecked; this event has its own enable flag.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableGameServerListedEvent()) {
            tracker.track(
                    GameServerListedEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * 游戏服务器登入结束.
     * @param status "success"表示游戏服务器登入成功，"failed"表示游戏服务器登入失败
     */
    public static void onGameServerLoggedin(String status) {
        // status is forwarded unchecked, alongside the caller label.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableGameServerLoggedinEvent()) {
            tracker.track(
                    GameServerLoggedinEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * 角色登入请求.
     */
    public static void onRoleLoginRequested() {
        // Carries only the caller label; the outcome is reported separately through
        // onRoleLoggedin.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableRoleLoginRequestedEvent()) {
            tracker.track(
                    RoleLoginRequestedEvent.builder()
                            .label(reporter)
            );
        }
    }

    /**
     * 角色登入结束.
     * @param status "success"表示角色登入成功，"failed"表示角色登入失败
     */
    public static void onRoleLoggedin(String status) {
        // status follows the "success"/"failed" convention but any string passes.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableRoleLoggedinEvent()) {
            tracker.track(
                    RoleLoggedinEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * 角色登出.
     * @param status "success"表示角色登出成功，"failed"表示角色登出失败
     */
    public static void onRoleLogout(String status) {
        // status follows the "success"/"failed" convention but any string passes.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableRoleLogoutEvent()) {
            tracker.track(
                    RoleLogoutEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * 游戏后台转入.
     */
    public static void onGameBackgroundSwitched() {
        // Background and foreground switches use separate flags and event types, and each carries
        // only the caller label.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableGameBackgroundSwitchedEvent()) {
            tracker.track(
                    GameBackgroundSwitchedEvent.builder()
                            .label(reporter)
            );
        }
    }

    /**
     * 游戏前台转入.
     */
    public static void onGameForegroundSwitched() {
        // Mirror of onGameBackgroundSwitched with its own flag and event type.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableGameForegroundSwitchedEvent()) {
            tracker.track(
                    GameForegroundSwitchedEvent.builder()
                            .label(reporter)
            );
        }
    }

    public static void onFirstopen(){
        // Goes through the private customizedEvent(String), so it sends only a category with no
        // key/value pairs.
        customizedEvent("Firstopen");
    }

    /**
     * Same path as onFirstopen with its own category; all fixed-category methods share
     * isEnableCustomizedEvent, so turning that flag off silences them together.
     */
    public static void onResourceDownloadBegins(){
        customizedEvent("ResourceDownloadBegins");
    }

    public static void onResourceDownloadComplete(){
        customizedEvent("ResourceDownloadComplete");
    }

    /**
     * Sends the custom category "Register", which is separate from onRegisteredEvent and that
     * method's own enable flag.
     */
    public static void onRegister(){
        customizedEvent("Register");
    }

    /**
     * Sends the custom category "LoginGame", independent of onLoggedinEvent.
     */
    public static void onLoginGame(){
        customizedEvent("LoginGame");
    }

    /**
     * The custom event is built inline instead of through customizedEvent, so getReporter is
     * called at the same depth as in the other public methods and the label names the same frame
     * they do.
     */
    public static void onChooseProfession(String job){
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableCustomizedEvent()) {
            CustomizedEvent.Builder builder = CustomizedEvent.builder();
            // Adds a single "job" key holding the argument as given.
            builder.label(reporter).category("ChooseProfession").kv("job", job);
            tracker.track(builder);
        }
    }

    /**
     * 角色创建.
     * @param status "success"表示角色创建成功，"failed"表示角色创建失败
     */
    public static void onRoleCreated(String status) {
        // Uses the dedicated RoleCreatedEvent flag, not the custom-event one.
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableRoleCreatedEvent()) {
            tracker.track(
                    RoleCreatedEvent.builder()
                            .label(reporter)
                            .status(status)
            );
        }
    }

    /**
     * Goes through the custom-event path; onGameUnionUserJoined further down uses a dedicated
     * event type and flag instead.
     */
    public static void onGameUnionJoined(){
        customizedEvent("GameUnionJoined");
    }

    /**
     * Category only, sent through the shared custom-event flag.
     */
    public static void onFirstPurchase(){
        customizedEvent("FirstPurchase");
    }

    /**
     * Fixed category "RealmLevel" with a single key "realm". This path honours
     * isEnableCustomizedEvent.
     */
    public static void onRealmLevel(String realm){
        String reporter = getReporter();
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableCustomizedEvent()) {
            CustomizedEvent.Builder builder = CustomizedEvent.builder();
            builder.label(reporter).category("RealmLevel").kv("realm", realm);
            tracker.track(builder);
        }
    }

    /**
     * Unlike the methods above, this sends no caller label: getReporter is not called and the
     * event builder gets no fields at all.
     */
    public static void onGameUnionUserJoined(){
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableGameUnionUserJoinedEvent()) {
            tracker.track(
                    GameUnionUserJoinedEvent.builder()
            );
        }
    }
    /**
     * Only taskName is set, and no label is attached.
     */
    public static void onGameTaskMoved(String taskName){
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableGameTaskMovedEvent()) {
            tracker.track(
                    GameTaskMovedEvent.builder().taskName(taskName)
            );
        }
    }
    /**
     * Only the level before the change is recorded; the new level is not part of this event, and
     * no label is set.
     */
    public static void onGameLevelChanged(String beforeLevel){
        Tracker tracker = CJMTA.Builder.builder().build();
        if (tracker.isEnableGameLevelChangedEvent()) {
            tracker.track(
                    GameLevelChangedEvent.builder().beforeLevel(beforeLevel)
            );
        }
    }
}
