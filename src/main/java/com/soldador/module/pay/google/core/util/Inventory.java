/*
 * Filled by IabHelper.queryInventoryAsync with signature-checked purchases, then read by SKU.
 */
package com.soldador.module.pay.google.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Owned (not yet consumed) purchases, keyed by SKU.
 */
public class Inventory {
    private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

    public Purchase getPurchase(String sku) {
        // Null when no owned purchase has this SKU.
        return mPurchaseMap.get(sku);
    }

    void addPurchase(Purchase p) {
        // A later purchase with the same SKU replaces the earlier one.
        mPurchaseMap.put(p.getSku(), p);
    }
}
