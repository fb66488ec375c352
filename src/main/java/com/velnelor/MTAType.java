/*
 * Integer event codes passed as the code argument of MTAProxy.SubmitMTAEvent, each naming one step
 * of the game's lifecycle. The constants are compile-time values used directly as case labels in
 * that switch, so every value must stay unique. Renumbering one changes which MTAUtils call a
 * caller's number reaches.
 */
package com.velnelor;

public class MTAType {

    /**
     * App submits this code itself, with null data, once SDK initialization succeeds.
     */
    public final static int MTA_TYPE_START_GAME = 1;                               //游戏开始进入游戏
    public final static int MTA_TYPE_RESOURCE_DOWNLOAD_START = 2;                  //游戏开始下载资源
    public final static int MTA_TYPE_RESOURCE_DOWNLOAD_END = 3;                    //游戏下载资源结束
    public final static int MTA_TYPE_REGISERT = 4;                                 //游戏注册新用户
    public final static int MTA_TYPE_LOGIN = 5;                                    //注册登录完成
    /**
     * Its branch reports only when the JSON carries roleId.
     */
    public final static int MTA_TYPE_CREATE_ROLE = 6;                              //创建角色
    public final static int MTA_TYPE_FIRST_CHARGED = 7;                            //首次充值
    public final static int MTA_TYPE_JOIN_GUILD = 8;                               //加入公会
    public final static int MTA_TYPE_FINISHI_TASK = 9;                             //开始任务
    public final static int MTA_TYPE_LEVELUP = 10;                                 //提升等级
    public final static int MTA_TYPE_REALM_LEVELUP = 11;                           //提升境界
    public final static int MTA_TYPE_CHOOSE_JOB = 12;                              //选择职业
    public final static int MTA_TYPE_COSTUM_EVENT = 13;                            //用户进行自定义事件
    public final static int MTA_TYPE_SPLASH_START_REQUESTED = 14;                  //启动游戏或启动游戏获得授权
    public final static int MTA_TYPE_VERSION_CHECKED = 15;                         //版本验证
    /**
     * Its branch needs both ip and resourceId in the JSON.
     */
    public final static int MTA_TYPE_RESOURCE_SERVER_VISIT_REQUESTED = 16;         //版本资源服务器IP地址和端口的访问
    public final static int MTA_TYPE_RESOURCE_LOADING = 17;                        //资源加载
    public final static int MTA_TYPE_RESOURCE_UPDATE_START = 18;                   //需要资源更新
    /**
     * Its branch reads resourceId and also forwards the shared status value.
     */
    public final static int MTA_TYPE_RESOURCE_UPDATE_FINISH = 19;                  //资源更新
    public final static int MTA_TYPE_SERVER_LIST = 20;                             //请求游戏服务器列表
    public final static int MTA_TYPE_SERVER_LOGIN = 21;                            //登录至游戏服务器
    public final static int MTA_TYPE_ROLE_LOGIN_START = 22;                        //向服务器 发起登入角色请求 自定义
    public final static int MTA_TYPE_ROLE_LOGIN_FINISH = 23;                       //登录角色
    public final static int MTA_TYPE_ROLE_LOGOUT = 24;                             //游戏角色登出
    /**
     * Codes 25 and 26 take no JSON; their branches ignore jsonData.
     */
    public final static int MTA_TYPE_APP_BACKGROUND = 25;                          //游戏转入后台
    public final static int MTA_TYPE_APP_FOREGROUND = 26;                          //游戏切回前台


}
