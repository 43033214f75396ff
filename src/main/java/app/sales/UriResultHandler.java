package app.sales;

import runtime.ValueState;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class UriResultHandler implements functions.Func1 {
    public final String dateFrom;
    public final String dateTo;
    public final Context context;
    public final ValueState salesState;
    public final ValueState exportingState;
    public final ValueState messageState;
    public final scopes.BoundScope scope;

    public UriResultHandler(scopes.BoundScope scope, ValueState salesState, ValueState exportingState, Context context, String dateFrom, String dateTo, ValueState messageState) {
        this.scope = scope;
        this.salesState = salesState;
        this.exportingState = exportingState;
        this.context = context;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object result) {
        Uri uri = (Uri) result;
        if (uri != null) {
            List sales = (List) this.salesState.getValue();
            this.exportingState.setValue(Boolean.TRUE);
            coroutines.CoroutineStarter.launch(this.scope, null, new PdfSaveCoroutine(this.context, uri, this.dateFrom, this.dateTo, sales, this.messageState, this.exportingState, null), 3);
        }
        return core.UnitValue.INSTANCE;
    }
}
