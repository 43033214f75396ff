/*
 * Loads voucher records through SalesFetchCoroutine on Dispatchers.IO and publishes the items,
 * total count and summed amount to Compose state. run first clears the previous items, error flag
 * and message, so the UI shows an empty loading state while the fetch runs. A failure only sets
 * the error flag. The loading flag is cleared in every case, including cancellation.
 */
package app.sales

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TotalSumCoroutine(
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    private val itemsState: MutableState<List<VoucherRecord>>,
    private val fetchAll: Boolean,
    private val userId: Long,
    private val filter: String,
    private val token: String,
    private val pageState: MutableIntState,
    private val totalCountState: MutableIntState,
    private val sumState: MutableState<BigDecimal>
) {
    suspend fun run() {
        loadingState.value = true
        errorState.value = false
        messageState.value = ""
        itemsState.value = emptyList()
        // The outer try lets the finally clear the loading flag even when the inner block rethrows
        // cancellation.
        try {
            try {
                val (loadedItems, loadedTotalCount) = withContext(Dispatchers.IO,
                    SalesFetchCoroutine(
                        fetchAll,
                        userId,
                        filter,
                        token,
                        pageState,
                        null
                    ) as suspend CoroutineScope.() -> Pair<List<VoucherRecord>, Int>
                )
                itemsState.value = loadedItems
                totalCountState.intValue = loadedTotalCount
                var total = BigDecimal.ZERO
                // Amounts are added as BigDecimal to keep exact decimals; for example, 10.50 and
                // 2.25 give 12.75, and an empty list leaves zero.
                loadedItems.forEach { item -> total = total.add(item.amount) }
                sumState.value = total
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                // After a failure, the items stay empty from the reset above, while the total
                // count and sum keep their earlier values.
                errorState.value = true
            }
        } finally {
            loadingState.value = false
        }
    }

}
