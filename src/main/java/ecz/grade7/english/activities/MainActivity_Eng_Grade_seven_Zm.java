/*
 * Shows the main menu, whose buttons each start one screen: remove_ads opens RemoveAdsActivity,
 * subscription opens SubscriptionActivity and reminders opens the reminders screen.
 */
package ecz.grade7.english.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ecz.grade7.english.R;
import ecz.grade7.english.atodoReminders.MainActivity;
import ecz.grade7.english.inapppurchase.activities.RemoveAdsActivity;
import ecz.grade7.english.inapppurchase.activities.SubscriptionActivity;

public class MainActivity_Eng_Grade_seven_Zm extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.remove_ads).setOnClickListener(view -> startActivity(new Intent(this, RemoveAdsActivity.class)));
        findViewById(R.id.subscription).setOnClickListener(view -> startActivity(new Intent(this, SubscriptionActivity.class)));
        // This MainActivity is the reminders screen from atodoReminders, not this class.
        findViewById(R.id.reminders).setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)));
    }
}
