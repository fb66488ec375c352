/*
 * A process-wide singleton that passes a refresh request on to registered listeners. Either
 * refresh overload first sets the static isAvailable flag to false, then calls each non-null
 * listener in registration order with a callback. Nothing in this class sets isAvailable back to
 * true.
 */
package com.soldador.sdk.supper.inter.ups.server.refresh;

import com.soldador.sdk.supper.inter.callback.CallBack;

import java.util.ArrayList;
import java.util.List;

public class RefreshToken {

    public static volatile boolean isAvailable = true;
    private static volatile RefreshToken refreshToken;
    private List<RefreshListener> refreshListeners;

    private RefreshToken() {
        refreshListeners = new ArrayList<>();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside the lock stops two threads from each creating an instance.
     */
    public static RefreshToken getInstance() {
        if (refreshToken == null) {
            synchronized (RefreshToken.class) {
                if (refreshToken == null) {
                    refreshToken = new RefreshToken();
                }
            }
        }
        return refreshToken;
    }

    public void addRefreshListener(RefreshListener refreshListener) {
        refreshListeners.add(refreshListener);
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice stays
     * registered once.
     */
    public void removeRefreshListener(RefreshListener refreshListener) {
        refreshListeners.remove(refreshListener);
    }

    public void refresh() {
        isAvailable = false;
        // A listener must not add or remove listeners during this loop, because the ArrayList
        // iterator would throw ConcurrentModificationException.
        for (RefreshListener refreshListener : refreshListeners) {
            if (refreshListener != null) {
                // Passes an empty anonymous CallBack so listeners never receive null from this
                // overload.
                refreshListener.refresh(new CallBack() {});
            }
        }
    }

    public void refresh(CallBack callBack) {
        isAvailable = false;
        for (RefreshListener refreshListener : refreshListeners) {
            if (refreshListener != null) {
                refreshListener.refresh(callBack);
            }
        }
    }

    public  interface RefreshListener {
        void refresh(CallBack callBack);
    }
}
