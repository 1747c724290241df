package reminders;

import android.app.TimePickerDialog;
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
        int hours = this.calendar.get(11);
        int minutes = this.calendar.get(12);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.activity, new TimeSetListener(this), hours, minutes, false);
        timePickerDialog.show();
        timePickerDialog.getButton(-2).setTextColor(-7829368);
        timePickerDialog.getButton(-1).setTextColor(-7829368);
        timePickerDialog.getButton(-3).setTextColor(-7829368);
    }
}
