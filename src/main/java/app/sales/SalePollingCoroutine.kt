/*
 * Repeatedly fetches the online plan list for an account and refreshes the session and plan
 * selection in Compose state. poll first checks that an account exists, the screen is resumed,
 * nothing is busy, the "Venda" tab is shown and no receipt or pending sale is open. It then loops
 * with a five-second pause. Network and parse errors are retried, while a 401 or 403 response
 * clears the session and returns.
 */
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
    private val account: Account?,
    private val resumedState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val tabState: MutableState<String>,
    private val receiptState: MutableState<String>,
    private val pendingSaleState: MutableState<String>,
    private val sessionState: MutableState<Account?>,
    private val selectedPlanState: MutableState<String?>,
    private val messageState: MutableState<String>
) {
    suspend fun poll() {
        // These conditions are read only once, at entry; later changes to them do not stop a loop
        // that has already started.
        if (account == null || !resumedState.value || busyState.value ||
            tabState.value != "Venda" || receiptState.value.isNotEmpty() || pendingSaleState.value.isNotEmpty()
        ) {
            return
        }
        while (true) {
            try {
                val plans = withContext(Dispatchers.IO,
                    ReportFetcher(account, null, 0) as suspend CoroutineScope.() -> List<OnlinePlan>
                )
                // The session is replaced with an Account built from the account captured at
                // construction plus the freshly fetched plans.
                sessionState.value = Account.withPlans(account, plans)
                // Clear the selection when the selected entry is no longer listed.
                if (plans.none { plan -> plan.name == selectedPlanState.value }) {
                    selectedPlanState.value = null
                }
            } catch (error: CancellationException) {
                // Rethrown so that cancelling the coroutine ends the loop instead of being treated
                // as a failed poll.
                throw error
            } catch (error: PrintException) {
                // An unauthorized or forbidden response ends the session and stops polling.
                if (error.code == 401 || error.code == 403) {
                    sessionState.value = null
                    messageState.value = "Sess\u00e3o expirada. Entre novamente."
                    return
                }
            } catch (error: IOException) {
                // Network errors are retried on the next poll.
            } catch (error: JSONException) {
                // Parse errors are retried on the next poll.
            }
            // Reached after a success and after every error except 401 or 403, including other
            // PrintException codes, so the next attempt starts 5000 ms after this one ends.
            delay(5000L)
        }
    }

}
