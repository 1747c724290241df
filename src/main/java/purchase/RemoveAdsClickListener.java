/*
 * Handles the two buttons of RemoveAdsActivity, chosen by the index given at construction. Index 0
 * builds a new client from a j_2 settings object and a PurchasesUpdatedCallback, stores it on the
 * activity and hands it a BillingConnectionListener, while any other index returns to the main
 * screen.
 */
package purchase;

import android.content.Intent;
import android.view.View;

import connection.BillingConnectionListener;

import ecz.grade7.english.activities.MainActivity_Eng_Grade_seven_Zm;
import ecz.grade7.english.inapppurchase.activities.RemoveAdsActivity;

import f1.j_2;

import updates.PurchasesUpdatedCallback;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final int index;
    public final RemoveAdsActivity activity;

    public RemoveAdsClickListener(RemoveAdsActivity removeAdsActivity, int i) {
        this.index = i;
        this.activity = removeAdsActivity;
    }

    @Override
    public final void onClick(View view) {
        RemoveAdsActivity removeAdsActivity = this.activity;
        // Index 0 is the only special case; every other value, not just 1, takes the exit path.
        switch (this.index) {
            case 0:
                j_2 pendingParams = new j_2();
                pendingParams.a = true;
                pendingParams.b = false;
                PurchasesUpdatedCallback updatedCallback = new PurchasesUpdatedCallback(21);
                if (pendingParams.a) {
                    f1.c_2 client = new f1.c_2(pendingParams, removeAdsActivity, updatedCallback);
                    // Stored on the activity before client.f runs, so anything that later reads
                    // removeAdsActivity.billingClient sees this client; each click replaces the
                    // client left by the previous one.
                    removeAdsActivity.billingClient = client;
                    client.f(new BillingConnectionListener(24, removeAdsActivity));
                    return;
                }
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            default:
                removeAdsActivity.startActivity(new Intent(removeAdsActivity, MainActivity_Eng_Grade_seven_Zm.class));
                // finish() closes this screen, so Back from the main screen does not come back
                // here.
                removeAdsActivity.finish();
                return;
        }
    }
}
