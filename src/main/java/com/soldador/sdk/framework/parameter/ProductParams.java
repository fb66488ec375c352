/*
 * Holds the pay type, product list and query callback for a shop lookup in one shared
 * ProductParams instance. It is filled through a singleton Builder, whose build() returns that
 * same object. getProductVariant looks up a single variant by id in the stored list.
 */
package com.soldador.sdk.framework.parameter;

import com.soldador.sdk.bean.shop.ProductVariant;
import com.soldador.sdk.framework.callback.ShopListCallBack;

import java.util.List;

public class ProductParams implements Params{

    private PayType mPayType;//支付类型
    private ShopListCallBack<List<ProductVariant>> callBack;//回调 查询
    private List<ProductVariant> productVariants;

    private static ProductParams productParams;

    private static ProductParams getInstance() {
        if (productParams == null) {
            synchronized (ProductParams.class) {
                productParams = new ProductParams();
            }
        }
        return productParams;
    }

    private ProductParams() {

    }

    /**
     * Returns the raw ShopListCallBack type, so callers lose the List<ProductVariant> type
     * argument.
     */
    public ShopListCallBack getCallBack() {
        return callBack;
    }

    /**
     * Scans the list in order and returns the first variant whose getVariant_id equals variantId,
     * or null when none matches. For example, with ids [a, b, b], looking up b returns the second
     * entry. Requires setProductVariants to have run with a non-null list, and variantId must be
     * non-null.
     */
    public ProductVariant getProductVariant(String variantId){
        ProductVariant variant = null;
        for( ProductVariant productVariant :productVariants ){
            if( variantId.equals(productVariant.getVariant_id())){
                variant = productVariant;
                break;
            }
        }
        return variant;
    }

    public PayType getPayType() {
        return mPayType;
    }


    public static class Builder {

        private static Builder builder;
        /**
         * Static, and bound to the shared ProductParams when the Builder is constructed.
         */
        private static ProductParams productParams;

        private Builder() {
            productParams = ProductParams.getInstance();
        }

        public static Builder bulider() {
            if (builder == null) {
                synchronized (Builder.class) {
                    builder = new Builder();
                }
            }
            return builder;
        }

        public Builder payType(PayType type) {
            productParams.mPayType = type;
            return this;
        }

        public Builder setProductVariants(List<ProductVariant> variants) {
            productParams.productVariants = variants;
            return this;
        }

        public Builder callBack(ShopListCallBack<List<ProductVariant>> back) {
            productParams.callBack = back;
            return this;
        }

        public ProductParams build() {
            return productParams;
        }
    }
}
