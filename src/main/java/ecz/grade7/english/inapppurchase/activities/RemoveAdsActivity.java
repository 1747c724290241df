/*
 * Shows the remove-ads purchase screen. onCreate wires the restore and continue buttons, builds
 * the billing client with RemoveAdsPurchaseListener for purchase updates, and connects with
 * BillingConnectionListener index 23, which asks for the remove_ads details. The public fields are
 * shared with those listeners and DeferredTask: productDetailsList collects the fetched products,
 * and handler posts to the main thread, where views may be touched.
 */
package ecz.grade7.english.inapppurchase.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import connection.BillingConnectionListener;

import ecz.grade7.english.PrefManager;
import ecz.grade7.english.R;

import f1.c_2;
import f1.j_2;

import java.util.ArrayList;

import purchase.RemoveAdsClickListener;
import purchase.RemoveAdsPurchaseListener;

public class RemoveAdsActivity extends Activity {
    public c_2 billingClient;
    public final ArrayList productDetailsList = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        prefManager = new PrefManager(this);
        findViewById(R.id.restore).setOnClickListener(new RemoveAdsClickListener(this, 0));
        findViewById(R.id.continue_button).setOnClickListener(new RemoveAdsClickListener(this, 1));
        j_2 pendingParams = new j_2();
        pendingParams.a = true;
        billingClient = new c_2(pendingParams, this, new RemoveAdsPurchaseListener(this));
        // Connecting comes last, so every field the callbacks read is already set, even when the
        // result arrives during this call.
        billingClient.f(new BillingConnectionListener(23, this));
    }
}
