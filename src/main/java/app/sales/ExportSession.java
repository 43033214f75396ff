package app.sales;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

public final class ExportSession extends u1.i_2 implements A1.e_2 {
    public final int kind;
    public Object receiver;
    public final Object target;
    public final Object title;
    public final Serializable subtitle;
    public final Object items;

    public ExportSession(s.f animation, p0.Y_2 node, A1.a_2 callback, n.i_2 interactions, s1.c_2 continuation) {
        kind = 1;
        target = animation;
        title = node;
        subtitle = (B1.k_2) callback;
        items = interactions;
        super(2, continuation);
    }

    @Override // u1.a_2
    public final s1.c_2 i(Object obj, s1.c_2 continuation) {
        switch (kind) {
            case 0:
                return new ExportSession((Context) receiver, (Uri) target, (String) title, (String) subtitle, (List) items, continuation);
            default: {
                ExportSession exportSession = new ExportSession((s.f) target, (p0.Y_2) title, (A1.a_2) (B1.k_2) subtitle, (n.i_2) items, continuation);
                exportSession.receiver = obj;
                return exportSession;
            }
        }
    }

    @Override
    public final Object m(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    D1.a_2.X(obj);
                    OutputStream outputStream = ((Context) this.receiver).getContentResolver().openOutputStream((Uri) this.target, "w");
                    if (outputStream == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String title = (String) this.title;
                    String subtitle = (String) this.subtitle;
                    List list = (List) this.items;
                    try {
                        VoucherReports.writeSalesPdf(outputStream, title, subtitle, list);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            p1.j_2.e(outputStream, error);
                        }
                    }
                    outputStream.close();
                    return o1.l_2.a;
                }
                default: {
                    D1.a_2.X(obj);
                    K1.w_2 scope = (K1.w_2) this.receiver;
                    s.f animation = (s.f) this.target;
                    K1.y_2.n(scope, null, new A.d_2(animation, (p0.Y_2) this.title, (A1.a_2) (B1.k_2) this.subtitle, null), 3);
                    return K1.y_2.n(scope, null, new A.v_2(animation, (n.i_2) this.items, null, 15), 3);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // A1.e_2
    public final Object e(Object obj, Object obj2) {
        return switch (this.kind) {
            case 0 -> {
                ExportSession exportSession = (ExportSession) i((K1.w_2) obj, (s1.c_2) obj2);
                exportSession.m(o1.l_2.a);
                yield o1.l_2.a;
            }
            default -> ((ExportSession) i((K1.w_2) obj, (s1.c_2) obj2)).m(o1.l_2.a);
        };
    }

    public ExportSession(Context context, Uri uri, String title, String subtitle, List items, s1.c_2 continuation) {
        this.kind = 0;
        this.receiver = context;
        this.target = uri;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        super(2, continuation);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
