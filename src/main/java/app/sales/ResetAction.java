package app.sales;

import runtime.IntValueState;
import runtime.ValueState;

public final class ResetAction implements functions.Func0 {
    public final int kind;
    public final String value;
    public final ValueState selectedState;
    public final ValueState resetState;

    public ResetAction(String value, ValueState selectedState, ValueState resetState, int kind) {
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
                ((IntValueState) this.resetState).setInt(0);
                return core.UnitValue.INSTANCE;
            default:
                this.selectedState.setValue(this.value);
                this.resetState.setValue("");
                return core.UnitValue.INSTANCE;
        }
    }
}
