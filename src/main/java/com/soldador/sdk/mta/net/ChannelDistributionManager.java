/*
 * Holds one process-wide list of IMTA implementations, built once by reflection from the class
 * names in __CHANNEL__CLASSPATH__._CLASSPATHS_. getInstance builds the list on first use, and both
 * accessors hand back that same list object.
 */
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
        if (null == channelDistributionList) {
            channelDistributionList = new ArrayList<>();
        }
        channelDistributionList.clear();

        StringBuilder errors = new StringBuilder();
        for (String className : __CHANNEL__CLASSPATH__._CLASSPATHS_) {
            try {
                // Each class needs an accessible no-argument constructor. A missing class, a
                // failing constructor or a class that is not an IMTA raises an exception that is
                // caught, recorded and skipped, so the remaining classes still load.
                channelDistributionList.add((IMTA) Class.forName(className).newInstance());
            } catch (Exception e) {
                errors.append(className);
                errors.append(" ");
                errors.append(e.getMessage());
                errors.append("\n");
            }
        }

        // Failures are logged together once, after the loop, rather than once per class.
        if (!TextUtils.isEmpty(errors)) {
            Plugins.getLog().e(TAG, errors.toString());
        }
    }

    public List<IMTA> getChannelDistributionList() {
        return channelDistributionList;
    }

    public static ChannelDistributionManager getInstance() {

        if (channelDistributionManager == null) {
            // Double-checked locking: the volatile field makes the second null check see a fully
            // constructed instance.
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
    private static List<IMTA> channelDistributionList;

    private static volatile ChannelDistributionManager channelDistributionManager;


    public List<IMTA> channelDistribution() {
        return channelDistributionList;
    }
}
