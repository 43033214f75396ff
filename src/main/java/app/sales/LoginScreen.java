/*
 * Composable column body for the login card: a title, an email field, a password field with a
 * show/hide toggle, a remember-me checkbox in a row, and a login button. Every control reads the
 * shared loading state and is disabled while it is true. Handlers are kept in the composer's
 * remembered slots in a fixed order, so the same calls must happen in the same order on each pass.
 * The login handler is a ServerErrorAction that receives all the shared states plus the scope,
 * preferences and key store.
 */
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

/**
 * Holds references to state owned by the caller; this class reads and writes that state but
 * creates none of it, except the password-visibility flag remembered in composition.
 */
public final class LoginScreen implements Function3 {
    public final MutableState emailState;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableState selectedPlanState;
    public final MutableState passwordState;
    public final MutableState rememberState;
    public final MutableState tabState;
    public final SessionKeyStore keyStore;
    public final MutableState sessionState;
    public final SharedPreferences prefs;
    public final MutableState messageState;
    public final MutableState pendingSaleState;
    public final MutableState errorMessageState;

    public LoginScreen(MutableState emailState, MutableState loadingState, MutableState passwordState, MutableState rememberState, MutableState tabState, MutableState sessionState, MutableState selectedPlanState, MutableState messageState, MutableState pendingSaleState, MutableState errorMessageState, CoroutineScope scope, SharedPreferences prefs, SessionKeyStore keyStore) {
        this.scope = scope;
        this.keyStore = keyStore;
        this.prefs = prefs;
        this.emailState = emailState;
        this.loadingState = loadingState;
        this.passwordState = passwordState;
        this.rememberState = rememberState;
        this.tabState = tabState;
        this.sessionState = sessionState;
        this.selectedPlanState = selectedPlanState;
        this.messageState = messageState;
        this.pendingSaleState = pendingSaleState;
        this.errorMessageState = errorMessageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Cartao");
        // Returns at once without redrawing when the change mask matches and the composer allows
        // skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text("Entrar na conta", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).getTitleLarge(), composer, 6, 65534);
            String email = (String) this.emailState.getValue();
            // One full-width modifier is shared by both text fields and the login button.
            FillElement fillWidth = SizeKt.getFillWholeMaxWidth();
            boolean emailEnabled = !((Boolean) this.loadingState.getValue()).booleanValue();
            // First remembered slot: the email change handler, a StateUpdater of kind 0 that
            // copies typed text into the email state. It captures nothing that changes, so it is
            // built only when the slot is empty.
            Object onEmailChange = composer.rememberedValue();
            // Structural equality makes the visibility flag below notify readers only when its
            // value really changes.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (onEmailChange == Composer.Companion.getEmpty()) {
                onEmailChange = new StateUpdater(this.emailState, 0);

                composer.updateRememberedValue(onEmailChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(email, (Function1) onEmailChange, fillWidth, emailEnabled, null, VoucherReports.userLabel, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
            // Second slot: the password visibility flag, which starts false, so the password is
            // masked on first show and the flag survives recomposition.
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == Composer.Companion.getEmpty()) {
                nextSlot2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);

                composer.updateRememberedValue(nextSlot2);
            }
            MutableState visibleState = (MutableState) nextSlot2;
            String password = (String) this.passwordState.getValue();
            boolean passwordEnabled = !((Boolean) this.loadingState.getValue()).booleanValue();
            KeyboardOptions keyboardOptions = new KeyboardOptions(123);
            // Text is shown as typed while the flag is true and masked with a
            // PasswordVisualTransformation otherwise; a new transformation is built on each masked
            // pass.
            VisualTransformation transformation = ((Boolean) visibleState.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
            Object onPasswordChange = composer.rememberedValue();
            // Third slot: the password handler, a StateUpdater of kind 1 on the password state.
            if (onPasswordChange == Composer.Companion.getEmpty()) {
                onPasswordChange = new StateUpdater(this.passwordState, 1);

                composer.updateRememberedValue(onPasswordChange);
            }
            // The trailing icon is a ScreenContent of kind 2, which flips the same visibility flag
            // and is disabled while loading.
            OutlinedTextFieldKt.OutlinedTextField(password, (Function1) onPasswordChange, fillWidth, passwordEnabled, null, VoucherReports.passwordLabel, ComposableLambdaKt.rememberComposableLambda(200595693, true, new ScreenContent(this.loadingState, visibleState), composer), transformation, keyboardOptions, null, true, 0, 0, null, null, composer, 806879664, 12779520, 8207792);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The checkbox and its label are laid out in a row node built by hand here: the
            // measure policy, composition locals, key hash and modifier are set on the node before
            // its children are emitted, and composer.end(true) closes it.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();

            // A new node is created on first insertion; on later passes the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposerKt.updateCompositeKeyHash(composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            boolean remember = ((Boolean) this.rememberState.getValue()).booleanValue();
            // The checkbox handler captures the key store, so a new store instance rebuilds it;
            // kind 1 of LifecycleEffect sets the remember state and clears the stored preferences
            // when the box is unchecked.
            boolean storeChanged = composer.changedInstance(this.keyStore);
            Object onRememberChange = composer.rememberedValue();
            if (storeChanged || onRememberChange == Composer.Companion.getEmpty()) {
                onRememberChange = new LifecycleEffect(this.keyStore, this.rememberState, 1);
                composer.updateRememberedValue(onRememberChange);
            }
            CheckboxKt.Checkbox(remember, (Function1) onRememberChange, null, !((Boolean) this.loadingState.getValue()).booleanValue(), null, composer, 0);
            TextKt.Text("Salvar acesso e entrar automaticamente", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 131070);
            composer.end(true);
            // Example: not loading, with email "  " and password "x", gives false because a blank
            // email fails; email "a" with password "x" gives true. The password needs only one
            // character, spaces included.
            boolean canLogin = !((Boolean) this.loadingState.getValue()).booleanValue() && !StringsKt.isBlank((String) this.emailState.getValue()) && ((String) this.passwordState.getValue()).length() > 0;
            // Rebuild the login handler when the scope, key store or preferences is a new
            // instance, or on first composition.
            boolean dependenciesChanged = composer.changedInstance(this.scope) | composer.changedInstance(this.keyStore);
            SharedPreferences sharedPreferences = this.prefs;
            boolean anyChanged = dependenciesChanged | composer.changedInstance(sharedPreferences);
            Object onLogin = composer.rememberedValue();

            if (anyChanged || onLogin == Composer.Companion.getEmpty()) {
                onLogin = new ServerErrorAction(this.emailState, this.passwordState, this.rememberState, this.tabState, this.sessionState, this.selectedPlanState, this.messageState, this.pendingSaleState, this.loadingState, this.errorMessageState, this.scope, sharedPreferences, this.keyStore);

                composer.updateRememberedValue(onLogin);
            }
            // The button is enabled only when canLogin holds, so it cannot be clicked with a blank
            // email, an empty password or during loading.
            ButtonKt.Button((Function0) onLogin, fillWidth, canLogin, null, null, null, null, null, VoucherReports.loginButtonContent, composer, 805306416, 504);
        }

        return Unit.INSTANCE;
    }
}
