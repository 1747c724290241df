/*
 * Records a subscription purchase once a billing result arrives for it. Only response code 0
 * writes the purchase token, its first product id, subscription state 1 and the ads-removed and
 * subscribed flags through the activity's PrefManager; any other code leaves the prefs unchanged.
 */
package acknowledgement;

import com.android.billingclient.api.Purchase;

import ecz.grade7.english.inapppurchase.activities.SubscriptionActivity;

import f1.b_2;
import f1.i_2;

public final class AcknowledgeCallback implements b_2 {
    public final SubscriptionActivity activity;
    public final Purchase purchase;

    public AcknowledgeCallback(int i, SubscriptionActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public final void d(i_2 result) {
        if (result.b == 0) {
            activity.prefManager.putString("purchasedToken", purchase.getPurchaseToken());
            activity.prefManager.putString("purchasedProductId", purchase.a().get(0));
            activity.prefManager.setSubscriptionState(1);
            activity.prefManager.setAdsRemoved(true);
            activity.prefManager.setSubscribed(true);
        }
    }
}
