/*
 * Stores the night-mode choice from a switch under "NightMode" in preferenceHelper.preferences,
 * then restarts MainActivity so the stored theme takes effect.
 */
package reminders;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.CompoundButton;

import ecz.grade7.english.atodoReminders.MainActivity;

public final class ThemeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public ThemeToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            SharedPreferences.Editor edit = activity.preferenceHelper.preferences.edit();
            edit.putBoolean("NightMode", true);
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // restarted activity already reads the new value.
            edit.apply();
        } else {
            SharedPreferences.Editor edit2 = activity.preferenceHelper.preferences.edit();
            edit2.putBoolean("NightMode", false);
            edit2.apply();
        }
        // Restart the activity so the new theme is applied
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        // Finishing after starting the new instance replaces this activity instead of stacking a
        // second copy on top of it.
        activity.finish();
        Log.d("MainActivity", "restartApp: Changed theme successfully");
    }
}
