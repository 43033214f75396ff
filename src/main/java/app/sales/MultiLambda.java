package app.sales;

import br.sesiom.voucher.MainActivity;

import java.util.Map;

public final class MultiLambda implements A1.c_2{

    public final Object target;

    public MultiLambda(int TARGET, Object target) {
        this.target = target;
        this.TARGET = TARGET;
    }

    public final int TARGET;

    @Override
    public final Object f(Object o) {

        int TARGET = this.TARGET;

        switch (TARGET){

            case 0:
                // Camada gráfica da imagem de abertura, ligada ao valor da animação
                Object source = this.target;
                m.c_2 animation = (m.c_2) source;
                X.S_2 layer = (X.S_2) o;
                int marker = MainActivity.initMarker;
                B1.j_2.e(layer, "$this$graphicsLayer");
                layer.e(1.06f);
                layer.f(1.06f);
                layer.l(W.f.d(layer.p) * (((Number) animation.c()).floatValue() - 0.5f) * 0.05f);
                return o1.l_2.a;

            case 1:
                return (o == (p1.a_2) this.target ? "(this Collection)" : String.valueOf(o));

            default:
                p1.d_2 map = (p1.d_2) this.target;
                Map.Entry entry = (Map.Entry) o;
                B1.j_2.e(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append((Object) (key == map ? "(this Map)" : key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append((Object) (value == map ? "(this Map)" : value));
                return sb.toString();
        }
    }
}
