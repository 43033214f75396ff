/*
 * Composable lambda with three bodies, chosen by kind. Kind 0 draws a padded column with the
 * seller name and a subtitle, falling back to fixed texts when there is no account. Kind 1 shows a
 * ticket preview image scaled to fit, with a description built from the ticket's plan, price and
 * password fields. Kind 2 is the password field's trailing icon button, which toggles visibility
 * and is disabled while loading. Each body is skipped when the change mask matches and the
 * composer is skipping.
 */
package app.sales;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ScreenContent implements Function2 {
    /**
     * Selects the body; primary and secondary hold different types per kind and are cast at the
     * top of each branch: account and subtitle state, image and ticket JSON, or visibility flag
     * and loading state.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ScreenContent(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0: {
                    Account account = (Account) this.primary;
                    State subtitleState = (MutableState) this.secondary;

                    Composer composer = (Composer) obj;
                    // Skips the body when the change mask matches and the composer is skipping,
                    // keeping the previous output.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float padding = 18;
                        // Column with fixed padding on all sides. Its node is built by hand,
                        // setting the measure policy, composition locals, key hash and modifier
                        // before the two texts are emitted; composer.end(true) then closes it.
                        Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), composer, 0);
                        int currentCompositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // First composition creates the node; later passes reuse it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Writes the key hash only for a new node or when it differs from the
                        // remembered value.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            ComposerKt.updateCompositeKeyHash(composer, currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        Updater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());

                        // Example: a null account shows a fixed name above the fixed "Acesso ao
                        // terminal" line; with an account, the name comes from account.name and
                        // the subtitle from the subtitle state.
                        String sellerName = account != null ? account.name : "SVoucher MK";
                        TextKt.Text(sellerName, null, ColorKt.getWhite(), 0L, FontWeight.Companion.getBold(), 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getHeadlineSmall(), composer, 196992, 65498);
                        // The subtitle state is read only when an account exists, so only then
                        // does this body observe it.
                        TextKt.Text(account == null ? "Acesso ao terminal" : (String) subtitleState.getValue(), null, ColorKt.Color(4291092471L), 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getBodySmall(), composer, 384, 65530);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }

                case 1: {
                    ImageBitmap image = (ImageBitmap) this.primary;
                    JSONObject json = (JSONObject) this.secondary;

                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // getString throws a JSONException if plano, preco or senha is missing,
                        // and sneakyThrow passes it on unchanged.
                        String contentDescription = "Pré" + "via do ticket: " +
                                json.getString("plano") + " · " +
                                json.getString("preco") + " · senha " +
                                json.getString("senha");

                        // Fills the width and caps the height, so tall tickets shrink under Fit
                        // scaling, anchored at the top center.
                        Modifier modifier = SizeKt.heightIn(SizeKt.getFillWholeMaxWidth(), 0.0f, 300);
                        Alignment alignment = Alignment.Companion.getTopCenter();
                        // The painter is rebuilt only when a different image arrives or on first
                        // composition; its size is taken from the bitmap's pixel width and height,
                        // e.g. a 384 by 900 bitmap gives IntSize(384, 900).
                        boolean imageChanged = composer.changed(image);
                        Object nextSlot = composer.rememberedValue();

                        if (imageChanged || nextSlot == Composer.Companion.getEmpty()) {
                            int width = AndroidImageBitmap_androidKt.asAndroidBitmap(image).getWidth();
                            int height = AndroidImageBitmap_androidKt.asAndroidBitmap(image).getHeight();
                            long size = IntSizeKt.IntSize(width, height);

                            BitmapPainter painter = new BitmapPainter(image, size);
                            painter.setFilterQuality(1);

                            nextSlot = painter;
                            composer.updateRememberedValue(nextSlot);
                        }

                        ImageKt.Image(
                                (BitmapPainter) nextSlot,
                                contentDescription,
                                modifier,
                                alignment,
                                ContentScale.Companion.getFit(),
                                1.0f,
                                null,
                                composer,
                                384, 0
                        );
                    }
                    return Unit.INSTANCE;
                }

                default: {
                    State loadingState = (MutableState) this.secondary;
                    MutableState visibleState = (MutableState) this.primary;
                    Composer composer = (Composer) obj;

                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The button is disabled while loading is true, like the text fields it
                        // sits beside.
                        boolean isEnabled = !(Boolean) loadingState.getValue();
                        Object nextSlot = composer.rememberedValue();

                        // The click handler, a VisibilityToggle of kind 1 on the visibility flag,
                        // is created once and reused; it is not rebuilt if a different flag is
                        // passed later.
                        if (nextSlot == Composer.Companion.getEmpty()) {
                            nextSlot = new VisibilityToggle(1, visibleState);
                            composer.updateRememberedValue(nextSlot);
                        }

                        // The icon content is a VisibilityLabel of kind 2 over the same flag,
                        // wrapped with rememberComposableLambda.
                        IconButtonKt.IconButton(
                                (Function0) nextSlot,
                                null,
                                isEnabled,
                                null,
                                ComposableLambdaKt.rememberComposableLambda(-223424118, true, new VisibilityLabel(2, visibleState), composer),
                                composer,
                                196614
                        );
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the kind 2 icon variant; the argument order matters, since the loading state goes to
     * secondary and the visibility flag to primary.
     */
    public ScreenContent(MutableState loadingState, MutableState visibleState) {
        this.kind = 2;
        this.secondary = loadingState;
        this.primary = visibleState;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
