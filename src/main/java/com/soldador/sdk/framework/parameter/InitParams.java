/*
 * Keeps initialization input in one process-wide instance: bulider() returns a shared Builder,
 * every setter writes straight into that instance, and build() returns the same object. Values
 * carry over between builds, so a later build that skips a setter keeps the earlier value.
 */
package com.soldador.sdk.framework.parameter;

import android.app.Activity;
import android.app.Application;

import com.soldador.sdk.framework.callback.InitCallBack;

import java.lang.ref.WeakReference;

/**
 * 初始化参数；与 PayParams 一样是单例，再次构建时只覆盖传入的项
 */
public class InitParams implements Params {

    private Application application;
    /**
     * Wrapped in a WeakReference so that storing it here does not keep the Activity alive.
     */
    private WeakReference<Activity> activity;
    private String language;
    private InitCallBack<String, String> callBack;
    /**
     * Starts false and is changed through setInited. Because the instance is shared, every holder
     * of InitParams sees the same flag.
     */
    private boolean inited;

    private static InitParams initParams;

    private static InitParams getInstance() {
        if (initParams == null) {
            synchronized (InitParams.class) {
                initParams = new InitParams();
            }
        }
        return initParams;
    }

    private InitParams() {

    }

    public Application getApplication() {
        return application;
    }

    public InitCallBack<String, String> getCallback() {
        return callBack;
    }

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }

    public static class Builder {

        private static Builder builder;
        /**
         * The Builder's own static pointer to the shared InitParams, set when the Builder is
         * constructed.
         */
        private static InitParams initParams;

        private Builder() {
            initParams = InitParams.getInstance();
        }

        public static Builder bulider() {
            if (builder == null) {
                synchronized (Builder.class) {
                    builder = new Builder();
                }
            }
            return builder;
        }

        public Builder application(Application application) {
            initParams.application = application;
            return this;
        }

        public Builder activity(Activity activity) {
            initParams.activity = new WeakReference<>(activity);
            return this;
        }

        public Builder language(String language) {
            initParams.language = language;
            return this;
        }

        public Builder callBack(InitCallBack<String, String> back) {
            initParams.callBack = back;
            return this;
        }

        public InitParams build() {
            return initParams;
        }
    }
}
