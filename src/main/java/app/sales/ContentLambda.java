package app.sales;

import material.Texts;

public final class ContentLambda implements functions.Func2 {
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                runtime.ComposeSession composer = (runtime.ComposeSession) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("E-mail", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                return unit;
            }
            case 1: {
                runtime.ComposeSession composer = (runtime.ComposeSession) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.text("Senha", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
                }
                return unit;
            }
            case 2: {
                runtime.ComposeSession composer = (runtime.ComposeSession) first;
                int changed = ((Integer) second).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = graphics.Colors.fromArgb(4279384412L);
                    Texts.text("MK", androidx.compose.foundation.layout.b_2.e(modifiers.EmptyModifier.INSTANCE, 7, 3), color, 0L, shared.Weight.BOLD, 0L, 0L, 0, false, 0, 0, null, composer, 197046, 131032);
                }
                return unit;
            }
            case 3: {
                String acc = (String) first;
                checks.Checks.requireParameter(acc, "acc");
                checks.Checks.requireParameter((contexts.ContextElement) second, "element");
                return acc.length() == 0 ? String.valueOf((contexts.ContextElement) second) : acc + ", " + String.valueOf((contexts.ContextElement) second);
            }
            default: {
                contexts.ExecutionContext acc = (contexts.ExecutionContext) first;
                contexts.ContextElement element = (contexts.ContextElement) second;
                checks.Checks.requireParameter(acc, "acc");
                checks.Checks.requireParameter(element, "element");
                contexts.ExecutionContext remaining = acc.minusKey(element.getKey());
                contexts.EmptyContext empty = contexts.EmptyContext.INSTANCE;
                contexts.ExecutionContext result;
                if (remaining == empty) {
                    result = element;
                } else {
                    contexts.InterceptorKey interceptorKey = contexts.InterceptorKey.INSTANCE;
                    contexts.Interceptor interceptor = (contexts.Interceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        result = new contexts.CombinedElements(element, remaining);
                    } else {
                        contexts.ExecutionContext rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            result = new contexts.CombinedElements(interceptor, element);
                        } else {
                            result = new contexts.CombinedElements(interceptor, new contexts.CombinedElements(element, rest));
                        }
                    }
                }
                return result;
            }
        }
    }
}
