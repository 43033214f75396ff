/*
 * Bundles several button click handlers into one Function0, with kind choosing the behavior and
 * receiver and argument holding what it acts on. Kind 0 passes a voucher record to a callback,
 * kind 1 launches a document-save request with a generated PDF file name, kind 2 clears two string
 * states, kind 3 copies a plan name into a selection state, and any other kind opens a
 * privacy-policy web page. Callers must pair each kind with the receiver and argument types its
 * branch casts to, or the cast throws ClassCastException.
 */
package app.sales;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ClickAction implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ClickAction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit launched;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Calls the receiver callback with the record; this is the handler the sale card's
            // open button builds.
            case 0:
                ((Function1) this.receiver).invoke((VoucherRecord) this.argument);
                return unit;
            case 1:
                ManagedActivityResultLauncher managedLauncher = (ManagedActivityResultLauncher) this.receiver;
                // The argument is used as a suffix: a suffix s gives "SVoucher-vendas-s.pdf",
                // which becomes the launch input.
                String fileName = "SVoucher-vendas-" + ((String) this.argument) + ".pdf";
                ActivityResultLauncher launcher = managedLauncher.holder.launcher;
                if (launcher != null) {
                    ActivityResultRegistry resultRegistry = launcher.registry;
                    LinkedHashMap keyToCode = resultRegistry.keyToRc;
                    ArrayList launchedKeys = resultRegistry.launchedKeys;
                    String key = launcher.key;
                    // Looks up the request code registered for this launcher's key; an
                    // unregistered key throws before anything is recorded as launched.
                    Object code = keyToCode.get(key);
                    ActivityResultContract contract = launcher.contract;
                    if (code == null) {
                        throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + fileName + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                    }
                    int requestCode = ((Number) code).intValue();
                    // The key is recorded as launched before onLaunch. If onLaunch throws, the key
                    // is removed again so the registry does not keep a launch that never started,
                    // and the error propagates.
                    launchedKeys.add(key);
                    try {
                        resultRegistry.onLaunch(requestCode, contract, fileName);
                        launched = unit;
                    } catch (Exception error) {
                        launchedKeys.remove(key);
                        throw error;
                    }
                } else {
                    // A launcher that has not been set up leaves launched null, which leads to the
                    // "not initialized" exception below.
                    launched = null;
                }
                if (launched != null) {
                    return unit;
                }
                throw new IllegalStateException("Launcher has not been initialized");
            case 2:
                MutableState receipt = (MutableState) this.receiver;
                MutableState message = (MutableState) this.argument;
                // Both states are reset to empty strings.
                receipt.setValue("");
                message.setValue("");
                return unit;
            case 3:
                OnlinePlan onlinePlan = (OnlinePlan) this.receiver;
                MutableState selectedPlan = (MutableState) this.argument;
                // Selects the plan by storing its name.
                selectedPlan.setValue(onlinePlan.name);
                return unit;
            default:
                Context context = (Context) this.receiver;
                MutableState messageState = (MutableState) this.argument;
                // Opens the page through a VIEW intent; the context must be a ComponentActivity
                // because it is cast to one.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://voucher.example/static/privacidade-svoucher.html"));
                try {
                    ((ComponentActivity) context).startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    // When no app can handle the intent, the page address is shown as a message
                    // instead.
                    messageState.setValue("Acesse a política de privacidade em https://voucher.example/static/privacidade-svoucher.html");
                }
                return unit;
        }
    }
}
