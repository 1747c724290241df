/*
 * Opens a 12-hour time picker seeded with the hour and minute of a Calendar shared with
 * TimeSetListener, and turns its buttons grey.
 */
package reminders;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import ecz.grade7.english.atodoReminders.MainActivity;

import java.util.Calendar;

public final class TimePickerClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Calendar calendar;
    public final TextView timeView;

    public TimePickerClickListener(MainActivity activity, TextView timeView, Calendar calendar) {
        this.activity = activity;
        this.timeView = timeView;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View view) {
        int hours = this.calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = this.calendar.get(Calendar.MINUTE);
        // false selects 12-hour display, although the initial hour still comes from HOUR_OF_DAY,
        // which runs from 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.activity, new TimeSetListener(this), hours, minutes, false);
        timePickerDialog.show();
        // The buttons are looked up after show() because an AlertDialog creates its buttons when
        // it is first shown; before that, getButton returns null.
        timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
        timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.GRAY);
        timePickerDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.GRAY);
    }
}
