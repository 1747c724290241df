/*
 * Adds fetched product details to a purchase screen and makes one button per product: index 3
 * means a RemoveAdsActivity, and any other index a SubscriptionActivity. Each button shows the
 * product's productId and, when tapped, starts the screen's billing flow with that product's JSON.
 * It touches views, so it must run on the main thread.
 */
package tasks;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import ecz.grade7.english.R;
import ecz.grade7.english.inapppurchase.activities.RemoveAdsActivity;
import ecz.grade7.english.inapppurchase.activities.SubscriptionActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class DeferredTask implements Runnable {
    public final int index;
    public final Activity activity;
    public final ArrayList list;

    public DeferredTask(int i, Activity activity, ArrayList list) {
        this.index = i;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void run() {
        (this.index == 3 ? ((RemoveAdsActivity) activity).productDetailsList : ((SubscriptionActivity) activity).productDetailsList).addAll(list);
        LinearLayout products = activity.findViewById(R.id.products);
        // Every element must be a JSONObject, since the loop casts each one. Buttons are added in
        // list order.
        for (Object product : list) {
            Button button = new Button(activity);
            button.setText(((JSONObject) product).optString("productId"));
            // The client is looked up at click time, so a replaced client is the one used.
            button.setOnClickListener(view -> (this.index == 3 ? ((RemoveAdsActivity) activity).billingClient
                    : ((SubscriptionActivity) activity).billingClient).b(activity, (JSONObject) product));
            products.addView(button);
        }
    }
}
