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
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
    private val itemsState: MutableState<List<VoucherRecord>>,
    private val includeTaxes: Boolean,
    private val saleId: Long,
    private val customerName: String,
    private val customerPhone: String,
    private val discountState: MutableIntState,
    private val quantityState: MutableIntState,
    private val totalState: MutableState<BigDecimal>
) {
    suspend fun run() {
        loadingState.value = true
        successState.value = false
        errorState.value = ""
        itemsState.value = emptyList()
        try {
            try {
                val (loadedItems, loadedQuantity) = withContext(Dispatchers.IO,
                    SalesFetchCoroutine(
                        includeTaxes,
                        saleId,
                        customerName,
                        customerPhone,
                        discountState,
                        null
                    ) as suspend CoroutineScope.() -> Pair<List<VoucherRecord>, Int>
                )
                val fetchedItems = loadedItems
                itemsState.value = fetchedItems
                quantityState.intValue = loadedQuantity
                var total = BigDecimal.ZERO
                fetchedItems.forEach { item -> total = total.add(item.amount) }
                totalState.value = total
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                successState.value = true
            }
        } finally {
            loadingState.value = false
        }
    }

}
