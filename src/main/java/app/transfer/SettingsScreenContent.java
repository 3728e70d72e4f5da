/*
 * Captures every argument of TransferScreensKt.SharedFilesTabContent (three lists, two sets, two
 * booleans and thirteen callbacks) and replays them unchanged when invoked with a composer.
 * Nothing is computed or checked besides the composer cast and the changed value.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class SettingsScreenContent implements Function2<Object, Object, Object> {
    public final List primaryItems;
    public final List secondaryItems;
    public final boolean enabled;
    public final List extraItems;
    public final Set selectedIds;
    public final Set expandedIds;
    public final boolean visible;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onOpen;
    public final Function0 onReset;
    public final Function0 onRefresh;
    public final Function0 onConfirm;
    public final Function1 onToggle;
    public final Function0 onDismiss;
    public final Function0 onSave;
    public final Function1 onChange;
    public final Function1 onRemove;
    public final Function1 onRename;
    public final Function1 onUpdate;

    /**
     * The fields follow SettingsScreen's parameter order. Many callbacks share the types Function0 or
     * Function1, so a swapped pair still compiles. Keep the constructor, the fields and the call in d
     * in the same order.
     */
    public SettingsScreenContent(List primaryItems, List secondaryItems, boolean enabled, List extraItems,
            Set selectedIds, Set expandedIds, boolean visible, Function1 onSelect, Function0 onBack, Function0 onOpen,
            Function0 onReset, Function0 onRefresh, Function0 onConfirm, Function1 onToggle, Function0 onDismiss, Function0 onSave,
            Function1 onChange, Function1 onRemove, Function1 onRename, Function1 onUpdate, int changed) {
        // Each field is assigned straight from its parameter without copying or null checks, so
        // later changes to the given lists and sets are visible at invoke time.
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.enabled = enabled;
        this.extraItems = extraItems;
        this.selectedIds = selectedIds;
        this.expandedIds = expandedIds;
        this.visible = visible;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onReset = onReset;
        this.onRefresh = onRefresh;
        this.onConfirm = onConfirm;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.onRename = onRename;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a V.H_2, otherwise the cast throws ClassCastException before anything is
        // forwarded.
        V.H_2 composer = (V.H_2) obj;
        // Built from the constant 1 on every call, so each invoke passes the same changed value
        // whatever was given to the constructor.
        int changed = V.p_2.G(1);
        // Arguments follow field declaration order, and each is the same reference that was
        // stored.
        TransferScreensKt.SharedFilesTabContent(primaryItems, secondaryItems, enabled, extraItems, selectedIds, expandedIds,
                visible, onSelect, onBack, onOpen, onReset, onRefresh, onConfirm, onToggle, onDismiss, onSave,
                onChange, onRemove, onRename, onUpdate, composer, changed);
        return Unit.INSTANCE;
    }
}
