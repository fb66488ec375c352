/*
 * Thin BillDataSource over a BillDao, where each method makes the matching DAO call on the
 * caller's thread. getFirstData and getLastData return null when the table is empty.
 */
package com.soldador.sdk.db.bill;

public class LocalBillDataSource implements BillDataSource {

    private final BillDao mBillDao;

    public LocalBillDataSource(BillDao billDao) {
        mBillDao = billDao;
    }

    @Override
    public Bill getFirstData() {
        return mBillDao.getFirst();
    }

    @Override
    public Bill getLastData() {
        return mBillDao.getLast();
    }

    @Override
    public void insertData(Bill bill) {
        mBillDao.insert(bill);
    }

    @Override
    public void deleteData(Bill bill) {
        mBillDao.delete(bill);
    }
}
