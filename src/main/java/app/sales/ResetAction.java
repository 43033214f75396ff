/*
 * Click handler that selects a value and clears a companion state in one step. Both kinds write
 * value into selectedState; kind 0 then sets the companion to 0 as an integer state, while other
 * kinds set it to an empty string.
 */
package app.sales;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int kind;
    public final String value;
    public final MutableState selectedState;
    public final MutableState resetState;

    public ResetAction(String value, MutableState selectedState, MutableState resetState, int kind) {
        this.kind = kind;
        this.value = value;
        this.selectedState = selectedState;
        this.resetState = resetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.selectedState.setValue(this.value);
                ((MutableIntState) this.resetState).setIntValue(0);
                return Unit.INSTANCE;
            default:
                this.selectedState.setValue(this.value);
                this.resetState.setValue("");
                return Unit.INSTANCE;
        }
    }
}
