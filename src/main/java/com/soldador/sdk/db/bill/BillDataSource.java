/*
 * Repository contract over the bill queue for oldest, newest, add and remove.
 */
package com.soldador.sdk.db.bill;

/**
 * Receipt queue in insertion order; each call runs on the caller's thread.
 */
public interface BillDataSource {
    Bill getFirstData();

    Bill getLastData();

    void insertData(Bill bill);

    void deleteData(Bill bill);
}
