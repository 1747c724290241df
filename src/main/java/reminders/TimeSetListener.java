/*
 * Applies a time picked in the dialog. It shows the time zero-padded in the parent's time view and
 * sets the hour and minute on the parent's shared Calendar, so the date chosen there stays as it
 * was.
 */
package reminders;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final TimePickerClickListener parent;

    public TimeSetListener(TimePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // For example, 9 and 5 show as 09:05.
        parent.timeView.setText(String.format("%02d:%02d", hourOfDay, minute));
        parent.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        parent.calendar.set(Calendar.MINUTE, minute);
    }
}
