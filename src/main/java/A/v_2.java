/*
 * Suspending block whose work depends on kind, and only kind 8 does any. It animates the
 * Animatable held in first up to 1 over a 2200 ms tween. Only after that finishes does it write
 * false into the MutableState held in second. i builds a fresh instance with the same kind and
 * captured values for each run, invoke builds one and starts it with Unit, and m is a resumable
 * state machine whose label names the next step.
 */
package A;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Blocos suspensos: kind 8 anima a abertura e depois a esconde; 15 e 16 são blocos internos da biblioteca
public final class v_2 extends u1.i_2 implements Function2 {
    public final int kind;
    public int label;
    public final Object first;
    public final Object second;

    public v_2(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation i(Object value, Continuation completion) {
        return new v_2(first, second, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((v_2) i((CoroutineScope) scope, (Continuation) continuation)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        switch (kind) {
            case 8: {
                Animatable animation = (Animatable) first;
                switch (label) {
                    case 0:
                        D1.a_2.X(result);
                        // label becomes 1 before the possible suspension, so the resume after the
                        // animation enters case 1 instead of starting the animation again.
                        label = 1;
                        Object animated = animation.animateTo(1f, AnimationSpecKt.tween(2200), this);
                        if (animated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return animated;
                        }
                        break;
                    case 1:
                        D1.a_2.X(result);
                        break;
                    default:
                        // Only labels 0 and 1 are ever set, so any other value means m was resumed
                        // in a state it never entered.
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                MutableState showIntro = (MutableState) second;
                showIntro.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
