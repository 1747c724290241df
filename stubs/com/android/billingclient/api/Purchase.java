package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Google Play Billing's Purchase (not served here), made from a purchase's JSON. */
public final class Purchase {
    public final JSONObject c;

    /**
     * Takes JSON alone; Play Billing's Purchase also takes a signature.
     */
    public Purchase(String json) {
        try {
            this.c = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken", null);
    }

    public List<String> a() {
        return List.of(c.optString("productId"));
    }
}
