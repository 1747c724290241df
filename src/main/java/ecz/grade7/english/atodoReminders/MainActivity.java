/*
 * Runs the reminders screen: a night-mode switch and an add button whose dialog gathers a title,
 * details, location, date and time. The date and time listeners write into one Calendar per
 * dialog, and SaveReminderListener receives that Calendar along with the dialog's fields. The
 * static helpers store a row in reminders.db, look up a row's id by title, and set an alarm whose
 * broadcast ReminderReceiver turns into a notification.
 */
package ecz.grade7.english.atodoReminders;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import ecz.grade7.english.PrefManager;
import ecz.grade7.english.R;

import java.util.Calendar;

import reminders.DatePickerClickListener;
import reminders.SaveReminderListener;
import reminders.ThemeToggleListener;
import reminders.TimePickerClickListener;

public class MainActivity extends Activity {
    public PrefManager preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The preference is read before setTheme, which has to run before super.onCreate and
        // setContentView for the theme to apply to this screen.
        preferenceHelper = new PrefManager(this);
        boolean nightMode = preferenceHelper.preferences.getBoolean("NightMode", false);
        setTheme(nightMode ? android.R.style.Theme_Material : android.R.style.Theme_Material_Light);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminders);
        Switch nightModeSwitch = findViewById(R.id.night_mode);
        // Checked before the listener is attached, so showing the saved state doesn't fire
        // ThemeToggleListener.
        nightModeSwitch.setChecked(nightMode);
        nightModeSwitch.setOnCheckedChangeListener(new ThemeToggleListener(this));
        findViewById(R.id.add_reminder).setOnClickListener(button -> {
            View view = getLayoutInflater().inflate(R.layout.dialog_reminder, null);
            TextView dateView = view.findViewById(R.id.date);
            TextView timeView = view.findViewById(R.id.time);
            // One Calendar per dialog, starting at now. The pickers edit it and the save listener
            // reads it, so a field never picked keeps its current value.
            Calendar calendar = Calendar.getInstance();
            dateView.setOnClickListener(new DatePickerClickListener(this, dateView, calendar, System.currentTimeMillis() - 1000));
            timeView.setOnClickListener(new TimePickerClickListener(this, timeView, calendar));
            new AlertDialog.Builder(this).setView(view).setPositiveButton("Save",
                    new SaveReminderListener(this, view.findViewById(R.id.title), view.findViewById(R.id.details), view.findViewById(R.id.location), calendar)).show();
        });
    }

    static SQLiteDatabase database(Context context) {
        // Opened again on every call, with the table created if absent, so both the activity and
        // the receiver work on a fresh install. Callers close it with try-with-resources.
        SQLiteDatabase database = context.openOrCreateDatabase("reminders.db", MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS reminders (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, details TEXT, location TEXT)");
        return database;
    }

    public static void saveReminder(MainActivity activity, String title, String details, String location) {
        try (SQLiteDatabase database = database(activity)) {
            // The values are bound as parameters, so quotes in a title are stored as typed.
            database.execSQL("INSERT INTO reminders (title, details, location) VALUES (?, ?, ?)", new Object[]{title, details, location});
        }
    }

    public static int getReminderId(MainActivity activity, String title) {
        try (SQLiteDatabase database = database(activity)) {
            // MAX(id) picks the newest row when several share a title. For example, two "Homework"
            // rows with ids 3 and 7 give 7.
            return (int) DatabaseUtils.longForQuery(database, "SELECT MAX(id) FROM reminders WHERE title = ?", new String[]{title});
        }
    }

    public static void scheduleReminder(MainActivity activity, int id, long timeMillis) {
        // The id serves as both the request code and the extra, so each reminder gets its own
        // PendingIntent. A second call for the same id reuses that PendingIntent, and AlarmManager
        // then replaces its alarm. RTC_WAKEUP reads timeMillis as wall-clock time and wakes the
        // device.
        Intent intent = new Intent(activity, ReminderReceiver.class).putExtra("id", id);
        ((AlarmManager) activity.getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, timeMillis,
                PendingIntent.getBroadcast(activity, id, intent, PendingIntent.FLAG_IMMUTABLE));
    }
}
