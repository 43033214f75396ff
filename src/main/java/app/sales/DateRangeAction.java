package app.sales;

import runtime.IntValueState;
import runtime.ValueState;

import android.content.Context;

import java.text.SimpleDateFormat;

public final class DateRangeAction implements functions.Func0 {
    public final int kind;
    public final Context context;
    public final SimpleDateFormat format;
    public final String startDate;
    public final String endDate;
    public final ValueState startState;
    public final ValueState endState;
    public final ValueState labelState;
    public final IntValueState pageState;

    public DateRangeAction(Context context, SimpleDateFormat format, String startDate, String endDate, ValueState startState, ValueState endState, ValueState labelState, IntValueState pageState, int kind) {
        this.kind = kind;
        this.context = context;
        this.format = format;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startState = startState;
        this.endState = endState;
        this.labelState = labelState;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VoucherReports.showDatePicker(this.context, this.format, this.startDate, this.endDate, this.startState, this.endState, this.labelState, this.pageState, false);
                return core.UnitValue.INSTANCE;
            default:
                VoucherReports.showDatePicker(this.context, this.format, this.startDate, this.endDate, this.startState, this.endState, this.labelState, this.pageState, true);
                return core.UnitValue.INSTANCE;
        }
    }
}
