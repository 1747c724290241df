/*
 * Runs when the reminder dialog's button is pressed. It reads the title, details and location,
 * refuses an empty title with a toast, and otherwise saves the reminder and schedules it at the
 * time the shared Calendar holds.
 */
package reminders;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ecz.grade7.english.atodoReminders.MainActivity;

import java.util.Calendar;

public final class SaveReminderListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final Calendar calendar;
    public final TextView detailsField;
    public final TextView locationField;
    public final EditText titleField;

    public SaveReminderListener(MainActivity activity, EditText titleField, TextView detailsField, TextView locationField, Calendar calendar) {
        this.activity = activity;
        this.titleField = titleField;
        this.detailsField = detailsField;
        this.locationField = locationField;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String title = this.titleField.getText().toString();
        String details = this.detailsField.getText().toString();
        String location = this.locationField.getText().toString();
        // Only the title is required; empty details or location are saved as empty strings.
        if (title.length() == 0) {
            Toast.makeText(this.activity, "Oops, Cannot set an empty Reminder!", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            MainActivity.saveReminder(this.activity, title, details, location);
            // The id is looked up by title after saveReminder, so the save must happen first; the
            // trigger time is whatever the Calendar holds when the button is pressed.
            MainActivity.scheduleReminder(this.activity, MainActivity.getReminderId(this.activity, title), this.calendar.getTimeInMillis());
        } catch (Exception e) {
            // A failure in saving or scheduling is only printed, and the user sees no message.
            e.printStackTrace();
        }
    }
}
