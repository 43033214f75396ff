/*
 * Undo step for a lifecycle observer: with kind 2, dispose removes the stored observer from the
 * stored lifecycle, after which it gets no further events. The pair must be the same instances
 * that were added. Any other kind throws UnsupportedOperationException.
 */
package app.sales;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;

// Resultado do DisposableEffect: kind 2 remove o observador do ciclo de vida
public final class ObserverDisposal implements DisposableEffectResult {
    public final int kind;
    public final Lifecycle lifecycle;
    public final ResumedObserver observer;

    public ObserverDisposal(int kind, Lifecycle lifecycle, ResumedObserver observer) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 2:
                lifecycle.removeObserver(observer);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
