/*
 * Opens a date picker seeded from a Calendar shared with DateSetListener, which writes the chosen
 * date back into it. Reopening the picker therefore starts at the last chosen date. Dates before
 * minDateMillis cannot be picked.
 */
package reminders;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import ecz.grade7.english.atodoReminders.MainActivity;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Calendar calendar;
    public final TextView dateView;
    public final long minDateMillis;

    public DatePickerClickListener(MainActivity activity, TextView dateView, Calendar calendar, long minDateMillis) {
        this.activity = activity;
        this.dateView = dateView;
        this.calendar = calendar;
        this.minDateMillis = minDateMillis;
    }

    @Override
    public final void onClick(View view) {
        int year = this.calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, for example 0 for January, which is the same convention
        // DatePickerDialog expects, so no adjustment is needed.
        int month = this.calendar.get(Calendar.MONTH);
        int day = this.calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, new DateSetListener(this), year, month, day);
        datePickerDialog.show();
        datePickerDialog.getDatePicker().setMinDate(this.minDateMillis);
    }
}
