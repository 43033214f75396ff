/*
 * Coroutine body that does one of two jobs, chosen by kind, which is set by the constructor used.
 * Kind 0 opens the given Uri for writing through the context's content resolver and writes a sales
 * PDF with the client name, period text and record list. The stream is closed whether or not
 * writing fails. Kind 1 takes the coroutine scope as receiver and hands it, with the stored
 * values, to K1.y_2.n twice. invoke builds a fresh instance through i and runs it with m.
 */
package app.sales;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

public final class ExportSession extends u1.i_2 implements Function2 {
    /**
     * Selects the branch in i, m and invoke: 0 for the PDF export, 1 for the other constructor's
     * work.
     */
    public final int kind;
    /**
     * Holds the context for kind 0; for kind 1 it is filled in by i with the scope passed to
     * invoke.
     */
    public Object receiver;
    public final Object target;
    public final Object title;
    public final Serializable subtitle;
    public final Object items;

    public ExportSession(s.f animation, p0.Y_2 node, Function0 callback, n.i_2 interactions, Continuation continuation) {
        super(2, continuation);
        kind = 1;
        target = animation;
        title = node;
        subtitle = (Lambda) callback;
        items = interactions;
    }

    @Override // u1.a_2
    public final Continuation i(Object scope, Continuation continuation) {
        // Makes a fresh copy carrying the same stored values; kind 0 keeps its context as
        // receiver, while kind 1 stores the incoming scope in it.
        switch (kind) {
            case 0:
                return new ExportSession((Context) receiver, (Uri) target, (String) title, (String) subtitle, (List) items, continuation);
            default: {
                ExportSession exportSession = new ExportSession((s.f) target, (p0.Y_2) title, (Function0) (Lambda) subtitle, (n.i_2) items, continuation);
                exportSession.receiver = scope;
                return exportSession;
            }
        }
    }

    @Override
    public final Object m(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    D1.a_2.X(result);
                    OutputStream outputStream = ((Context) this.receiver).getContentResolver().openOutputStream((Uri) this.target, "w");
                    // A null stream from the resolver stops the export with an exception before
                    // anything is written.
                    if (outputStream == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String clientName = (String) this.title;
                    String periodText = (String) this.subtitle;
                    List records = (List) this.items;
                    // If writing throws, the stream is closed through closeFinally, which keeps
                    // the original error, and that error is rethrown; on success the stream is
                    // closed normally below.
                    try {
                        VoucherReports.writeSalesPdf(outputStream, clientName, periodText, records);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(outputStream, error);
                        }
                    }
                    outputStream.close();
                    return Unit.INSTANCE;
                }
                default: {
                    D1.a_2.X(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    s.f animation = (s.f) this.target;
                    K1.y_2.n(scope, null, new A.d_2(animation, (p0.Y_2) this.title, (Function0) (Lambda) this.subtitle, null), 3);
                    return K1.y_2.n(scope, null, new A.v_2(animation, (n.i_2) this.items, null, 15), 3);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        // Kind 0 discards m's result and yields Unit, while kind 1 returns whatever m returned,
        // which is the result of the second K1.y_2.n call.
        return switch (this.kind) {
            case 0 -> {
                ((ExportSession) i((CoroutineScope) scope, (Continuation) continuation)).m(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> ((ExportSession) i((CoroutineScope) scope, (Continuation) continuation)).m(Unit.INSTANCE);
        };
    }

    public ExportSession(Context context, Uri uri, String clientName, String periodText, List items, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.receiver = context;
        this.target = uri;
        this.title = clientName;
        this.subtitle = periodText;
        this.items = items;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
