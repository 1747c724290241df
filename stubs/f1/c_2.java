package f1;

import Q1.E_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/** Google Play Billing stand-in, the client. Its store: "billing_store", each purchase's JSON by its token. */
public final class c_2 {
    /** Set by tests alone: purchase flows then buy. */
    public static boolean paid;

    private final SharedPreferences store;
    private final o_2 purchasesUpdated;

    public c_2(j_2 params, Context context, o_2 purchasesUpdated) {
        this.store = context.getSharedPreferences("billing_store", 0);
        this.purchasesUpdated = purchasesUpdated;
    }

    /**
     * Reports OK at once on the caller's thread; Play Billing reports setup asynchronously and may
     * fail.
     */
    public void f(e_2 listener) {
        listener.e(new i_2(0, ""));
    }

    /** Answers the purchases of product type params.n. */
    public void e(E_2 params, q_2 listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Object json : store.getAll().values()) {
            Purchase purchase = new Purchase((String) json);
            if (purchase.c.optString("type").equals(params.n)) {
                purchases.add(purchase);
            }
        }
        listener.b(new i_2(0, ""), purchases);
    }

    /** Acknowledges the purchase whose token is params.n. */
    public void a(E_2 params, b_2 listener) {
        String json = store.getString(params.n, null);
        if (json != null) {
            store.edit().putString(params.n, json.replace("\"acknowledged\":false", "\"acknowledged\":true")).apply();
        }
        listener.d(new i_2(json == null ? 8 : 0, ""));
    }

    /** Answers each product asked for as JSON: productId, type. */
    public void d(List<String> productIds, String type, p_2 listener) {
        ArrayList<JSONObject> details = new ArrayList<>();
        for (String id : productIds) {
            details.add(new JSONObject(Map.of("productId", id, "type", type)));
        }
        listener.a(details);
    }

    /** The purchase flow. */
    public void b(Activity activity, JSONObject product) {
        // Buys at once with no store screen when paid is set, else answers code 1; Play Billing
        // shows Google Play's purchase screen.
        if (!paid) {
            purchasesUpdated.c(new i_2(1, "User canceled"), null);
            return;
        }
        String token = UUID.randomUUID().toString();
        String json = new JSONObject(Map.of("productId", product.optString("productId"), "type", product.optString("type"),
                "purchaseToken", token, "acknowledged", false)).toString();
        store.edit().putString(token, json).apply();
        purchasesUpdated.c(new i_2(0, ""), List.of(new Purchase(json)));
    }
}
