package app.sales

import state.ValueState
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfSaveCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val fileName: String,
    private val text: String,
    private val items: List<VoucherRecord>,
    private val statusState: ValueState<String>,
    private val savingState: ValueState<Boolean>
) {
    suspend fun save() {
        statusState.value =
            try {
                withContext(Dispatchers.IO) {
                    ExportSession(
                        context = context,
                        uri = uri,
                        name = fileName,
                        text = text,
                        items = items
                    )
                }
                "PDF salvo."
            } catch (error: Exception) {
                "Falha ao salvar o PDF."
            }
        savingState.value = false
    }

}
