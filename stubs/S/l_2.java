// Stand-in for Material3's Card and buttons (R8 name S.l_2): c Card, j cardColors, i TextButton,
// e IconButton. Nothing is drawn or clicked: each composes its content (the card's with a column
// scope, the text button's with a row scope).
package S;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l_2 {
    private l_2() {
    }

    public static void c(l0.o_2 modifier, B.d_2 shape, v_2 colors, Object elevation, p.H_2 border, Function3 content,
            V.H_2 composer, int changed) {
        content.invoke(v.s_2.a, composer, 0);
    }

    public static v_2 j(long containerColor, V.H_2 composer, int changed) {
        return new v_2(containerColor);
    }

    public static void i(Function0 onClick, l0.o_2 modifier, boolean enabled, Object shape, Object colors,
            v.f0_2 contentPadding, Function3 content, V.H_2 composer, int changed, int defaults) {
        content.invoke(v.m0_2.a, composer, 0);
    }

    public static void e(Function0 onClick, l0.o_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, V.H_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    public static void g(Function0 onClick, l0.o_2 modifier, boolean enabled, B.d_2 shape, m_2 colors, p.H_2 border,
            v.f0_2 contentPadding, Function3 content, V.H_2 composer, int changed, int defaults) {
        content.invoke(v.m0_2.a, composer, 0);
        outlinedClicks.add(onClick);
    }

    // RELAY-TAB: d HorizontalDivider(modifier, thickness, color); b Button(onClick, modifier,
    // enabled, shape, colors, elevation, border, contentPadding, content): composes its content with
    // a row scope.
    public static void d(l0.o_2 modifier, float thickness, long color, V.H_2 composer, int changed, int defaults) {
    }

    public static void b(Function0 onClick, l0.o_2 modifier, boolean enabled, B.d_2 shape, m_2 colors, Object elevation,
            p.H_2 border, v.f0_2 contentPadding, Function3 content, V.H_2 composer, int changed, int defaults) {
        content.invoke(v.m0_2.a, composer, 0);
        clicks.add(onClick);
    }
    // k = NavigationBarItemDefaults.colors(selectedIcon, selectedText, indicator,
    // unselectedIcon, unselectedText): nothing is drawn, so no colours are kept.
    public static Object k(long selectedIconColor, long selectedTextColor, long indicatorColor, long unselectedIconColor,
            long unselectedTextColor, V.H_2 composer) {
        return null;
    }

    // each filled Button composed adds its onClick to `clicks`, so a run can press it.
    public static final java.util.List<Function0> clicks = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    // each OutlinedButton composed (g) adds its onClick to `outlinedClicks`, so a run can press it.
    public static final java.util.List<Function0> outlinedClicks = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
}
