package app.sales;

import E.d0_2;

public final class LifecycleEffect implements A1.c_2 {
    public final int kind;
    public final Object state;
    public final d0_2 owner;

    public LifecycleEffect(Object obj, d0_2 valueState, int i) {
        kind = i;
        state = obj;
        owner = valueState;
    }

    @Override
    public final Object f(Object obj) {
        switch (kind) {
            case 0: {
                androidx.lifecycle.v_2 lifecycle = (androidx.lifecycle.v_2) state;
                B1.j_2.e((E.J_2) obj, "$this$DisposableEffect");
                b.g_2 observer = new b.g_2(1, lifecycle, owner);
                lifecycle.a(observer);

                return new m.H_2(2, lifecycle, observer);
            }
            default: {
                SessionKeyStore store = (SessionKeyStore) this.state;
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                owner.setValue(bool);
                if (!booleanValue) {
                    store.prefs.edit().clear().commit();
                }
                return o1.l_2.a;
            }
        }
    }
}
