package app.sales;

import runtime.IntValueState;

public final class CounterAction implements functions.Func0 {
    public final int kind;
    public final IntValueState counter;

    public CounterAction(IntValueState counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.counter.setInt(this.counter.getInt() + 1);
                return core.UnitValue.INSTANCE;
            case 1:
                this.counter.setInt(this.counter.getInt() - 1);
                return core.UnitValue.INSTANCE;
            default:
                this.counter.setInt(this.counter.getInt() + 1);
                return core.UnitValue.INSTANCE;
        }
    }
}
