// Stand-in for the AppsFlyer attribution SDK (ad attribution service), not the real library:
// it sends nothing and only records what the app hands it, so a test can read it back.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {

    /**
     * One tracked event: its name, its values and the customer user id set at that time.
     */
    public static class TrackedEvent {
        public final String name;
        public final Map<String, Object> values;
        public final String customerUserId;

        TrackedEvent(String name, Map<String, Object> values, String customerUserId) {
            this.name = name;
            this.values = values;
            this.customerUserId = customerUserId;
        }

        @Override
        public String toString() {
            return name + " " + values;
        }
    }

    /** Every trackEvent call, in order. */
    public static final List<TrackedEvent> TRACKED = Collections.synchronizedList(new ArrayList<TrackedEvent>());

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private volatile String devKey;
    private volatile boolean tracking;
    private volatile String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener conversionListener, Context context) {
        devKey = key;
        return this;
    }

    public void startTracking(Application application, String key) {
        devKey = key;
        tracking = true;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        TRACKED.add(new TrackedEvent(eventName,
                eventValues == null ? new HashMap<String, Object>() : new HashMap<>(eventValues), customerUserId));
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public String getDevKey() {
        return devKey;
    }

    public boolean isTracking() {
        return tracking;
    }
}
