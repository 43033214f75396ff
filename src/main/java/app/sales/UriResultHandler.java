/*
 * Handles the result of the save-location request. Given a Uri, it takes the current sales list,
 * marks the export as running and launches a PdfSaveCoroutine on the stored scope to write the PDF
 * to that location. The coroutine receives the context, client name and period text, along with
 * the message and exporting states.
 */
package app.sales;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class UriResultHandler implements Function1 {
    public final String clientName;
    public final String periodText;
    public final Context context;
    public final MutableState salesState;
    public final MutableState exportingState;
    public final MutableState messageState;
    public final CoroutineScope scope;

    public UriResultHandler(CoroutineScope scope, MutableState salesState, MutableState exportingState, Context context, String clientName, String periodText, MutableState messageState) {
        this.scope = scope;
        this.salesState = salesState;
        this.exportingState = exportingState;
        this.context = context;
        this.clientName = clientName;
        this.periodText = periodText;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object result) {
        Uri uri = (Uri) result;
        // A null Uri leaves every state unchanged and starts no work.
        if (uri != null) {
            List sales = (List) this.salesState.getValue();
            // Exporting is set to true before the launch, so the export button, which is disabled
            // while this flag is true, cannot start a second run.
            this.exportingState.setValue(Boolean.TRUE);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PdfSaveCoroutine(this.context, uri, this.clientName, this.periodText, sales, this.messageState, this.exportingState));
        }
        return Unit.INSTANCE;
    }
}
