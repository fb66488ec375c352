/*
 * Read-only bean filled by deserialization from one entry of the variants reply; values stay null
 * or 0 when their keys are missing.
 */
package com.soldador.sdk.bean.shop;

/**
 * One purchasable variant of the shop's variants list (shoppecenter/shoppes/{type}/variants).
 */
public class ProductVariant {
    private String variant_id;
    private String product_id;
    private String product_name;
    private String description;
    private String currency;
    /**
     * Kept as the integer the server sends, with no conversion; its currency is in currency.
     */
    private int price;
    /**
     * Integer count from the reply; 0 when absent.
     */
    private int quantity;

    public String getVariant_id() {
        return variant_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getDescription() {
        return description;
    }

    public String getCurrency() {
        return currency;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
