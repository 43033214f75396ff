package app.sales

import state.IntState
import state.ValueState
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TotalSumCoroutine(
    private val loadingState: ValueState<Boolean>,
    private val successState: ValueState<Boolean>,
    private val errorState: ValueState<String>,
    private val itemsState: ValueState<List<VoucherRecord>>,
    private val includeTaxes: Boolean,
    private val saleId: Long,
    private val customerName: String,
    private val customerPhone: String,
    private val discountState: IntState,
    private val quantityState: IntState,
    private val totalState: ValueState<BigDecimal>
) {
    suspend fun run() {
        loadingState.value = true
        successState.value = false
        errorState.value = ""
        itemsState.value = emptyList()
        try {
            try {
                val (loadedItems, loadedQuantity) = withContext(Dispatchers.IO) {
                    SalesFetchCoroutine(
                        includeTaxes = includeTaxes,
                        saleId = saleId,
                        customerName = customerName,
                        customerPhone = customerPhone,
                        discountState = discountState
                    )
                }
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
