/*
 * Continues a purchase screen's setup once its billing client reports the connection result, and
 * stops on any nonzero code. The index chooses both the screen type to cast to and the follow-up
 * call. 25 casts to SubscriptionActivity and asks for the monthly and yearly subscription details.
 * 24 lists the RemoveAdsActivity's owned "inapp" purchases. Any other index, such as the 23 that
 * RemoveAdsActivity passes, asks for the remove_ads details.
 */
package connection;

import Q1.E_2;

import ecz.grade7.english.inapppurchase.activities.RemoveAdsActivity;
import ecz.grade7.english.inapppurchase.activities.SubscriptionActivity;

import f1.e_2;
import f1.i_2;

import java.util.List;

import purchase.RemoveAdsPurchaseListener;
import purchase.RestorePurchasesListener;

public final class BillingConnectionListener implements e_2 {
    public final int index;
    /**
     * Typed Object so one class serves both screens. The casts in e must match index, or they
     * throw ClassCastException.
     */
    public final Object activity;

    public BillingConnectionListener(int i, Object activity) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void e(i_2 result) {
        if (result.b != 0) {
            return;
        }
        if (this.index == 25) {
            SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.activity;
            subscriptionActivity.billingClient.d(List.of("monthly_subscription", "yearly_subscription"), "subs", new RestorePurchasesListener(subscriptionActivity));
            return;
        }
        RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) this.activity;
        if (this.index == 24) {
            E_2 queryParams = new E_2();
            queryParams.n = "inapp";
            removeAdsActivity.billingClient.e(queryParams, new RemoveAdsPurchaseListener(removeAdsActivity));
        } else {
            removeAdsActivity.billingClient.d(List.of("remove_ads"), "inapp", new RemoveAdsPurchaseListener(removeAdsActivity));
        }
    }
}
