/*
 * Shows the subscription screen with restore, continue and manage buttons. Purchase updates go to
 * RestorePurchasesListener, and BillingConnectionListener index 25 follows a good connection by
 * asking for the monthly and yearly subscription details. Its public fields (client, product list,
 * main-thread handler, prefs, root view) are read and filled by those listeners and DeferredTask.
 */
package ecz.grade7.english.inapppurchase.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import connection.BillingConnectionListener;

import ecz.grade7.english.PrefManager;
import ecz.grade7.english.R;

import f1.c_2;
import f1.j_2;

import java.util.ArrayList;

import purchase.RestorePurchasesListener;
import purchase.SubscriptionClickListener;

public class SubscriptionActivity extends Activity {
    public c_2 billingClient;
    public final ArrayList productDetailsList = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PrefManager prefManager;
    public View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        prefManager = new PrefManager(this);
        rootView = findViewById(android.R.id.content);
        findViewById(R.id.restore).setOnClickListener(new SubscriptionClickListener(this, 0));
        findViewById(R.id.continue_button).setOnClickListener(new SubscriptionClickListener(this, 1));
        findViewById(R.id.manage).setOnClickListener(new SubscriptionClickListener(this, 2));
        // A fresh j_2 is passed with both fields left false, whereas RemoveAdsActivity sets a to
        // true.
        billingClient = new c_2(new j_2(), this, new RestorePurchasesListener(this));
        // Connecting comes last so the callbacks find the client, prefs and root view already set.
        billingClient.f(new BillingConnectionListener(25, this));
    }
}
