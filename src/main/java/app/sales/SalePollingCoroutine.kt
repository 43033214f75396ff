package app.sales

import state.ValueState
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException

class SalePollingCoroutine(
    private val client: SalesClient?,
    private val enabledState: ValueState<Boolean>,
    private val busyState: ValueState<Boolean>,
    private val modeState: ValueState<String>,
    private val filterState: ValueState<String>,
    private val draftState: ValueState<String>,
    private val recordsState: ValueState<Any?>,
    private val selectedIdState: ValueState<String?>,
    private val messageState: ValueState<String>
) {
    suspend fun poll() {
        if (client == null || !enabledState.value || busyState.value ||
            modeState.value != "Venda" || filterState.value.isNotEmpty() || draftState.value.isNotEmpty()
        ) {
            return
        }
        while (true) {
            try {
                val records = withContext(Dispatchers.IO) {
                    SaleListFetchCoroutine(client)
                }
                recordsState.value = SalesClient.summarize(client, records)
                // Clear the selection when the selected entry is no longer listed.
                if (records.none { record -> record.id == selectedIdState.value }) {
                    selectedIdState.value = null
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: HttpStatusException) {
                // An unauthorized or forbidden response ends the session and stops polling.
                if (error.statusCode == 401 || error.statusCode == 403) {
                    recordsState.value = null
                    messageState.value = "Sess\u00e3o expirada. Entre novamente."
                    return
                }
            } catch (error: IOException) {
                // Network errors are retried on the next poll.
            } catch (error: JSONException) {
                // Parse errors are retried on the next poll.
            }
            delay(5000L)
        }
    }

}
