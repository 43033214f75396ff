/*
 * Composable label content: with kind 2 it shows "Ocultar" while the shared boolean state is true
 * and "Mostrar" while it is false. VisibilityToggle flips that same state, so each tap swaps the
 * word. Other kinds throw.
 */
package app.sales;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Conteúdos compostos: kind 2 é o rótulo do botão de visibilidade da senha (sem ícone, uma palavra)
public final class VisibilityLabel implements Function2 {
    public final int kind;
    public final MutableState state;

    public VisibilityLabel(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 2: {
                Composer composer = (Composer) o;
                // Low two bits equal to 2 mean no input changed; if the composer also allows
                // skipping, the earlier output is kept and the text is not redrawn.
                if ((((Integer) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(((Boolean) state.getValue()).booleanValue() ? "Ocultar" : "Mostrar", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
