package app.sales;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEffect implements Function1 {
    public final int kind;
    public final Object state;
    public final MutableState owner;

    public LifecycleEffect(Object obj, MutableState valueState, int i) {
        kind = i;
        state = obj;
        owner = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Lifecycle lifecycle = (Lifecycle) state;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                ResumedObserver observer = new ResumedObserver(1, lifecycle, owner);
                lifecycle.addObserver(observer);

                return new ObserverDisposal(2, lifecycle, observer);
            }
            default: {
                SessionKeyStore store = (SessionKeyStore) this.state;
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                owner.setValue(bool);
                if (!booleanValue) {
                    store.prefs.edit().clear().commit();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
