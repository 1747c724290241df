/*
 * Callbacks for RemoveAdsActivity, each method reacting to one kind of billing result. a refreshes
 * the product list after a delay. b and c walk the returned purchases and send each unacknowledged
 * token through billingClient.a with a new listener for the same activity. d, on a zero result,
 * marks ads as removed and restarts the app at the splash screen. All state lives on the activity.
 */
package purchase;

import tasks.DeferredTask;

import Q1.E_2;

import android.content.Intent;

import com.android.billingclient.api.Purchase;

import ecz.grade7.english.activities.SplashScreen;
import ecz.grade7.english.inapppurchase.activities.RemoveAdsActivity;

import f1.i_2;
import f1.o_2;
import f1.p_2;
import f1.q_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class RemoveAdsPurchaseListener implements p_2, q_2, f1.b_2, o_2 {
    public final RemoveAdsActivity activity;

    public RemoveAdsPurchaseListener(RemoveAdsActivity removeAdsActivity) {
        this.activity = removeAdsActivity;
    }

    @Override
    public final void a(ArrayList arrayList) {
        RemoveAdsActivity removeAdsActivity = this.activity;
        // The list is emptied at once but refilled only when the DeferredTask runs about 2000 ms
        // later, so readers in between see it empty; this clears it even when arrayList is empty.
        removeAdsActivity.productDetailsList.clear();
        removeAdsActivity.handler.postDelayed(new DeferredTask(3, removeAdsActivity, arrayList), 2000L);
    }

    @Override
    public final void b(i_2 result, List list) {
        RemoveAdsActivity removeAdsActivity = this.activity;
        removeAdsActivity.getClass();
        if (result.b == 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                // Purchases whose purchaseState is 4 are skipped; a missing key defaults to 1, so
                // such a purchase is still handled.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    JSONObject jSONObject = purchase.c;
                    if (!jSONObject.optBoolean("acknowledged", true) && !jSONObject.optBoolean("acknowledged", true)) {
                        f1.c_2 billingClient = removeAdsActivity.billingClient;
                        String token = purchase.getPurchaseToken();
                        if (token == null) {
                            // A purchase with no token throws here and ends the loop, so later
                            // purchases in the list are not handled.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        E_2 params = new E_2();
                        params.n = token;
                        billingClient.a(params, new RemoveAdsPurchaseListener(removeAdsActivity));
                    }
                }
            }
        }
    }

    @Override
    public final void c(i_2 result, List list) {
        RemoveAdsActivity removeAdsActivity = this.activity;
        removeAdsActivity.getClass();
        if (result.b == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                // optBoolean defaults to true, so a purchase without an acknowledged field counts
                // as acknowledged and no request is sent; unlike b, there is no purchaseState
                // filter and a null list is ignored.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    f1.c_2 billingClient = removeAdsActivity.billingClient;
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    E_2 params = new E_2();
                    params.n = token;
                    billingClient.a(params, new RemoveAdsPurchaseListener(removeAdsActivity));
                }
            }
        }
    }

    @Override
    public final void d(i_2 result) {
        RemoveAdsActivity removeAdsActivity = this.activity;
        removeAdsActivity.getClass();
        // Any non-zero value leaves the ads flag and the current screen untouched.
        if (result.b == 0) {
            removeAdsActivity.prefManager.setAdsRemoved(true);
            // The activity is finished before the splash screen starts, and both transitions are
            // set to 0 so neither the close nor the open is animated.
            removeAdsActivity.finish();
            removeAdsActivity.overridePendingTransition(0, 0);
            Intent intent = new Intent(removeAdsActivity, SplashScreen.class);
            intent.addFlags(335544320);
            removeAdsActivity.startActivity(intent);
            removeAdsActivity.overridePendingTransition(0, 0);
        }
    }
}
