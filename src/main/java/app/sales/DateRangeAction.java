/*
 * Holds everything a date-range picker needs and forwards it to VoucherReports.showDatePicker when
 * invoked, so one instance can sit behind a button. The context, format, start and end strings and
 * the four states are passed through unchanged; only the final flag depends on kind.
 */
package app.sales;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.text.SimpleDateFormat;

public final class DateRangeAction implements Function0 {
    public final int kind;
    public final Context context;
    public final SimpleDateFormat format;
    public final String startDate;
    public final String endDate;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState periodFilterState;
    public final MutableIntState pageState;

    /**
     * The start and end strings are captured at construction, so a handler built before the states
     * change still passes the old values.
     */
    public DateRangeAction(Context context, SimpleDateFormat format, String startDate, String endDate, MutableState startState, MutableState endState, MutableState periodFilterState, MutableIntState pageState, int kind) {
        this.kind = kind;
        this.context = context;
        this.format = format;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startState = startState;
        this.endState = endState;
        this.periodFilterState = periodFilterState;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes false as the last argument and the default branch passes true;
                // that is the only difference between them.
                VoucherReports.showDatePicker(this.context, this.format, this.startDate, this.endDate, this.startState, this.endState, this.periodFilterState, this.pageState, false);
                return Unit.INSTANCE;
            default:
                VoucherReports.showDatePicker(this.context, this.format, this.startDate, this.endDate, this.startState, this.endState, this.periodFilterState, this.pageState, true);
                return Unit.INSTANCE;
        }
    }
}
