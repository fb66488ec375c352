/*
 * Sends locally stored records to the network on a repeating timer. Each tick reads the first
 * stored MTA record and the first stored bill and sends both. Each one is deleted only after a 2xx
 * response, so unsent or rejected items are retried on later ticks. The single shared instance
 * holds the current timer and a failure counter, which MTA callbacks update and execute checks
 * before each tick's sends.
 */
package com.soldador.sdk.db.upload;

import com.soldador.sdk.db.bill.Bill;
import com.soldador.sdk.db.bill.BillDataSource;
import com.soldador.sdk.db.mta.room.data.Data;
import com.soldador.sdk.db.mta.room.data.DataDataSource;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.callback.NetCallBack;
import com.soldador.sdk.supper.inter.net.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Upload implements TimerImp.TimerCallback {
    private static Upload instance;
    private TimerImp timerImp;
    /**
     * Counts IOExceptions from MTA sends since the last MTA success response or start(); bill
     * uploads never change it.
     */
    private int failureCount = 0;

    private Upload() {
    }

    /**
     * Creates the single instance on first use, checking again under the class lock so two threads
     * arriving together build only one.
     */
    public static Upload getInstance() {
        if (instance == null) {
            synchronized (Upload.class) {
                if (instance == null) {
                    instance = new Upload();
                }
            }
        }
        return instance;
    }

    /**
     * Stops any previous timer first, so repeated calls leave only one schedule running, and
     * clears the failure count so the new schedule is not cancelled by earlier failures.
     */
    public void start() {
        if (timerImp != null) {
            timerImp.stop();
        }
        failureCount = 0;
        // The first tick runs after 500 ms, then one runs every 2500 ms, each sending at most one
        // MTA record and one bill.
        timerImp = new TimerImp(500, 2500, this);
        timerImp.start();
    }

    private void stop() {
        timerImp.stop();
    }

    @Override
    public void execute() throws Exception {
        // Stop polling after repeated network failures
        if (failureCount > 10) {
            stop();
        }
        uploadMTA();
        uploadBillData();
    }

    private void uploadMTA() {
        DataDataSource dataDataSource = Injection.provideDataDataSource();
        Data data = dataDataSource.getFirstData();
        if (data != null) {
            Plugins.getLog().e("MTA_SEND", "" + data.getData());
            Plugins.getMtaCenter().track("[" + data.getData() + "]", new NetCallBack() {
                @Override
                public void onSuccess(Response response) {
                    // Any response, 2xx or not, resets the count; a record with a non-2xx response
                    // stays stored and is sent again on a later tick.
                    failureCount = 0;
                    if (response.code >= 200 && response.code < 300) {
                        Injection.provideDataDataSource().deleteData(data);
                    }
                }

                @Override
                public void onException(Throwable e) {
                    // Only I/O errors count toward the stop threshold; other exceptions leave the
                    // count unchanged.
                    if (e instanceof IOException) {
                        failureCount++;
                    }
                }
            });
        }
    }

    private void uploadBillData() {
        BillDataSource billDataSource = Injection.provideBillDataSource();
        Bill bill = billDataSource.getFirstData();
        if (bill != null) {
            String url = bill.getUrl();
            Map<String, String> header = new HashMap<>();
            header.put("Content-Type", "application/json;charset=UTF-8");
            header.put("X-Soldador-TTG", Plugins.getData().getTtg());
            header.put("X-Soldador-Access-Token", Plugins.getData().getUserXSoldaDorAccessToken());
            // Headers stored with the bill are copied after the defaults, so a bill entry with the
            // same key replaces the default value.
            if (bill.getHeader() != null) {
                for (Map.Entry<String, String> entry : bill.getHeader().entrySet()) {
                    header.put(entry.getKey(), entry.getValue());
                }
            }
            Plugins.getRequest().requestBody(header, url, bill.getData(), new NetCallBack() {
                @Override
                public void onSuccess(Response response) {
                    if (response.code >= 200 && response.code < 300) {
                        Injection.provideBillDataSource().deleteData(bill);
                    }
                }
            });
        }
    }
}
