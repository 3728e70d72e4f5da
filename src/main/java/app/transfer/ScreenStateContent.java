/*
 * Two-argument composable callback with two modes fixed by its constructor. Kind 0 forwards a
 * DialogViewModel, a SectionData and a callback to TransferScreensKt.renderNearbyScreen, and kind
 * 1 forwards two strings and an Integer to SettingsScreensKt.InfoActionRow. The untyped fields
 * subject, detail and extra hold different types per kind and are cast back in invoke.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScreenStateContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object subject;
    public final int flags;
    public final int defaultFlags;
    public final Object detail;
    public final Object extra;
    public final Function0 action;
    private final int changed;

    public ScreenStateContent(DialogViewModel dialogViewModel, int flags, int defaultFlags, SectionData sectionData,
            Function1 callback, Function0 action, int changed) {
        // kind is set only here and in the other constructor, so each cast in invoke matches what
        // that constructor stored.
        this.kind = 0;
        this.subject = dialogViewModel;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
        this.detail = sectionData;
        this.extra = callback;
        this.action = action;
        this.changed = changed;
    }

    public ScreenStateContent(String str, String str2, Integer num, Function0 action, int flags, int defaultFlags) {
        this.kind = 1;
        this.subject = str;
        this.detail = str2;
        this.extra = num;
        this.action = action;
        // changed is fixed at 0 for kind 1; invoke uses flags as the changed value instead and
        // passes defaultFlags as the last argument.
        this.changed = 0;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    DialogViewModel dialogViewModel = (DialogViewModel) this.subject;
                    SectionData sectionData = (SectionData) this.detail;
                    Function1 callback = (Function1) this.extra;
                    V.H_2 composer = (V.H_2) obj;
                    // Sets bit 0 before V.p_2.G; e.g. a stored changed of 6 becomes 7, and 7 stays
                    // 7.
                    int changed = V.p_2.G(this.changed | 1);
                    TransferScreensKt.renderNearbyScreen(dialogViewModel, this.flags, this.defaultFlags, sectionData,
                            callback, this.action, composer, changed);
                    break;
                }
            default:
                {
                    String str = (String) this.subject;
                    String str2 = (String) this.detail;
                    Integer num = (Integer) this.extra;
                    V.H_2 composer = (V.H_2) obj;
                    int changed = V.p_2.G(this.flags | 1);
                    SettingsScreensKt.InfoActionRow(str, str2, num, this.action, composer, changed, this.defaultFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
