package app.sales;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final int kind;
    public final long id;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final Function1 onClick;

    public ActionContent(long id, String title, String subtitle, boolean enabled, Function1 onClick, int mask, int kind) {
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        switch (this.kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
                VoucherReports.reportEntry(this.id, this.title, this.subtitle, this.enabled, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
                VoucherReports.reportEntry(this.id, this.title, this.subtitle, this.enabled, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
                VoucherReports.reportEntry(this.id, this.title, this.subtitle, this.enabled, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
