/*
 * IOException subtype carrying a numeric code and a reason text; the implicit no-argument super
 * call leaves getMessage() null, so callers must read code and reason.
 */
package app.sales;

import java.io.IOException;

public final class PrintException extends IOException {
    public final int code;

    public final String reason;

    public PrintException(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
