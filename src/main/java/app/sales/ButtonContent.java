/*
 * Supplies the label inside a Material button: Compose calls invoke with the button's row scope,
 * the composer and the changed flags, and the kind fixed at construction picks which Portuguese
 * label is drawn as a Text. Every branch follows the same steps. It checks the scope for null,
 * skips re-emission when the composer allows it, otherwise emits the text, and returns Unit. The
 * only state is kind, so an instance always draws the same label.
 */
package app.sales;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the three-argument content slot of TextButton and Button, whose content lambda has a
 * RowScope receiver plus the composer and changed flags that Compose passes to every composable.
 */
public final class ButtonContent implements Function3 {

    /**
     * Label selector: 0 to 9 each have their own branch, and every other value, negatives
     * included, falls to the default branch and draws the sign-out label.
     */
    public final int kind;

    public ButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {

        RowScope scope = (RowScope) o;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;

            // Branches differ only in the label text and in the receiver name given to the null
            // check; none of them reads or changes state, so the order of cases carries no
            // meaning.
            switch (this.kind) {
            case 0: {
                // The string is only the name reported when scope is null; branches used in a
                // TextButton report $this$TextButton, those used in a filled Button report
                // $this$Button.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Text is re-emitted unless the changed bits under mask 17 equal 16 while the
                // composer reports it may skip; in that case nothing new needs to be drawn.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // Jumping to the group end keeps the text emitted by the previous composition
                    // instead of drawing it again, which is valid because the label never changes.
                    composer.skipToGroupEnd();
                } else {
                    // Only the label and the composer vary between branches; the literal zeros and
                    // nulls fill Text's positional parameters, and 6 and 131070 are the flag
                    // arguments a Java caller must pass explicitly.
                    TextKt.Text(
                            "Tentar novamente",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                // Both the skip path and the draw path return Unit, because a Kotlin Function3
                // must return an object.
                return Unit.INSTANCE;
            }

            // Label "Exportar PDF" ("Export PDF"), drawn inside a filled Button.
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(
                            "Exportar PDF",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return Unit.INSTANCE;
            }

            // Label "Ver comprovante" ("View receipt"), drawn inside a TextButton.
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(
                            "Ver comprovante",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return Unit.INSTANCE;
            }

                // Label "Anterior" ("Previous"), the backward half of the pair with kind 4.
                case 3: {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(
                                "Anterior",
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                6,
                                131070);
                    }

                    return Unit.INSTANCE;
                }
                // Forward half of the pair with kind 3; the escape keeps the source ASCII while
                // the drawn label reads "Próxima" ("Next").
                case 4: {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(
                                "Pr\u00f3xima",
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                6,
                                131070);
                    }
                    return Unit.INSTANCE;
                }

            // Label "Entrar" ("Enter"), drawn inside a filled Button.
            case 5: {
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(
                            "Entrar",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return Unit.INSTANCE;
            }

            // Label "Consultar histórico" ("Check history"), drawn inside a filled Button.
            case 6: {
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(
                            "Consultar hist\u00f3rico",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return Unit.INSTANCE;
            }

            // Label "Imprimir voucher" ("Print voucher"), drawn inside a filled Button.
            case 7: {
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(
                            "Imprimir voucher",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return Unit.INSTANCE;
            }

                // Label "Gerar Voucher" ("Generate Voucher"), drawn inside a filled Button.
                case 8: {
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(
                                "Gerar Voucher",
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                6,
                                131070);
                    }
                    return Unit.INSTANCE;
                }

                // Label "Política de privacidade" ("Privacy policy"), drawn inside a TextButton.
                case 9: {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(
                                "Pol\u00edtica de privacidade",
                                null,
                                0L,
                                0L,
                                null,
                                0L,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                6,
                                131070);
                    }
                    return Unit.INSTANCE;
                }

            // Catches kind 10 and every value without its own case, so an unexpected kind shows
            // "Sair da conta" ("Sign out") rather than failing.
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(
                            "Sair da conta",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
