/*
 * Holds the app's Material color scheme and the Card composable. Card draws a white full-width
 * surface with 16 dp corners and a 1 dp border, and ReceiptContent lays the given content out as a
 * padded column inside it. When Card's restart group closes, a ReceiptContent in restart mode is
 * registered so Compose can recompose Card with the same content.
 */
package app.sales;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract with only static members, so it is used through the class and never instantiated.
 */
public abstract class VoucherTheme {
    // Esquema de cores usado pelo tema do aplicativo
    public static final ColorScheme colors = ColorSchemeKt.lightColorScheme(
            ColorKt.Color(4280311441L),
            ColorKt.getWhite(),
            ColorKt.Color(4291750140L),
            ColorKt.Color(4279384150L),
            ColorKt.Color(4293916411L),
            ColorKt.Color(4279645004L),
            ColorKt.getWhite(),
            ColorKt.Color(4279645004L),
            ColorKt.Color(4286092458L));

    /**
     * Restartable composable: the work happens between the start and end of the restart group, and
     * the returned scope tells Compose how to rerun just this call.
     */
    public static final void Card(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(843778900);
        // Draws unless the low two changed bits equal 2 while the composer may skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            SurfaceKt.Surface(
                    SizeKt.getFillWholeMaxWidth(),
                    RoundedCornerShapeKt.RoundedCornerShape(16),
                    ColorKt.getWhite(),
                    BorderStrokeKt.BorderStroke(1, ColorKt.Color(4291616746L)),
                    ComposableLambdaKt.rememberComposableLambda(-1906713383, true, new ReceiptContent(content), composer),
                    composer,
                    14156166,
                    56);
        }else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition; in that case no restart callback is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures the same content, so a later recomposition redraws the
            // card with unchanged children.
            scope.updateScope(new ReceiptContent(content, changed));
        }
    }
}
