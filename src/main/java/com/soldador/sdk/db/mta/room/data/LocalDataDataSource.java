/*
 * DataDataSource backed directly by a DataDao. Every call runs synchronously on the caller's
 * thread, and getFirstData returns null once the queue is empty.
 */
package com.soldador.sdk.db.mta.room.data;

public class LocalDataDataSource implements DataDataSource {

    private final DataDao mDataDao;

    public LocalDataDataSource(DataDao dataDao) {
        mDataDao = dataDao;
    }

    @Override
    public Data getFirstData() {
        return mDataDao.getFirstData();
    }

    @Override
    public void insertData(Data data) {
        mDataDao.insert(data);
    }

    @Override
    public void deleteData(Data data) {
        mDataDao.delete(data);
    }
}
