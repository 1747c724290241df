/*
 * Wraps the private "prefs" SharedPreferences, which the billing screens write purchase state into
 * and the reminders screen reads NightMode from. Each setter writes one key with apply, so the
 * value is readable at once while the disk write happens later.
 */
package ecz.grade7.english;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefManager {
    public final SharedPreferences preferences;

    public PrefManager(Context context) {
        this.preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setAdsRemoved(boolean adsRemoved) {
        preferences.edit().putBoolean("adsRemoved", adsRemoved).apply();
    }

    public void setSubscribed(boolean subscribed) {
        preferences.edit().putBoolean("subscribed", subscribed).apply();
    }

    public void setSubscriptionState(int state) {
        preferences.edit().putInt("subscriptionState", state).apply();
    }
}
