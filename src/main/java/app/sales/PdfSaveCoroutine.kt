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
    private val fileName: String,
    private val text: String,
    private val items: List<VoucherRecord>,
    private val statusState: MutableState<String>,
    private val savingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        statusState.value =
            try {
                withContext(Dispatchers.IO,
                    ExportSession(
                        context,
                        uri,
                        fileName,
                        text,
                        items,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                "PDF salvo."
            } catch (error: Exception) {
                "Falha ao salvar o PDF."
            }
        savingState.value = false
    }

}
