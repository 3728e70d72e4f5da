/*
 * Builds two kinds of row callbacks from the same four stored values. Variant 0 lays out a header
 * row: either an icon button running onClick or a 48 spacer, then the title stretched by a weight.
 * When checked is not null, it adds a nested row with a cached Filled.Security vector and a
 * verified or not-verified label; otherwise it adds another 48 spacer. Variant 1 hands title,
 * showIcon, checked and onClick to SettingsScreensKt.ToggleItem.
 */
package app.transfer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import B2.w5;

import java.util.ArrayList;
import kotlin.Unit;

public final class SecurityStatusCard implements Function2<Object, Object, Object> {
    public final int variant;
    public final String title;
    public final boolean showIcon;
    /**
     * Nullable: in variant 0, null drops the status row and leaves a 48 spacer in its place.
     */
    public final Boolean checked;
    public final Function0 onClick;

    // This constructor always builds the toggle-item variant; the last argument is ignored.
    public SecurityStatusCard(String title, boolean showIcon, Boolean checked, Function0 onClick, int variant) {
        this.variant = 1;
        this.title = title;
        this.showIcon = showIcon;
        this.checked = checked;
        this.onClick = onClick;
    }

    /**
     * The only constructor that yields variant 0; its parameter order differs from the other
     * constructor's.
     */
    public SecurityStatusCard(boolean showIcon, Function0 onClick, String title, Boolean checked) {
        this.variant = 0;
        this.showIcon = showIcon;
        this.onClick = onClick;
        this.title = title;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                V.H_2 composer = (V.H_2) obj;
                int intValue = (Integer) obj2;
                // changed is true unless the low two bits are exactly 0b10, and changedBit is bit
                // 0; for example, intValue 6 (0b110) gives changed false and changedBit 0. When
                // composer.P returns false, the whole row is skipped and composer.S is called.
                boolean changed = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                if (composer.P(changedBit, changed)) {
                    l0.o_2 rowModifier = v.b_2.t(v.o0_2.b(v.b_2.w(v.o0_2.a), 76), 14, 0.0f, 2);
                    l0.f centerVertically = l0.b_2.n;
                    v.o_2 arrangement = v.h_2.a;
                    v.k0_2 rowPolicy = v.j0_2.a(arrangement, centerVertically, composer, 48);
                    // Long.hashCode gives (int)(T ^ (T >>> 32)) of composer.T; for example,
                    // 0x200000005 gives 2 ^ 5 = 7.
                    int keyHash = Long.hashCode(composer.T);
                    V.o0_2 locals = composer.l();
                    l0.o_2 materialized = l0.a_2.c(composer, rowModifier);
                    L0.g_2.a.getClass();
                    L0.e_2 nodeFactory = L0.f.b;
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    L0.d_2 setMeasurePolicy = L0.f.f;
                    V.p_2.E(composer, rowPolicy, setMeasurePolicy);
                    L0.d_2 setLocals = L0.f.e;
                    V.p_2.E(composer, locals, setLocals);
                    L0.d_2 setKeyHash = L0.f.g;
                    V.p_2.E(composer, Integer.valueOf(keyHash), setKeyHash);
                    L0.c_2 applyKeyHash = L0.f.h;
                    V.p_2.A(composer, applyKeyHash);
                    L0.d_2 setModifier = L0.f.d;
                    V.p_2.E(composer, materialized, setModifier);
                    boolean showIcon = this.showIcon;
                    // Each branch opens with composer.X using its own constant and ends with
                    // composer.p(false), so either value of showIcon makes one X call and one p
                    // call here.
                    if (showIcon) {
                        composer.X(-1882016418);
                        f0.e_2 content = TransferUtils.iconButtonContent;
                        S.l_2.e(this.onClick, null, false, null, null, content, composer, 1572864, 62);
                        composer.p(false);
                    } else {
                        composer.X(-1030536413);
                        v.b_2.f(composer, v.o0_2.j(48));
                        composer.p(false);
                    }
                    long white = s0.s_2.c;
                    long titleSize = w5.b(25);
                    a1.k_2 fontWeight = a1.k_2.i;
                    // The constant 1.0f weight is positive, so the message call never runs.
                    if (!(1.0f > 0.0f)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    v.Y_2 weight = new v.Y_2(1.0f, true);
                    S.z1_2.b(this.title, weight, white, titleSize, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241576);
                    Boolean checked = this.checked;
                    if (checked != null) {
                        composer.X(-1881597701);
                        // The nested row reuses arrangement, centerVertically, nodeFactory and the
                        // four slot values from the outer row, but materializes the plain l0.l_2.a
                        // modifier.
                        v.k0_2 statusRowPolicy = v.j0_2.a(arrangement, centerVertically, composer, 48);
                        int statusKeyHash = Long.hashCode(composer.T);
                        V.o0_2 statusLocals = composer.l();
                        l0.l_2 modifierCompanion = l0.l_2.a;
                        l0.o_2 statusModifier = l0.a_2.c(composer, modifierCompanion);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        V.p_2.E(composer, statusRowPolicy, setMeasurePolicy);
                        V.p_2.E(composer, statusLocals, setLocals);
                        // A single B2.g_2.t call takes the key hash together with both setKeyHash
                        // and applyKeyHash, where the outer row used V.p_2.E and V.p_2.A
                        // separately.
                        B2.g_2.t(statusKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        V.p_2.E(composer, statusModifier, setModifier);
                        // Built once while B2.u4.a is null and stored there, so later rows share
                        // the same vector.
                        y0.f icon = B2.u4.a;
                        if (icon == null) {
                            y0.e_2 builder = new y0.e_2("Filled.Security", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            s0.N_2 fill = new s0.N_2(s0.s_2.b);
                            w1.h_2 pathBuilder = new w1.h_2();
                            pathBuilder.h(12.0f, 1.0f);
                            pathBuilder.f(3.0f, 5.0f);
                            pathBuilder.n(6.0f);
                            pathBuilder.c(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                            pathBuilder.c(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                            pathBuilder.f(21.0f, 5.0f);
                            pathBuilder.g(-9.0f, -4.0f);
                            pathBuilder.a();
                            pathBuilder.h(12.0f, 11.99f);
                            pathBuilder.e(7.0f);
                            pathBuilder.c(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f);
                            pathBuilder.f(12.0f, 12.0f);
                            pathBuilder.f(5.0f, 12.0f);
                            pathBuilder.f(5.0f, 6.3f);
                            pathBuilder.g(7.0f, -3.11f);
                            pathBuilder.n(8.8f);
                            pathBuilder.a();
                            y0.e_2.a(builder, (ArrayList) pathBuilder.a, fill);
                            icon = builder.b();
                            B2.u4.a = icon;
                        }
                        S.a0_2.b(icon, null, v.o0_2.g(modifierCompanion, 25), white, composer, 3504, 0);
                        v.b_2.f(composer, v.o0_2.j(6));
                        // checked true picks the first constant key and security_verified, while
                        // false picks the second key and security_not_verified; for example,
                        // Boolean.FALSE yields the not-verified string.
                        String status = B2.g_2.x(composer, checked.booleanValue() ? -1257950274 : -1257948987, checked.booleanValue() ? R.string.security_verified : R.string.security_not_verified, composer, false);
                        S.z1_2.b(status, null, white, w5.b(14), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        // p(true) ends the nested row path, and p(false) pairs with the composer.X
                        // call that opened this branch, as in the else branch below.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.X(-1030509917);
                        v.b_2.f(composer, v.o0_2.j(48));
                        composer.p(false);
                    }
                    // The final p(true) comes after both optional parts and runs on the emitting
                    // path only.
                    composer.p(true);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                V.H_2 composer = (V.H_2) obj;
                ((Integer) obj2).getClass();
                // The Integer is cast only to check its type; ToggleItem receives V.p_2.G(1)
                // rather than the caller's flag bits.
                int changed = V.p_2.G(1);
                SettingsScreensKt.ToggleItem(this.title, this.showIcon, this.checked, this.onClick, composer, changed);
                return unit;
            }
        }
    }
}
