package app.sales;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class LoginScreen implements Function3 {
    public final MutableState nameState;
    public final CoroutineScope scope;
    public final MutableState passwordState;
    public final MutableState onSave;
    public final MutableState amountState;
    public final MutableState rememberState;
    public final MutableState historyState;
    public final SessionKeyStore planState;
    public final MutableState loadingState;
    public final SharedPreferences prefs;
    public final MutableState onCancel;
    public final MutableState onLogout;
    public final MutableState resultState;

    public LoginScreen(MutableState nameState, MutableState passwordState, MutableState amountState, MutableState rememberState, MutableState historyState, MutableState loadingState, MutableState onSave, MutableState onCancel, MutableState onLogout, MutableState resultState, CoroutineScope scope, SharedPreferences prefs, SessionKeyStore planState) {
        this.scope = scope;
        this.planState = planState;
        this.prefs = prefs;
        this.nameState = nameState;
        this.passwordState = passwordState;
        this.amountState = amountState;
        this.rememberState = rememberState;
        this.historyState = historyState;
        this.loadingState = loadingState;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onLogout = onLogout;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Cartao");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text("Entrar na conta", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getTitleLarge(), composer, 6, 65534);
            String name = (String) this.nameState.getValue();
            FillElement fillWidth = SizeKt.getFillWholeMaxWidth();
            boolean nameEnabled = !((Boolean) this.passwordState.getValue()).booleanValue();
            Object nextSlot = composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new StateUpdater(this.nameState, 0);

                composer.updateRememberedValue(nextSlot);
            }
            OutlinedTextFieldKt.OutlinedTextField(name, (Function1) nextSlot, fillWidth, nameEnabled, null, VoucherReports.userLabel, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == Composer.Companion.getEmpty()) {
                nextSlot2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);

                composer.updateRememberedValue(nextSlot2);
            }
            MutableState visibleState = (MutableState) nextSlot2;
            String password = (String) this.amountState.getValue();
            boolean passwordEnabled = !((Boolean) this.passwordState.getValue()).booleanValue();
            KeyboardOptions keyboardOptions = new KeyboardOptions(123);
            VisualTransformation transformation = ((Boolean) visibleState.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == Composer.Companion.getEmpty()) {
                nextSlot3 = new StateUpdater(this.amountState, 1);

                composer.updateRememberedValue(nextSlot3);
            }
            OutlinedTextFieldKt.OutlinedTextField(password, (Function1) nextSlot3, fillWidth, passwordEnabled, null, VoucherReports.passwordLabel, ComposableLambdaKt.rememberComposableLambda(200595693, true, new ScreenContent(this.passwordState, visibleState), composer), transformation, keyboardOptions, null, true, 0, 0, null, null, composer, 806879664, 12779520, 8207792);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 abstractApplier = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(abstractApplier);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposerKt.updateCompositeKeyHash(composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            boolean remember = ((Boolean) this.rememberState.getValue()).booleanValue();
            boolean storeChanged = composer.changedInstance(this.planState);
            Object nextSlot5 = composer.rememberedValue();
            if (storeChanged || nextSlot5 == Composer.Companion.getEmpty()) {
                nextSlot5 = new LifecycleEffect(this.planState, this.rememberState, 1);
                composer.updateRememberedValue(nextSlot5);
            }
            CheckboxKt.Checkbox(remember, (Function1) nextSlot5, null, !((Boolean) this.passwordState.getValue()).booleanValue(), null, composer, 0);
            TextKt.Text("Salvar acesso e entrar automaticamente", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
            composer.end(true);
            boolean canLogin = !((Boolean) this.passwordState.getValue()).booleanValue() && !StringsKt.isBlank((String) this.nameState.getValue()) && ((String) this.amountState.getValue()).length() > 0;
            boolean dependenciesChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.planState);
            SharedPreferences sharedPreferences = this.prefs;
            boolean anyChanged = dependenciesChanged | composer.changedInstance(sharedPreferences);
            Object nextSlot6 = composer.rememberedValue();

            if (anyChanged || nextSlot6 == Composer.Companion.getEmpty()) {
                nextSlot6 = new ServerErrorAction(this.nameState, this.amountState, this.rememberState, this.historyState, this.loadingState, this.onSave, this.onCancel, this.onLogout, this.passwordState, this.resultState, this.scope, sharedPreferences, this.planState);

                composer.updateRememberedValue(nextSlot6);
            }
            ButtonKt.Button((Function0) nextSlot6, fillWidth, canLogin, null, null, null, null, null, VoucherReports.loginButtonContent, composer, 805306416, 504);
        }

        return Unit.INSTANCE;
    }
}
