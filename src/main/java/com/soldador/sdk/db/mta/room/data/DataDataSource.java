/*
 * Repository contract for the event queue: read the oldest, append, remove.
 */
package com.soldador.sdk.db.mta.room.data;

/**
 * The queue of analytics events. Calls are synchronous and must not run on the main thread.
 */
public interface DataDataSource {

    Data getFirstData();

    void insertData(Data data);

    void deleteData(Data data);
}
