/*
 * Callbacks for the restore flow of SubscriptionActivity. b takes the query result: on success it
 * stores the first purchase's token and a() value in prefManager and turns the subscription and
 * ad-removal flags on, or clears them all when nothing was found. On failure it reports result.c.
 * Each branch ends with a message built by m_2.f. c sends every purchase token to billingClient.a
 * with an AcknowledgeCallback, and a refreshes productDetailsList after a delay.
 */
package purchase;

import acknowledgement.AcknowledgeCallback;

import tasks.DeferredTask;

import Q1.E_2;

import U2.m_2;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import ecz.grade7.english.inapppurchase.activities.SubscriptionActivity;

import f1.i_2;
import f1.o_2;
import f1.p_2;
import f1.q_2;

import java.util.ArrayList;
import java.util.List;

public final class RestorePurchasesListener implements q_2, o_2, p_2 {
    public final SubscriptionActivity activity;

    public RestorePurchasesListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override
    public final void a(ArrayList arrayList) {
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        // An empty result keeps the current productDetailsList; only a non-empty one clears it and
        // schedules the DeferredTask about 2000 ms later.
        if (arrayList.size() > 0) {
            subscriptionActivity.productDetailsList.clear();
            subscriptionActivity.handler.postDelayed(new DeferredTask(4, subscriptionActivity, arrayList), 2000L);
        }
    }

    @Override
    public final void b(i_2 result, List list) {
        m_2 message;
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        Log.d("RestorePurchases", "Query completed with response code: " + result.b);
        if (result.b == 0) {
            Log.d("RestorePurchases", "Query successful, found " + list.size() + " purchases.");
            // With no purchases the stored type becomes "No Subscription", product id and token
            // are blanked, state goes to 0 and both flags to false. This branch calls g() itself
            // because its early return skips the shared message.g() below.
            if (list.isEmpty()) {
                subscriptionActivity.prefManager.putString("subType", "No Subscription");
                subscriptionActivity.prefManager.putString("purchasedProductId", "");
                subscriptionActivity.prefManager.putString("purchasedToken", "");
                m_2.f(subscriptionActivity.rootView, "Oops, No purchase found.", 0).g();
                subscriptionActivity.prefManager.setSubscriptionState(0);
                subscriptionActivity.prefManager.setAdsRemoved(false);
                subscriptionActivity.prefManager.setSubscribed(false);
                Log.d("RestorePurchases", "No purchases found.");
                return;
            }
            // Only list.get(0) is recorded, so with two or more purchases the rest are ignored and
            // the list's order decides which one is kept.
            Log.d("RestorePurchases", "Purchase found: Product ID = " + ((String) ((Purchase) list.get(0)).a().get(0)));
            subscriptionActivity.prefManager.putString("purchasedToken", ((Purchase) list.get(0)).getPurchaseToken());
            subscriptionActivity.prefManager.putString("purchasedProductId", (String) ((Purchase) list.get(0)).a().get(0));
            subscriptionActivity.prefManager.setSubscriptionState(1);
            subscriptionActivity.prefManager.setAdsRemoved(true);
            subscriptionActivity.prefManager.setSubscribed(true);
            message = m_2.f(subscriptionActivity.rootView, "Successfully restored", 0);
        } else {
            Log.e("RestorePurchases", "Query failed: " + result.c);
            // The failure message is attached to the view found by android.R.id.content rather
            // than rootView, and it includes result.c.
            message = m_2.f(subscriptionActivity.findViewById(android.R.id.content), "Error restoring purchases: " + result.c, 0);
        }
        message.g();
    }

    @Override
    public final void c(i_2 result, List list) {
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        if (result.b == 0 && list != null) {
            // Every purchase is sent, whether or not it is already acknowledged, and each gets its
            // own AcknowledgeCallback carrying that purchase.
            for (Purchase purchase : (List<Purchase>) list) {
                String token = purchase.getPurchaseToken();
                // A missing token throws and ends the loop, so the purchases after it get no
                // request.
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                E_2 params = new E_2();
                params.n = token;
                subscriptionActivity.billingClient.a(params, new AcknowledgeCallback(4, subscriptionActivity, purchase));
            }
        }
    }
}
