/*
 * Wraps an increment or decrement of a shared integer state as a click handler. Kind 1 subtracts
 * one; kind 0 and every other kind add one. Each change is a read followed by a write.
 */
package app.sales;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterAction implements Function0 {
    public final int kind;
    public final MutableIntState counter;

    public CounterAction(MutableIntState counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 1:
                // A counter at 0 goes to -1; no lower bound is applied here.
                this.counter.setIntValue(this.counter.getIntValue() - 1);
                return Unit.INSTANCE;
            default:
                this.counter.setIntValue(this.counter.getIntValue() + 1);
                return Unit.INSTANCE;
        }
    }
}
