/*
 * Mirrors the lifecycle into Compose state: with kind 1, every event writes into the MutableState
 * whether the current state is at least RESUMED. ObserverDisposal is the class that removes such
 * an observer. Other kinds throw.
 */
package app.sales;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Observador do ciclo de vida: kind 1 guarda se a tela está ao menos RESUMED
public final class ResumedObserver implements LifecycleEventObserver {
    public final int kind;
    public final Lifecycle lifecycle;
    public final MutableState state;

    public ResumedObserver(int kind, Lifecycle lifecycle, MutableState state) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 1:
                // The current state is read instead of the event itself, so during ON_PAUSE, when
                // the lifecycle is already STARTED, false is written.
                state.setValue(Boolean.valueOf(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)));
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
