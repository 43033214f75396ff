package app.sales

import androidx.compose.runtime.MutableState
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException

class SalePollingCoroutine(
    private val client: Account?,
    private val enabledState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val modeState: MutableState<String>,
    private val filterState: MutableState<String>,
    private val draftState: MutableState<String>,
    private val recordsState: MutableState<Account?>,
    private val selectedIdState: MutableState<String?>,
    private val messageState: MutableState<String>
) {
    suspend fun poll() {
        if (client == null || !enabledState.value || busyState.value ||
            modeState.value != "Venda" || filterState.value.isNotEmpty() || draftState.value.isNotEmpty()
        ) {
            return
        }
        while (true) {
            try {
                val records = withContext(Dispatchers.IO,
                    ReportFetcher(client, null, 0) as suspend CoroutineScope.() -> List<OnlinePlan>
                )
                recordsState.value = Account.withPlans(client, records)
                // Clear the selection when the selected entry is no longer listed.
                if (records.none { record -> record.name == selectedIdState.value }) {
                    selectedIdState.value = null
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: PrintException) {
                // An unauthorized or forbidden response ends the session and stops polling.
                if (error.code == 401 || error.code == 403) {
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
