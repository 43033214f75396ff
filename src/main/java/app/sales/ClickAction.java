package app.sales;

import runtime.ValueState;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ClickAction implements functions.Func0 {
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
        core.UnitValue launched;
        core.UnitValue unit = core.UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                ((functions.Func1) this.receiver).invoke((VoucherRecord) this.argument);
                return unit;
            case 1:
                activity.ManagedLauncher managedLauncher = (activity.ManagedLauncher) this.receiver;
                String fileName = "SVoucher-vendas-" + ((String) this.argument) + ".pdf";
                registry.RegisteredLauncher launcher = managedLauncher.holder.launcher;
                if (launcher != null) {
                    components.ResultRegistry resultRegistry = launcher.registry;
                    LinkedHashMap keyToCode = resultRegistry.keyToCode;
                    ArrayList launchedKeys = resultRegistry.launchedKeys;
                    String key = launcher.key;
                    Object code = keyToCode.get(key);
                    shared.ResultContract contract = launcher.contract;
                    if (code == null) {
                        throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + fileName + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                    }
                    int requestCode = ((Number) code).intValue();
                    launchedKeys.add(key);
                    try {
                        resultRegistry.onLaunch(requestCode, contract, fileName);
                        launched = unit;
                    } catch (Exception error) {
                        launchedKeys.remove(key);
                        throw error;
                    }
                } else {
                    launched = null;
                }
                if (launched != null) {
                    return unit;
                }
                throw new IllegalStateException("Launcher has not been initialized");
            case 2:
                ValueState firstState = (ValueState) this.receiver;
                ValueState secondState = (ValueState) this.argument;
                firstState.setValue("");
                secondState.setValue("");
                return unit;
            case 3:
                OnlinePlan onlinePlan = (OnlinePlan) this.receiver;
                ValueState selectedPlan = (ValueState) this.argument;
                selectedPlan.setValue(onlinePlan.name);
                return unit;
            default:
                Context context = (Context) this.receiver;
                ValueState messageState = (ValueState) this.argument;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://voucher.example/static/privacidade-svoucher.html"));
                try {
                    ((components.BaseActivity) context).startActivity(intent);
                } catch (ActivityNotFoundException notFound) {
                    messageState.setValue("Acesse a política de privacidade em https://voucher.example/static/privacidade-svoucher.html");
                }
                return unit;
        }
    }
}
