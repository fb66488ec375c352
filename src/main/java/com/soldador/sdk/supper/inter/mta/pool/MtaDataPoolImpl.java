/*
 * Copies an IMtaData event's uuid, category and data into a new Data object and passes it to
 * Injection.provideDataDataSource().insertData. No other Data fields are set here, and nothing is
 * returned to the caller.
 */
package com.soldador.sdk.supper.inter.mta.pool;

import com.soldador.sdk.db.mta.room.data.Data;
import com.soldador.sdk.db.upload.Injection;
import com.soldador.sdk.supper.inter.mta.IMtaData;
import com.soldador.sdk.supper.inter.supper.ISupper;

/**
 * 数据池: stores each event in the Room queue that Upload sends to mta-track/track. Runs on the
 * caller's (sub) thread.
 */
public class MtaDataPoolImpl implements ISupper {

    public void inser(IMtaData mtaData) {
        Data data = new Data();
        data.setUuid(mtaData.uuid);
        data.setCategory(mtaData.category);
        data.setData(mtaData.data);
        Injection.provideDataDataSource().insertData(data);
    }
}
