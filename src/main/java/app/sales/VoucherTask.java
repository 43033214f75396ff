/*
 * Runs one of three coroutine bodies chosen by phase. Phase 0 asks the server to generate a
 * voucher for a plan and password as a cash sale and returns the raw response. Phase 1 renders a
 * voucher from a JSON record and the account name into a bitmap and prints it. Phase 2 hands two
 * objects built from its inputs to K1.y_2.n on the captured scope. The first, second and session
 * fields change meaning with the phase, and i copies them into a fresh instance for each run.
 */
package app.sales;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import com.sunmi.peripheral.printer.SunmiPrinterService;

import org.json.JSONObject;

public final class VoucherTask extends u1.i_2 implements Function2 {
    public final int phase;
    public Object session;
    public final Object first, second;

    /**
     * Phase 0: session holds the account, first the voucher password and second the plan.
     */
    public VoucherTask(Account account, String password, OnlinePlan plan, Continuation continuation) {
        super(2, continuation);
        this.phase = 0;
        this.session = account;
        this.first = password;
        this.second = plan;
    }
    /**
     * Phase 1: first is the printer connection, second the voucher JSON, and session the account
     * whose name is printed.
     */
    public VoucherTask(PrinterConnection connection, JSONObject voucherJson, Account account, Continuation continuation) {
        super(2, continuation);
        this.phase = 1;
        this.first = connection;
        this.second = voucherJson;
        this.session = account;
    }
/**
 * Phase 2 leaves session null until i stores the coroutine scope in it.
 */
public VoucherTask(j0.z_2 inputScope, v.U_2 controller, Continuation continuation) {
        super(2, continuation);
        this.phase = 2;
        this.first = inputScope;
        this.second = controller;
    }

    @Override public final Continuation i(Object scope, Continuation continuation) {
        switch (phase) {
            case 0:
                return new VoucherTask((Account) session, (String) first, (OnlinePlan) second, continuation);
            case 1:
                return new VoucherTask((PrinterConnection) first, (JSONObject) second, (Account) session, continuation);
            default:
                VoucherTask task = new VoucherTask((j0.z_2) first, (v.U_2) second, continuation);
                task.session = scope;
                return task;
        }
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        switch (phase) {
            case 0:
                return ((VoucherTask) i(scope, continuation)).m(Unit.INSTANCE);
            // Phase 1 discards m's result and returns Unit, while the other phases return whatever
            // m returns.
            case 1:
                VoucherTask task = (VoucherTask) i(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.m(unit);
                return unit;
            default:
                return ((VoucherTask) i(scope, continuation)).m(Unit.INSTANCE);
        }
    }

    @Override public final Object m(Object result) {
        try {
            switch (phase) {
            case 0:
                D1.a_2.X(result);
                // The request carries the owner id, the password, and the plan name and price,
                // fixes the method to "DINHEIRO", and passes the account token.
                return VoucherReports.sendApiRequest("vouchers/gerar", new JSONObject().put("dono_id", ((Account) session).id).put("senha", (String) first).put("plano", ((OnlinePlan) second).name).put("preco", ((OnlinePlan) second).price).put("metodo", "DINHEIRO"), ((Account) session).token);
            case 1:
                D1.a_2.X(result);
                PrinterConnection connection = (PrinterConnection) first;
                // A missing senha, plano or preco makes getString throw before anything is
                // rendered or printed.
                String password = ((JSONObject) second).getString("senha");
                Intrinsics.checkNotNullExpressionValue(password, "getString(...)");
                String plan = ((JSONObject) second).getString("plano");
                Intrinsics.checkNotNullExpressionValue(plan, "getString(...)");
                String price = ((JSONObject) second).getString("preco");
                Intrinsics.checkNotNullExpressionValue(price, "getString(...)");
                String client = ((Account) session).name;
                Intrinsics.checkNotNullParameter(client, "cliente");
                SunmiPrinterService printerService = connection.service;
                // Printing needs a connected service; without one the task fails with an exception
                // asking the user to wait a few seconds, and no bitmap is rendered.
                if (printerService != null) {
                    Bitmap voucherBitmap = VoucherReports.renderVoucherBitmap(client, password, plan, price);
                    // The printer is initialised, alignment is set to 1, the bitmap is printed,
                    // and then three lines are fed.
                    printerService.printerInit(null);
                    printerService.setAlignment(1, null);
                    printerService.printBitmap(voucherBitmap, null);
                    printerService.lineWrap(3, null);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("servico Woyou/Sunmi nao conectado; aguarde alguns segundos");
            default:
                D1.a_2.X(result);
                CoroutineScope coroutineScope = (CoroutineScope) session;
                j0.z_2 inputScope = (j0.z_2) first;
                v.U_2 controller = (v.U_2) second;
                // Both calls use the same scope and inputs and differ only in the last constructor
                // argument, 1 or 2; only the second call's result is returned.
                K1.y_2.n(coroutineScope, null, new v.A_2(inputScope, controller, null, 1), 1);
                return K1.y_2.n(coroutineScope, null, new v.A_2(inputScope, controller, null, 2), 1);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast rethrows any Throwable unchanged; the RuntimeException return type only
     * lets m write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
