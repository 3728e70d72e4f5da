package app.transfer;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kind 1 is the expand button's icon of the "ready to send" card (PeerListContent3 1): expand more
 * while the file list is closed, expand less while it is open (state holds whether it is open).
 */
public final class ToggleIconContent implements Function2<Object, Object, Object> {
    private static y0.f lessIcon;

    public final int kind;
    public final V.a0_2 state;

    public ToggleIconContent(int kind, V.a0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        V.H_2 composer = (V.H_2) composerArg;
        boolean open = (Boolean) this.state.getValue();
        if (lessIcon == null) {
            y0.e_2 builder = new y0.e_2("Filled.ExpandLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            w1.h_2 path = new w1.h_2();
            path.h(12.0F, 8.0F);
            path.g(-6.0F, 6.0F);
            path.g(1.41F, 1.41F);
            path.f(12.0F, 10.83F);
            path.g(4.59F, 4.58F);
            path.f(18.0F, 14.0F);
            path.a();
            y0.e_2.a(builder, path.a, new s0.N_2(s0.s_2.b));
            lessIcon = builder.b();
        }
        S.a0_2.b(open ? lessIcon : B2.X3.a(), null, v.o0_2.g(l0.l_2.a, 20), TransferScreensKt.getDurationSmall(), composer, 48, 0);
        return Unit.INSTANCE;
    }
}
