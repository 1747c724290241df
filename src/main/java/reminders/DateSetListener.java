/*
 * Copies the date chosen in the picker into the parent's TextView and shared Calendar, and leaves
 * the Calendar's time of day unchanged.
 */
package reminders;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerClickListener parent;

    public DateSetListener(DatePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        // month is zero-based and indexes the default locale's month names directly, so month 2
        // and day 5 display "5 March" in English; the year is stored in the Calendar but not
        // shown.
        String mon = dateFormatSymbols.getMonths()[month];
        parent.dateView.setText(day + " " + mon);
        parent.calendar.set(Calendar.YEAR, year);
        parent.calendar.set(Calendar.MONTH, month);
        parent.calendar.set(Calendar.DAY_OF_MONTH, day);
        Log.d("MainActivity", "onDateSet: Date has been set successfully");
    }
}
