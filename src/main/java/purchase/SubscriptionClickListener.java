/*
 * Handles the buttons of the subscription screen by the index fixed at construction. Index 0
 * queries purchases of type "subs" and passes the result to a RestorePurchasesListener. Index 1
 * returns to the main screen and closes this one. Any other value opens the store's
 * subscription-management page through a VIEW intent.
 */
package purchase;

import Q1.E_2;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import ecz.grade7.english.activities.MainActivity_Eng_Grade_seven_Zm;
import ecz.grade7.english.inapppurchase.activities.SubscriptionActivity;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int index;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity subscriptionActivity, int i) {
        this.index = i;
        this.activity = subscriptionActivity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (this.index) {
            case 0:
                Log.d("RestorePurchases", "Restoring purchases...");
                E_2 queryParams = new E_2();
                queryParams.n = "subs";
                // The outcome is handled in RestorePurchasesListener, which updates prefManager;
                // this method returns right after making the call.
                subscriptionActivity.billingClient.e(queryParams, new RestorePurchasesListener(subscriptionActivity));
                return;
            case 1:
                subscriptionActivity.startActivity(new Intent(subscriptionActivity, MainActivity_Eng_Grade_seven_Zm.class));
                subscriptionActivity.finish();
                return;
            default:
                // This also catches any index other than 0 and 1, and unlike case 1 it leaves this
                // screen open.
                subscriptionActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
                return;
        }
    }
}
