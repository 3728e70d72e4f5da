/*
 * Adapts two settings-screen composables to a two-argument Compose lambda. The constructor used
 * fixes kind. Kind 0 forwards resId, two strings and a click callback to
 * SettingsScreensKt.actionRow. Kind 1 forwards an arbitrary key, resId, an IconBuilder and a
 * ContentSlot to IconRenderer.render. Each call passes along the composer received as the first
 * argument.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Unit;
import lambdas.ContentSlot;
import lazylayout.IconBuilder;
import lazylayout.IconRenderer;
import runtime.ComposeContext;
import runtime.ComposeUtils;

public final class ComposableWrapper implements Function2<Object, Object, Object> {
    public final int kind;
    public final int resId;
    public final Object first;
    public final Object second;
    public final Function third;
    public final int flags;

    public ComposableWrapper(int resId, String first, String second, Function0 third, int flags) {
        this.kind = 0;
        this.resId = resId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public ComposableWrapper(Object first, int resId, IconBuilder second, ContentSlot third, int flags) {
        this.kind = 1;
        this.first = first;
        this.resId = resId;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The second argument is only cast to Integer and null-checked through getClass;
                // its value is not used. Setting bit 0 of the stored flags means changedFlags
                // always receives a value with bit 0 set, so flags 48 is passed as 49.
                SettingsScreensKt.actionRow(this.resId, (String) this.first, (String) this.second, (Function0) this.third, composer, ComposeUtils.changedFlags(this.flags | 1));
                break;
            }
            default: {
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                IconRenderer.render(this.first, this.resId, (IconBuilder) this.second, (ContentSlot) this.third, composer, ComposeUtils.changedFlags(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
