/*
 * Gathers small two-argument lambdas under one class, chosen by kind. Kinds 0 to 2 are composable
 * label contents that draw fixed texts, the third in bold with padding and a fixed color. Kind 3
 * and the default branch are fold steps over coroutine-context elements: one joins them into a
 * comma-separated string, the other merges an element into a context. The composable kinds take a
 * Composer and changed flags; the fold kinds take an accumulator and an element.
 */
package app.sales;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda implements Function2 {
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Skips drawing only when the changed bits say the inputs are unchanged and the
                // composer permits skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("E-mail", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Senha", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The color comes from a fixed packed value, and the text is bold with padding
                    // of 7 horizontally and 3 vertically.
                    long color = ColorKt.Color(4279384412L);
                    TextKt.Text("MK", PaddingKt.padding(Modifier.Companion, 7, 3), color, 0L, FontWeight.Companion.getBold(), 0L, 0L, 0, false, 0, 0, null, composer, 197046, 131032);
                }
                return unit;
            }
            case 3: {
                // Join step: the first element is written alone and each later one is prefixed
                // with ", ", so elements A, B and C fold to "A, B, C".
                String acc = (String) first;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter((CoroutineContext.Element) second, "element");
                return acc.length() == 0 ? String.valueOf((CoroutineContext.Element) second) : acc + ", " + String.valueOf((CoroutineContext.Element) second);
            }
            default: {
                CoroutineContext acc = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Any existing element with the same key is removed first, so the new element
                // replaces it rather than appearing twice.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                CoroutineContext result;
                // If nothing else remains, the element alone is the result.
                if (remaining == empty) {
                    result = element;
                } else {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    // When a ContinuationInterceptor is present it is taken out and re-added last,
                    // so it always ends up as the outermost element of the chain.
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(remaining, element);
                    } else {
                        CoroutineContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            result = new CombinedContext(element, interceptor);
                        } else {
                            // Example: an accumulator holding job J and interceptor D, plus a new
                            // element N, gives rest J and the result ((J, N), D).
                            result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                        }
                    }
                }
                return result;
            }
        }
    }
}
