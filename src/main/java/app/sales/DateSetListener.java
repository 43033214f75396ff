/*
 * Receives the day picked in a date dialog, formats it with the shared format and writes a
 * consistent start and end pair into the range states. It then switches the period filter to
 * "Intervalo" and resets the page state to 0, so each new range begins on the first page.
 */
package app.sales;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final SimpleDateFormat format;
    public final boolean pickingStart;
    public final String startDate;
    public final String endDate;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState periodFilterState;
    public final MutableIntState pageState;

    public DateSetListener(Calendar calendar, SimpleDateFormat format, boolean pickingStart, String startDate, String endDate, MutableState startState, MutableState endState, MutableState periodFilterState, MutableIntState pageState) {
        this.calendar = calendar;
        this.format = format;
        this.pickingStart = pickingStart;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startState = startState;
        this.endState = endState;
        this.periodFilterState = periodFilterState;
        this.pageState = pageState;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The shared calendar is changed in place, so its time-of-day fields keep whatever values
        // they held before.
        this.calendar.set(year, monthOfYear, dayOfMonth);
        String selected = this.format.format(this.calendar.getTime());
        boolean pickingStart = this.pickingStart;
        String start;
        if (!pickingStart) {
            Intrinsics.checkNotNull(selected);
            start = this.startDate;
            // Picking an end earlier than the current start pulls the start back to the picked
            // day; otherwise the start is kept. The comparison is on the formatted text, so it
            // follows date order only when the format sorts that way.
            if (start.compareTo(selected) > 0) {
                start = selected;
            }
        } else {
            start = selected;
        }
        this.startState.setValue(start);
        if (pickingStart) {
            Intrinsics.checkNotNull(selected);
            String end = this.endDate;
            // When picking a start, the current end is kept if it is on or after the picked day;
            // otherwise the end moves to the picked day, so the end never comes before the start.
            if (end.compareTo(selected) >= 0) {
                selected = end;
            }
        }
        this.endState.setValue(selected);
        this.periodFilterState.setValue("Intervalo");
        this.pageState.setIntValue(0);
    }
}
