/*
 * Composes the app's root screen. Kind 0 wraps the app in a MaterialTheme that uses
 * VoucherTheme.colors and places a kind-1 instance inside it. Any other kind draws a full-screen
 * dark box. A saved boolean state then chooses what goes in the box: the intro, with a boat image
 * that slides with an animation and a gradient header with the title and a badge, or
 * VoucherReports.VoucherPrinterScreen with the activity's printer connection. The intro starts a
 * LaunchedEffect that is given both the animation and the state.
 */
package app.sales;

import android.graphics.ColorMatrixColorFilter;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import br.sesiom.voucher.MainActivity;
import br.sesiom.voucher.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Conteúdo da tela principal: kind 0 aplica o tema, os demais compõem a abertura ou a tela da impressora
public final class VoucherContent implements Function2{
    public final int kind; // Qual dos conteúdos é composto

    public VoucherContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final MainActivity activity; // A activity principal

    @Override
    public final Object invoke(Object o, Object o2) {

        switch (this.kind) {

            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o2;

                // Composes the theme unless the low two changed bits equal 2 while the composer
                // may skip.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // rememberComposableLambda with a fixed key and tracking enabled keeps one
                    // lambda instance across recompositions, so MaterialTheme does not see new
                    // content on each pass.
                    MaterialThemeKt.MaterialTheme(
                            VoucherTheme.colors,
                            null,
                            null,
                            ComposableLambdaKt.rememberComposableLambda(-512076640, true, new VoucherContent(activity,1), composer ), // Decora o APP com um MaterialTheme
                            composer,
                            3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o2;

                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The root box fills the whole screen; rootModifier adds the background and a
                    // composed modifier built by r.S_2(3).
                    FillElement fillElement = SizeKt.getFillWholeMaxSize();
                    long background = ColorKt.Color(4278985022L);
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    Modifier rootModifier = ComposedModifierKt.composed(BackgroundKt.background(fillElement, background, rectangleShape), new r.S_2(3));
                    Alignment alignment = Alignment.Companion.getCenter();
                    // Children are centered, and min constraints are not propagated, so each child
                    // can be smaller than the screen.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the root box node; the matching end(true) comes after both branches
                    // below, so whichever branch runs places its nodes inside this box.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, locals, setLocals);
                    Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is rewritten only on insertion or when it changed, which avoids
                    // needless node updates.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        ComposerKt.updateCompositeKeyHash(composer, compoundKey, setCompoundKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, materialized, setModifier);
                    // With no inputs, the saved value is never reset by a key change; it survives
                    // recomposition and is restored from saved instance state.
                    Object[] inputs = {};
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The empty sentinel marks the first composition; caching the factory means
                    // rememberSaveable receives the same init instance each time.
                    if (remembered == empty) {
                        remembered = new TrueStateInit();
                        composer.updateRememberedValue(remembered);
                    }
                    // On first composition this calls TrueStateInit, so the intro shows at start;
                    // later passes return the saved state instead.
                    State showIntro = (MutableState) RememberSaveableKt.rememberSaveable(inputs, null, null, (Function0) remembered, composer, 0, 6);
                    // Com o estado verdadeiro mostra a abertura; senão, a tela da impressora
                    if ((Boolean) showIntro.getValue()) {
                        // Distinct replace-group keys for the two branches make a switch discard
                        // the other branch's slots instead of trying to reuse them.
                        composer.startReplaceGroup(2089508210);
                        Object animationHolder = composer.rememberedValue();
                        if (animationHolder == empty) {
                            // The animation starts at 0, so the first frame is shifted −2.5% of
                            // the width by the layer block below.
                            animationHolder = AnimatableKt.Animatable(0f);
                            composer.updateRememberedValue(animationHolder);
                        }
                        Animatable animation = (Animatable) animationHolder;
                        // A non-short-circuit | is used because each changed call reads a slot;
                        // both must run on every pass to keep the slot table aligned.
                        boolean keysChanged = composer.changedInstance(animation) | composer.changed(showIntro);
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            effect = new A.v_2(animation, showIntro, null, 8);
                            composer.updateRememberedValue(effect);
                        }
                        // Keyed on Unit, the effect is launched once when the intro branch enters
                        // composition. It is not restarted by recomposition and is cancelled when
                        // the branch leaves.
                        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
                        Modifier overlayModifier = BackgroundKt.background(fillElement, ColorKt.Color(4279250256L), rectangleShape);
                        MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int overlayKey = composer.getCompoundKeyHash();
                        CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
                        Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Same node steps as for the root box, reusing the setters taken earlier;
                        // this node is the intro overlay with its own background color.
                        Updater.set(composer, overlayPolicy, setMeasurePolicy);
                        Updater.set(composer, overlayLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKey)) {
                            ComposerKt.updateCompositeKeyHash(composer, overlayKey, setCompoundKey);
                        }
                        Updater.set(composer, overlayMaterialized, setModifier);
                        Painter boatPainter = PainterResources_androidKt.painterResource(R.drawable.lancha, composer, 0);
                        boolean animationChanged = composer.changedInstance(animation);
                        Object layerBlock = composer.rememberedValue();
                        // The layer block is rebuilt only when a different Animatable instance
                        // arrives; otherwise the remembered MultiLambda is reused.
                        if (animationChanged || layerBlock == empty) {
                            layerBlock = new MultiLambda(0, animation);
                            composer.updateRememberedValue(layerBlock);
                        }
                        // The block form of graphicsLayer reads the animation value in the layer
                        // phase, so each frame updates the layer without recomposing this
                        // function.
                        Modifier imageModifier = GraphicsLayerModifierKt.graphicsLayer(fillElement, (Function1) layerBlock);
                        // Twenty floats in the 4×5 row-major layout that ColorMatrixColorFilter
                        // takes.
                        float[] tintMatrix = {0.14F, 0.44F, 0.06F, 0.0F, 4.0F, 0.19F, 0.64F, 0.07F, 0.0F, 16.0F, 0.21F,
                                0.67F, 0.07F, 0.0F, 42.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                        ColorFilter colorFilter = new ColorFilter(new ColorMatrixColorFilter(tintMatrix));
                        colorFilter.matrix = tintMatrix;
                        // The image uses ContentScale.Fit, so it is letterboxed within the overlay
                        // and not cropped, and the color filter is applied to it.
                        ImageKt.Image(
                                boatPainter,
                                "Lancha navegando com antena no teto",
                                imageModifier,
                                null,
                                ContentScale.Companion.getFit(),
                                0.0F,
                                colorFilter,
                                composer,
                                24624,
                                40);
                        // The header row is pinned to the bottom-center of the overlay box and
                        // spans its full width.
                        Modifier headerBase = BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomCenter())
                                .then(SizeKt.getFillWholeMaxWidth());
                        Color[] gradientColors = new Color[2];
                        long transparent = ColorKt.getTransparent();
                        gradientColors[0] = Color.Companion.box(transparent);
                        long dark = ColorKt.Color(4278985022L);
                        gradientColors[1] = Color.Companion.box(dark);
                        // The gradient runs from transparent into the same color value used for
                        // the root background.
                        List gradient = CollectionsKt.listOf(gradientColors);
                        long start = OffsetKt.Offset(0.0F, 0.0F);
                        // An infinite end y makes the gradient reach the bottom of whatever area
                        // it is drawn in.
                        long end = OffsetKt.Offset(0.0F, Float.POSITIVE_INFINITY);
                        // The background is applied before the padding, so the gradient also
                        // covers the 24 dp horizontal and 32 dp vertical padding.
                        Modifier headerModifier = PaddingKt.padding(BackgroundKt.background(headerBase, new LinearGradient(gradient, start, end)), 24, 32);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The row lays out its children from the start edge and centers them
                        // vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int rowKey = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, setMeasurePolicy);
                        Updater.set(composer, rowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            ComposerKt.updateCompositeKeyHash(composer, rowKey, setCompoundKey);
                        }
                        Updater.set(composer, rowMaterialized, setModifier);
                        long white = ColorKt.getWhite();
                        long titleSize = TextUnitKt.getSp(28);
                        TextStyle titleStyle = composer.consume(TypographyKt.getLocalTypography()).getHeadlineLarge();
                        // The explicit white color, 28 sp size and bold weight override the
                        // headlineLarge style passed last.
                        TextKt.Text("SVoucher", null, white, titleSize, FontWeight.Companion.getBold(), 0L, 0L, 0, false, 0, 0, titleStyle, composer, 200070, 65490);
                        SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 8), composer, 0);
                        // The badge is a surface with 4 dp corners;
                        // VoucherReports.headerBadgeContent supplies what it shows.
                        SurfaceKt.Surface(null, RoundedCornerShapeKt.RoundedCornerShape(4), ColorKt.Color(4291027455L), null, VoucherReports.headerBadgeContent, composer, 12583296, 121);
                        // Closes the nodes in reverse order of opening: row, overlay, then the
                        // replace group. A mismatch would corrupt the slot table.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1591491130);
                        PrinterConnection printerConnection = activity.printer;
                        // The printer property is lateinit on the activity, so it must be set
                        // before the state turns false; otherwise the access throws.
                        if (printerConnection == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("printer");
                            throw null;
                        }
                        VoucherReports.VoucherPrinterScreen(printerConnection, composer, 0);
                        composer.end(false);
                    }
                    // Closes the root box node that was opened before the branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

        }
    }
}
