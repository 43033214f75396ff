package app.sales;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmSaleScreen implements Function3 {
    public final MutableState nameState;
    public final MutableState amountState;
    public final CoroutineScope scope;
    public final Account planState;
    public final MutableState pendingState;
    public final SharedPreferences loadingState;
    public final MutableState saleState;


    public ConfirmSaleScreen(MutableState nameState, MutableState pendingState, MutableState amountState, MutableState saleState, CoroutineScope scope, SharedPreferences sharedPreferences, Account account) {
        this.scope = scope;
        this.planState = account;
        this.loadingState = sharedPreferences;
        this.nameState = nameState;
        this.pendingState = pendingState;
        this.amountState = amountState;
        this.saleState = saleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Cartao");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text("Conferir venda", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getTitleLarge(), composer, 6, 65534);
            TextKt.Text("A resposta da venda ficou pendente. Consulte o histórico antes de registrar outra.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
            boolean enabled = !((Boolean) this.nameState.getValue()).booleanValue();
            boolean dependenciesChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.planState);
            SharedPreferences sharedPreferences = this.loadingState;
            boolean anyChanged = dependenciesChanged | composer.changedInstance(sharedPreferences);
            Object nextSlot = composer.rememberedValue();

            if (anyChanged || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new HistoryAction(this.pendingState, this.amountState, this.saleState, this.nameState, this.scope, sharedPreferences, this.planState);

                composer.updateRememberedValue(nextSlot);
            }
            ButtonKt.Button((Function0) nextSlot, null, enabled, null, null, null, null, null, VoucherReports.checkSaleButtonContent, composer, 805306368, 506);
        }

        return Unit.INSTANCE;
    }
}
