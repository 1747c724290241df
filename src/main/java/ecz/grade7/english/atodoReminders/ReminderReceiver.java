/*
 * Posts the notification for a fired reminder alarm. It takes the reminder id from the intent,
 * makes sure the "reminders" channel exists, and fills the title and text from that row of
 * reminders.db.
 */
package ecz.grade7.english.atodoReminders;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class ReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int id = intent.getIntExtra("id", -1);
        String[] args = {String.valueOf(id)};
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel that already exists leaves it as it is, so this can run on every
        // alarm. Android 8 and later need the channel before notify.
        manager.createNotificationChannel(new NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_HIGH));
        try (SQLiteDatabase database = MainActivity.database(context)) {
            // The reminder id doubles as the notification id, so each reminder has its own
            // notification and a repeat for the same id replaces it. Both queries run before the
            // database closes at the end of the try block.
            manager.notify(id, new Notification.Builder(context, "reminders").setSmallIcon(android.R.drawable.ic_popup_reminder)
                    .setContentTitle(DatabaseUtils.stringForQuery(database, "SELECT title FROM reminders WHERE id = ?", args))
                    .setContentText(DatabaseUtils.stringForQuery(database, "SELECT details FROM reminders WHERE id = ?", args)).build());
        }
    }
}
