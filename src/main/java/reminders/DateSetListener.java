package reminders;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import java.text.DateFormatSymbols;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DatePickerClickListener parent;

    public DateSetListener(DatePickerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
        String mon = dateFormatSymbols.getMonths()[month];
        parent.dateView.setText(day + " " + mon);
        parent.calendar.set(1, year);
        parent.calendar.set(2, month);
        parent.calendar.set(5, day);
        Log.d("MainActivity", "onDateSet: Date has been set successfully");
    }
}
