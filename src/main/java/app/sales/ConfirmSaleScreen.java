/*
 * Composable column body for a sale whose response stayed pending: it shows a title, an
 * explanation and one button that runs a history check. The button's click handler is a
 * HistoryAction built from the shared loading, pending-sale, receipt and message states plus the
 * scope, preferences and account. That handler is cached in the composer's remembered slot. The
 * button is disabled while the loading state is true.
 */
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
    public final MutableState loadingState;
    public final MutableState receiptState;
    public final CoroutineScope scope;
    public final Account account;
    public final MutableState pendingSaleState;
    public final SharedPreferences prefs;
    public final MutableState messageState;


    public ConfirmSaleScreen(MutableState loadingState, MutableState pendingSaleState, MutableState receiptState, MutableState messageState, CoroutineScope scope, SharedPreferences sharedPreferences, Account account) {
        this.scope = scope;
        this.account = account;
        this.prefs = sharedPreferences;
        this.loadingState = loadingState;
        this.pendingSaleState = pendingSaleState;
        this.receiptState = receiptState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Cartao");
        // When the change mask matches and the composer is in skipping mode, this body is skipped
        // and the previous UI stays in place.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text("Conferir venda", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getTitleLarge(), composer, 6, 65534);
            TextKt.Text("A resposta da venda ficou pendente. Consulte o histórico antes de registrar outra.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
            boolean enabled = !((Boolean) this.loadingState.getValue()).booleanValue();
            // The cached handler captures scope, account and preferences, so a new instance of any
            // of these three forces a rebuild; the MutableState fields are not compared here.
            boolean dependenciesChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.account);
            SharedPreferences sharedPreferences = this.prefs;
            boolean anyChanged = dependenciesChanged | composer.changedInstance(sharedPreferences);
            Object onCheckHistory = composer.rememberedValue();

            // Rebuilds on a dependency change or on first composition, when the slot still holds
            // the empty sentinel; otherwise the remembered handler is reused, so clicks keep
            // reaching the same captured state.
            if (anyChanged || onCheckHistory == Composer.Companion.getEmpty()) {
                onCheckHistory = new HistoryAction(this.pendingSaleState, this.receiptState, this.messageState, this.loadingState, this.scope, sharedPreferences, this.account);

                composer.updateRememberedValue(onCheckHistory);
            }
            ButtonKt.Button((Function0) onCheckHistory, null, enabled, null, null, null, null, null, VoucherReports.checkSaleButtonContent, composer, 805306368, 506);
        }

        return Unit.INSTANCE;
    }
}
