package com.soldador.sdk.mta.imta.inter;

import android.app.Application;

/**
 * description 渠道和事件统计框架SDK的 协议接口（入口）
 */
public interface IMTA extends IMTA_SDK, IMTA_APP {


    /**
     * 初始化
     *
     * @param application 应用程序Context
     */
    void init(Application application);


    /**
     * 自定义事件
     *
     * @param eventJsonStr
     */
    void  onCustomizedEvent(String eventJsonStr);

}
