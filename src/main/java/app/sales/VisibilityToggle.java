/*
 * Click action: with kind 1 it replaces the shared boolean with its negation, so false becomes
 * true, and VisibilityLabel reads the new value to change its word. The state must hold a Boolean,
 * because null makes the unboxing throw. Other kinds throw UnsupportedOperationException.
 */
package app.sales;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Ações sem argumento: kind 1 alterna a visibilidade da senha
public final class VisibilityToggle implements Function0 {
    public final int kind;
    public final MutableState state;

    public VisibilityToggle(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1: {
                MutableState visibleState = this.state;
                visibleState.setValue(Boolean.valueOf(!((Boolean) visibleState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
