package reminders;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final TimePickerClickListener parent;

    public TimeSetListener(TimePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        parent.timeView.setText(String.format("%02d:%02d", hourOfDay, minute));
        parent.calendar.set(11, hourOfDay);
        parent.calendar.set(12, minute);
    }
}
