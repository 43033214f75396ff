package app.sales;

public final class ActionContent implements functions.Func2 {
    public final int kind;
    public final long id;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final functions.Func1 onClick;

    public ActionContent(long id, String title, String subtitle, boolean enabled, functions.Func1 onClick, int mask, int kind) {
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        runtime.ComposeSession composer = (runtime.ComposeSession) first;
        switch (this.kind) {
            case 0: {
                int flags = runtime.ChangeFlags.update(24577);
                VoucherReports.reportEntry(this.id, this.title, this.subtitle, this.enabled, this.onClick, composer, flags);
                return core.UnitValue.INSTANCE;
            }
            case 1: {
                int flags = runtime.ChangeFlags.update(24577);
                VoucherReports.reportEntry(this.id, this.title, this.subtitle, this.enabled, this.onClick, composer, flags);
                return core.UnitValue.INSTANCE;
            }
            default: {
                int flags = runtime.ChangeFlags.update(24577);
                VoucherReports.reportEntry(this.id, this.title, this.subtitle, this.enabled, this.onClick, composer, flags);
                return core.UnitValue.INSTANCE;
            }
        }
    }
}
