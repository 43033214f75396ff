/*
 * Function with two uses, chosen by kind. Kind 0 is a DisposableEffect body: it registers a
 * ResumedObserver on the lifecycle and returns an ObserverDisposal for that same observer. Kind 1
 * is the remember-me checkbox handler: it stores the new value and wipes the saved preferences
 * when the box is unchecked.
 */
package app.sales;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEffect implements Function1 {
    public final int kind;
    public final Object lifecycleOrStore;
    public final MutableState flagState;

    public LifecycleEffect(Object lifecycleOrStore, MutableState flagState, int kind) {
        this.kind = kind;
        this.lifecycleOrStore = lifecycleOrStore;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Lifecycle lifecycle = (Lifecycle) lifecycleOrStore;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                ResumedObserver observer = new ResumedObserver(1, lifecycle, flagState);
                lifecycle.addObserver(observer);

                // Returns a disposal holding the same lifecycle and observer that were just
                // paired.
                return new ObserverDisposal(2, lifecycle, observer);
            }
            default: {
                SessionKeyStore store = (SessionKeyStore) this.lifecycleOrStore;
                Boolean checked = (Boolean) obj;
                boolean isChecked = checked.booleanValue();
                flagState.setValue(checked);
                // Unchecking clears the store's preferences at once with commit; checking only
                // updates the state.
                if (!isChecked) {
                    store.prefs.edit().clear().commit();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
