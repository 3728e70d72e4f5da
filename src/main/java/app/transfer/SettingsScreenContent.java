package app.transfer;

import java.util.List;
import java.util.Set;

/**
 * Holds every argument of TransferScreensKt.SettingsScreen and forwards them on each call.
 */
public final class SettingsScreenContent implements y3.e_2 {
    public final List primaryItems;
    public final List secondaryItems;
    public final boolean enabled;
    public final List extraItems;
    public final Set selectedIds;
    public final Set expandedIds;
    public final boolean visible;
    public final y3.c_2 onSelect;
    public final y3.a_2 onBack;
    public final y3.a_2 onOpen;
    public final y3.a_2 onReset;
    public final y3.a_2 onRefresh;
    public final y3.a_2 onConfirm;
    public final y3.c_2 onToggle;
    public final y3.a_2 onDismiss;
    public final y3.a_2 onSave;
    public final y3.c_2 onChange;
    public final y3.c_2 onRemove;
    public final y3.c_2 onRename;
    public final y3.c_2 onUpdate;

    /**
     * The fields follow SettingsScreen's parameter order. Many callbacks share the types y3.a_2 or
     * y3.c_2, so a swapped pair still compiles. Keep the constructor, the fields and the call in d
     * in the same order.
     */
    public SettingsScreenContent(List primaryItems, List secondaryItems, boolean enabled, List extraItems,
            Set selectedIds, Set expandedIds, boolean visible, y3.c_2 onSelect, y3.a_2 onBack, y3.a_2 onOpen,
            y3.a_2 onReset, y3.a_2 onRefresh, y3.a_2 onConfirm, y3.c_2 onToggle, y3.a_2 onDismiss, y3.a_2 onSave,
            y3.c_2 onChange, y3.c_2 onRemove, y3.c_2 onRename, y3.c_2 onUpdate, int changed) {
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
    public final Object d(Object obj, Object obj2) {
        V.H_2 composer = (V.H_2) obj;
        int changed = V.p_2.G(1);
        // Flags always come from V.p_2.G(1), regardless of the constructor's changed argument.
        TransferScreensKt.SharedFilesTabContent(primaryItems, secondaryItems, enabled, extraItems, selectedIds, expandedIds,
                visible, onSelect, onBack, onOpen, onReset, onRefresh, onConfirm, onToggle, onDismiss, onSave,
                onChange, onRemove, onRename, onUpdate, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
