/*
 * Builds the local data sources that the upload code reads from, each backed by the DAO of its
 * database's shared instance; every call creates a new data source object.
 */
package com.soldador.sdk.db.upload;

import com.soldador.sdk.db.bill.BillDataSource;
import com.soldador.sdk.db.bill.BillDatabase;
import com.soldador.sdk.db.bill.LocalBillDataSource;
import com.soldador.sdk.db.mta.room.data.DataDataSource;
import com.soldador.sdk.db.mta.room.data.DataDatabase;
import com.soldador.sdk.db.mta.room.data.LocalDataDataSource;

public class Injection {

    public static DataDataSource provideDataDataSource() {
        return new LocalDataDataSource(DataDatabase.getInstance().dataDao());
    }

    public static BillDataSource provideBillDataSource() {
        return new LocalBillDataSource(BillDatabase.getInstance().billDao());
    }
}
