package com.android.billingclient.api;

/** Stand-in for Google Play Billing's ProductDetails (not served here). */
public final class ProductDetails {
    public final String productId;
    public final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
