/*
 * Saves a PDF export to the given Uri away from the main thread and reports the result through
 * Compose state. An ExportSession is built from the context, Uri, client name, period text and
 * records, then run as a suspend block on Dispatchers.IO. Afterwards a user-facing message is set
 * and the saving flag is cleared.
 */
package app.sales

import androidx.compose.runtime.MutableState
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfSaveCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val clientName: String,
    private val periodText: String,
    private val items: List<VoucherRecord>,
    private val messageState: MutableState<String>,
    private val savingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the export produces the failure text instead of propagating, so the
        // caller learns the outcome only through the message.
        messageState.value =
            try {
                withContext(Dispatchers.IO,
                    ExportSession(
                        context,
                        uri,
                        clientName,
                        periodText,
                        items,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                "PDF salvo."
            } catch (error: Exception) {
                "Falha ao salvar o PDF."
            }
        // This runs after either branch, so the saving flag is cleared whether the export
        // succeeded or failed.
        savingState.value = false
    }

}
