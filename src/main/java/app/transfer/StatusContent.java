/*
 * Renders one section of a settings screen inside a padded box, choosing the section from the
 * ordinal of the SettingsScreen held in screenState. The constructor captures the state holders,
 * the launchers and the Context once. invoke reads their current values on each call and passes
 * them to the matching SettingsScreensKt function. Callbacks given to a section are read back with
 * composer.M() and stored with composer.h0(). They are rebuilt only when a key they depend on
 * reports a change, or when the slot yields the V.j_2.a value. An ordinal outside 0 to 12 throws
 * after its composer group is closed.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import app.handlers.ActivityLauncher;
import app.ui.DispatchTask;
import app.ui.StateGetter;
import kotlin.Unit;

public final class StatusContent implements Function3<Object, Object, Object, Object> {
    /**
     * This holds the SettingsScreen whose ordinal picks the section. It is also the only key for
     * the StateGetter and StateAction callbacks in cases 0, 5 and 8, so passing a different holder
     * rebuilds them.
     */
    public final V.a0_2 screenState;
    /**
     * This is used only by the ActivityLauncher built in case 1, where it is also part of that
     * callback's cache key.
     */
    public final V.a0_2 pendingState;
    public final Context context;
    /**
     * enableLauncher and requestLauncher are used only by case 1. The two permission launchers and
     * settingsLauncher are used only by case 3. Each launcher is a cache key for the callback that
     * wraps it.
     */
    public final d.h_2 enableLauncher;
    public final d.h_2 requestLauncher;
    public final d.h_2 primaryPermissionLauncher;
    public final d.h_2 secondaryPermissionLauncher;
    public final d.h_2 settingsLauncher;
    /**
     * nameState is read by cases 0, 2, 7 and 10. The permission and feature holders below are read
     * directly as Booleans, except optionalPermission, whose value is read only through
     * SettingsScreensKt.isChecked.
     */
    public final V.a0_2 nameState;
    public final V.a0_2 primaryPermission;
    public final V.a0_2 secondaryPermission;
    public final V.a0_2 optionalPermission;
    public final V.a0_2 featureEnabled;
    public final V.a0_2 preferenceEnabled;
    /**
     * This is used only by the StateAction built in case 2. That callback is not keyed on this
     * holder.
     */
    public final V.a0_2 dismissState;
    /**
     * This is read as a String, and only by cases 7 and 10.
     */
    public final V.Z0_2 detailState;

    public StatusContent(V.a0_2 screenState, V.a0_2 pendingState, Context context, d.h_2 enableLauncher, d.h_2 requestLauncher, d.h_2 primaryPermissionLauncher, d.h_2 secondaryPermissionLauncher, d.h_2 settingsLauncher, V.a0_2 nameState, V.a0_2 primaryPermission, V.a0_2 secondaryPermission, V.a0_2 optionalPermission, V.a0_2 featureEnabled, V.a0_2 preferenceEnabled, V.a0_2 dismissState, V.a0_2 detailState) {
        this.screenState = screenState;
        this.pendingState = pendingState;
        this.context = context;
        this.enableLauncher = enableLauncher;
        this.requestLauncher = requestLauncher;
        this.primaryPermissionLauncher = primaryPermissionLauncher;
        this.secondaryPermissionLauncher = secondaryPermissionLauncher;
        this.settingsLauncher = settingsLauncher;
        this.nameState = nameState;
        this.primaryPermission = primaryPermission;
        this.secondaryPermission = secondaryPermission;
        this.optionalPermission = optionalPermission;
        this.featureEnabled = featureEnabled;
        this.preferenceEnabled = preferenceEnabled;
        this.dismissState = dismissState;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments arrive as padding values, the composer and an Integer of flags. A caller
        // passing other types gets a ClassCastException from these casts.
        v.d0_2 paddingValues = (v.d0_2) obj;
        V.H_2 composer = (V.H_2) obj2;
        int intValue = (Integer) obj3;
        // When bits 2 and 4 of the flags are both clear, the padding's change state is computed
        // here. For example, flags 0 become 4 if composer.f(paddingValues) is true and 2 if it is
        // false.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(paddingValues) ? 4 : 2;
        }
        // The content is built only when composer.P returns true. The mask 19 keeps bits 1, 2 and
        // 16. Flags 18 pass false as the second argument, while flags 20 (4 plus 16) mask to 16
        // and pass true.
        if (composer.P(intValue & 1, (intValue & 19) != 18)) {
            // The caller's paddingValues are applied to v.o0_2.b first, and v.b_2.s with 18 and 18
            // is applied on top of that result.
            l0.o_2 padding = v.b_2.q(v.o0_2.b, paddingValues);
            float f = 18;
            l0.o_2 size = v.b_2.s(padding, f, f);
            J0.S_2 measurePolicy = v.l_2.d(l0.b_2.d, false);
            int hashCode = Long.hashCode(composer.T);
            V.o0_2 localMap = composer.l();
            l0.o_2 materialized = l0.a_2.c(composer, size);
            L0.e_2 constructor = L0.f.b;
            // The node setup from composer.a0() through the five V.p_2 calls runs before any
            // section is emitted. The composer.p(true) after the switch closes it.
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            V.p_2.E(composer, measurePolicy, L0.f.f);
            V.p_2.E(composer, localMap, L0.f.e);
            V.p_2.E(composer, hashCode, L0.f.g);
            V.p_2.A(composer, L0.f.h);
            V.p_2.E(composer, materialized, L0.f.d);
            V.a0_2 screenState = this.screenState;
            // Cases 0 to 12 follow the SettingsScreen ordinals, so reordering or inserting enum
            // entries changes which section each screen shows.
            int ordinal = ((SettingsScreen) screenState.getValue()).ordinal();
            Context context = this.context;
            V.Z0_2 nameState = this.nameState;
            V.a0_2 primaryPermission = this.primaryPermission;
            V.a0_2 secondaryPermission = this.secondaryPermission;
            V.a0_2 optionalPermission = this.optionalPermission;
            V.a0_2 featureEnabled = this.featureEnabled;
            V.a0_2 preferenceEnabled = this.preferenceEnabled;
            V.Z0_2 detailState = this.detailState;
            // Each cached callback below is rebuilt when composer.M() yields this value or its
            // keys report a change. The new object is stored with composer.h0() and used on this
            // call.
            V.c_2 empty = V.j_2.a;
            switch (ordinal) {
                case 0:
                    // The banner gets the name, both permission flags and the optional flag. Its
                    // five callbacks are StateGetter kinds 19, 27, 28 and 29 and StateAction kind
                    // 0, all keyed only on screenState.
                    composer.X(-2109490707);
                    String str = (String) nameState.getValue();
                    boolean booleanValue = (Boolean) primaryPermission.getValue();
                    boolean booleanValue2 = (Boolean) secondaryPermission.getValue();
                    boolean booleanValue3 = SettingsScreensKt.isChecked(optionalPermission);
                    boolean changedInstance = composer.f(screenState);
                    Object rememberedValue = composer.M();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new StateGetter(19, screenState);
                        composer.h0(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    boolean changedInstance2 = composer.f(screenState);
                    Object rememberedValue2 = composer.M();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new StateGetter(27, screenState);
                        composer.h0(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    boolean changedInstance3 = composer.f(screenState);
                    Object rememberedValue3 = composer.M();
                    if (changedInstance3 || rememberedValue3 == empty) {
                        rememberedValue3 = new StateGetter(28, screenState);
                        composer.h0(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    boolean changedInstance4 = composer.f(screenState);
                    Object rememberedValue4 = composer.M();
                    if (changedInstance4 || rememberedValue4 == empty) {
                        rememberedValue4 = new StateGetter(29, screenState);
                        composer.h0(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    boolean changedInstance5 = composer.f(screenState);
                    Object rememberedValue5 = composer.M();
                    if (changedInstance5 || rememberedValue5 == empty) {
                        rememberedValue5 = new StateAction(0, screenState);
                        composer.h0(rememberedValue5);
                    }
                    SettingsScreensKt.PermissionWarningBanner(str, booleanValue, booleanValue2, booleanValue3, function0, function02, function03, function04, (Function0) rememberedValue5, composer, 0);
                    composer.p(false);
                    break;
                case 1:
                    composer.X(-2109469082);
                    // TwoChoiceRow gets the current featureEnabled and preferenceEnabled values
                    // along with two handlers built below.
                    boolean booleanValue4 = (Boolean) featureEnabled.getValue();
                    boolean booleanValue5 = (Boolean) preferenceEnabled.getValue();
                    V.a0_2 pendingState = this.pendingState;
                    boolean changedInstance6 = composer.f(pendingState) | composer.h(context);
                    d.h_2 enableLauncher = this.enableLauncher;
                    boolean changedInstance7 = changedInstance6 | composer.h(enableLauncher);
                    d.h_2 requestLauncher = this.requestLauncher;
                    boolean changedInstance8 = changedInstance7 | composer.h(requestLauncher);
                    Object rememberedValue6 = composer.M();
                    // The ActivityLauncher is rebuilt when pendingState, the context or either
                    // launcher reports a change. It also captures featureEnabled,
                    // optionalPermission and both permission holders, which are not part of the
                    // key.
                    if (changedInstance8 || rememberedValue6 == empty) {
                        ActivityLauncher activityLauncher = new ActivityLauncher(context, enableLauncher, requestLauncher, pendingState, featureEnabled, optionalPermission, primaryPermission, secondaryPermission, 3);
                        composer.h0(activityLauncher);
                        rememberedValue6 = activityLauncher;
                    }
                    Function1 function1 = (Function1) rememberedValue6;
                    boolean changedInstance9 = composer.h(context);
                    Object rememberedValue7 = composer.M();
                    // PreferenceSaver kind 2 is built with the context and the preferenceEnabled
                    // holder. It is rebuilt only when the context reports a change.
                    if (changedInstance9 || rememberedValue7 == empty) {
                        rememberedValue7 = new PreferenceSaver(context, preferenceEnabled, 2);
                        composer.h0(rememberedValue7);
                    }
                    SettingsScreensKt.TwoChoiceRow(booleanValue4, booleanValue5, function1, (Function1) rememberedValue7, composer, 0);
                    composer.p(false);
                    break;
                case 2:
                    composer.X(-2109423358);
                    String str2 = (String) nameState.getValue();
                    Object rememberedValue8 = composer.M();
                    // There is no key check here. The StateAction over dismissState is created
                    // only while the slot yields V.j_2.a, so it keeps the dismissState captured
                    // the first time.
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = new StateAction(1, this.dismissState);
                        composer.h0(rememberedValue8);
                    }
                    SettingsScreensKt.NameSection(str2, (Function0) rememberedValue8, composer, 48);
                    composer.p(false);
                    break;
                case 3:
                    composer.X(-2109418798);
                    boolean booleanValue6 = (Boolean) primaryPermission.getValue();
                    boolean booleanValue7 = (Boolean) secondaryPermission.getValue();
                    boolean isChecked = SettingsScreensKt.isChecked(optionalPermission);
                    // Each permission launcher gets its own ResultDispatcher, kinds 1 and 2, keyed
                    // on that launcher alone. The settings callback is a DispatchTask of kind 24
                    // keyed on both settingsLauncher and context.
                    d.h_2 primaryPermissionLauncher = this.primaryPermissionLauncher;
                    boolean changedInstance10 = composer.h(primaryPermissionLauncher);
                    Object rememberedValue9 = composer.M();
                    if (changedInstance10 || rememberedValue9 == empty) {
                        rememberedValue9 = new ResultDispatcher(primaryPermissionLauncher, 1);
                        composer.h0(rememberedValue9);
                    }
                    Function0 function05 = (Function0) rememberedValue9;
                    d.h_2 secondaryPermissionLauncher = this.secondaryPermissionLauncher;
                    boolean changedInstance11 = composer.h(secondaryPermissionLauncher);
                    Object rememberedValue10 = composer.M();
                    if (changedInstance11 || rememberedValue10 == empty) {
                        rememberedValue10 = new ResultDispatcher(secondaryPermissionLauncher, 2);
                        composer.h0(rememberedValue10);
                    }
                    Function0 function06 = (Function0) rememberedValue10;
                    d.h_2 settingsLauncher = this.settingsLauncher;
                    boolean changedInstance12 = composer.h(settingsLauncher) | composer.h(context);
                    Object rememberedValue11 = composer.M();
                    if (changedInstance12 || rememberedValue11 == empty) {
                        rememberedValue11 = new DispatchTask(24, settingsLauncher, context);
                        composer.h0(rememberedValue11);
                    }
                    SettingsScreensKt.PermissionSection(booleanValue6, booleanValue7, isChecked, function05, function06, (Function0) rememberedValue11, composer, 0);
                    composer.p(false);
                    break;
                case 4:
                    composer.X(-2109396540);
                    // Sections 4, 6, 9, 11 and 12 take only a 0 and the composer, so they read no
                    // state from this class and cache nothing.
                    SettingsScreensKt.InfoSection(0, composer);
                    composer.p(false);
                    break;
                case 5:
                    composer.X(-2109394470);
                    // ActionsSection gets StateGetter kinds 20, 21 and 22, each rebuilt only when
                    // screenState reports a change.
                    boolean changedInstance13 = composer.f(screenState);
                    Object rememberedValue12 = composer.M();
                    if (changedInstance13 || rememberedValue12 == empty) {
                        rememberedValue12 = new StateGetter(20, screenState);
                        composer.h0(rememberedValue12);
                    }
                    Function0 function07 = (Function0) rememberedValue12;
                    boolean changedInstance14 = composer.f(screenState);
                    Object rememberedValue13 = composer.M();
                    if (changedInstance14 || rememberedValue13 == empty) {
                        rememberedValue13 = new StateGetter(21, screenState);
                        composer.h0(rememberedValue13);
                    }
                    Function0 function08 = (Function0) rememberedValue13;
                    boolean changedInstance15 = composer.f(screenState);
                    Object rememberedValue14 = composer.M();
                    if (changedInstance15 || rememberedValue14 == empty) {
                        rememberedValue14 = new StateGetter(22, screenState);
                        composer.h0(rememberedValue14);
                    }
                    SettingsScreensKt.ActionsSection(function07, function08, (Function0) rememberedValue14, composer, 0);
                    composer.p(false);
                    break;
                case 6:
                    composer.X(-2109389085);
                    SettingsScreensKt.SearchableItemList(0, composer);
                    composer.p(false);
                    break;
                case 7:
                    composer.X(-2109387144);
                    // SummarySection directly reads the name, the detail text, both permission
                    // flags, the optional flag and both feature flags. It takes no callbacks, so
                    // nothing is cached in this case.
                    SettingsScreensKt.SummarySection((String) nameState.getValue(), (String) detailState.getValue(), (Boolean) primaryPermission.getValue(), (Boolean) secondaryPermission.getValue(), SettingsScreensKt.isChecked(optionalPermission), (Boolean) featureEnabled.getValue(), (Boolean) preferenceEnabled.getValue(), composer, 0);
                    composer.p(false);
                    break;
                case 8:
                    composer.X(-2109381502);
                    // ChoicesSection gets StateGetter kinds 23 to 26, all keyed on screenState
                    // like the other section callbacks.
                    boolean changedInstance16 = composer.f(screenState);
                    Object rememberedValue15 = composer.M();
                    if (changedInstance16 || rememberedValue15 == empty) {
                        rememberedValue15 = new StateGetter(23, screenState);
                        composer.h0(rememberedValue15);
                    }
                    Function0 function09 = (Function0) rememberedValue15;
                    boolean changedInstance17 = composer.f(screenState);
                    Object rememberedValue16 = composer.M();
                    if (changedInstance17 || rememberedValue16 == empty) {
                        rememberedValue16 = new StateGetter(24, screenState);
                        composer.h0(rememberedValue16);
                    }
                    Function0 function010 = (Function0) rememberedValue16;
                    boolean changedInstance18 = composer.f(screenState);
                    Object rememberedValue17 = composer.M();
                    if (changedInstance18 || rememberedValue17 == empty) {
                        rememberedValue17 = new StateGetter(25, screenState);
                        composer.h0(rememberedValue17);
                    }
                    Function0 function011 = (Function0) rememberedValue17;
                    boolean changedInstance19 = composer.f(screenState);
                    Object rememberedValue18 = composer.M();
                    if (changedInstance19 || rememberedValue18 == empty) {
                        rememberedValue18 = new StateGetter(26, screenState);
                        composer.h0(rememberedValue18);
                    }
                    SettingsScreensKt.ChoicesSection(function09, function010, function011, (Function0) rememberedValue18, composer, 0);
                    composer.p(false);
                    break;
                case 9:
                    composer.X(-2109370752);
                    SettingsScreensKt.AppInfoSection(0, composer);
                    composer.p(false);
                    break;
                case 10:
                    composer.X(-2109368869);
                    // DetailsSection gets only the current name and detail strings.
                    SettingsScreensKt.DetailsSection((String) nameState.getValue(), (String) detailState.getValue(), composer, 0);
                    composer.p(false);
                    break;
                case 11:
                    composer.X(-2109366074);
                    SettingsScreensKt.NoticeSection(0, composer);
                    composer.p(false);
                    break;
                case 12:
                    composer.X(-2109363996);
                    SettingsScreensKt.FooterSection(0, composer);
                    composer.p(false);
                    break;
                default:
                    // An unknown ordinal still opens and closes its own group before throwing
                    // A2.b_2(false). The composer.p(true) below is skipped on that path.
                    composer.X(-2109488881);
                    composer.p(false);
                    throw new A2.b_2(false);
            }
            // This closes the node opened by composer.a0() and runs after whichever section was
            // emitted.
            composer.p(true);
        } else {
            // When composer.P returns false, no section is built and composer.S() is called. The
            // method still returns Unit.
            composer.S();
        }
        return Unit.INSTANCE;
    }
}
