/*
 * Packs three single-argument callbacks into one Function1 that kind selects, each using the
 * captured target. They are a graphics-layer block that slides an image with an animation's value,
 * an element formatter, and a map-entry formatter; both formatters print a marker where the
 * container itself appears.
 */
package app.sales;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;


import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiLambda implements Function1{

    public final Object target;

    public MultiLambda(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object o) {

        switch (this.kind){

            case 0:
                // Camada gráfica da imagem de abertura, ligada ao valor da animação
                Animatable animation = (Animatable) this.target;
                GraphicsLayerScope layer = (GraphicsLayerScope) o;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                layer.setScaleX(1.06f);
                layer.setScaleY(1.06f);
                // The shift is width × (value − 0.5) × 0.05; for a 1000 px width, value 0 gives
                // −25 px, 0.5 gives 0 and 1 gives +25 px. The 1.06 scale adds 3% (30 px) on each
                // side, which is more than the largest shift.
                layer.setTranslationX(SizeKt.getWidth(layer.getSize()) * (((Number) animation.getValue()).floatValue() - 0.5f) * 0.05f);
                return Unit.INSTANCE;

            case 1:
                // Compares by reference, so only the target object itself prints as "(this
                // Collection)"; an equal but different collection is printed through
                // String.valueOf.
                return (o == (p1.a_2) this.target ? "(this Collection)" : String.valueOf(o));

            default:
                p1.d_2 map = (p1.d_2) this.target;
                Map.Entry entry = (Map.Entry) o;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Each side of the entry is checked for the map separately, so a map stored as its
                // own key or value prints the marker instead of its own text. For example, key "a"
                // with the map as value gives "a=(this Map)".
                sb.append((key == map ? "(this Map)" : key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append((value == map ? "(this Map)" : value));
                return sb.toString();
        }
    }
}
