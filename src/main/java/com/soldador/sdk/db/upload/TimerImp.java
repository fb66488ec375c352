/*
 * Runs a callback on its own Timer thread, either once after a delay or repeatedly at a fixed
 * period, until stop is called.
 */
package com.soldador.sdk.db.upload;

import java.util.Timer;
import java.util.TimerTask;

public class TimerImp extends TimerTask {
    private TimerCallback callback;
    private long delay;
    private long period;
    private Timer timer;

    public interface TimerCallback {
        void execute() throws Exception;
    }
    /**
     * start can succeed only once per instance, since a TimerTask cannot be scheduled twice;
     * restarting needs a new object.
     */
    public TimerImp(long delay, long period, TimerCallback callback){
        super();
        this.timer = new Timer();
        this.delay = delay;
        this.period = period;
        this.callback = callback;
    }
    public void start() {
        // A non-positive period means a single run after the delay
        if(period <=0) {
            timer.schedule(this, delay);
        }else {
            timer.schedule(this, delay,period);
        }
    }
    public void stop() {
        timer.cancel();
        this.cancel();
        timer.purge();
    }
    @Override
    public void run() {
        if(null!=callback) {
            // Catching here keeps a failing callback from ending the Timer thread and its later
            // runs.
            try {
                callback.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
