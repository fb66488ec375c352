package com.soldador.sdk.mta.net;

import android.text.TextUtils;

import com.soldador.sdk.mta.firmware.__CHANNEL__CLASSPATH__;
import com.soldador.sdk.mta.imta.inter.IMTA;
import com.soldador.sdk.supper.client.Plugins;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件统计和渠道 管理类
 */
public class ChannelDistributionManager {
    private static final String TAG = "ChannelDistributionMana";

    private ChannelDistributionManager() {
        if (null == IMTAS) {
            IMTAS = new ArrayList<>();
        }
        IMTAS.clear();

        StringBuilder ERROR = new StringBuilder();
        for (String classpath_ : __CHANNEL__CLASSPATH__._CLASSPATHS_) {
            try {
                // Each configured class must implement IMTA and have an accessible no-argument
                // constructor. A class that is not found, fails to construct or fails the cast is
                // only logged and skipped, so the list may hold fewer adapters than configured,
                // possibly none.
                Object obj_ = Class.forName(classpath_).newInstance();
                IMTAS.add((IMTA) obj_);
            } catch (Exception e) {
                ERROR.append(classpath_);
                ERROR.append(" ");
                ERROR.append(e.getMessage());
                ERROR.append("\n");
            }
        }

        if (!TextUtils.isEmpty(ERROR)) {
            Plugins.getLog().e(TAG, ERROR.toString());
        }
    }

    /**
     * Returns the shared static list itself, so a change made by one caller is seen by every
     * caller.
     */
    public List<IMTA> getChannelDistributionList() {
        return IMTAS;
    }

    public static ChannelDistributionManager getInstance() {

        if (channelDistributionManager == null) {
            synchronized (ChannelDistributionManager.class) {
                if (channelDistributionManager == null) {
                    channelDistributionManager = new ChannelDistributionManager();
                }
            }
        }
        return channelDistributionManager;
    }

    /**
     * 统计  渠道集合
     */
    private static List<IMTA> IMTAS;

    private static volatile ChannelDistributionManager channelDistributionManager;


    public List<IMTA> channelDistribution() {
        return IMTAS;
    }
}
