/*
 * Loads an Android Icon's Drawable and hands it to renderDrawable: renderIcon gets a Context from
 * composer.j(K_2.b) and keeps the loaded Drawable in the composer slot, and renderDrawable wraps a
 * DrawableLambda into a modifier for v.l_2.a. Each method either runs its body or calls
 * composer.S(), then sets field d on any scope from composer.s() to a RestartLambda or
 * IconLoadLambda holding its arguments; IconLoadLambda calls renderIcon again.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import M0.K_2;

import V.H_2;
import V.t0_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import app.ui.DrawableLambda;

import v.o0_2;

public final class IconRenderer {
    public static final IconRenderer INSTANCE = new IconRenderer();

    public final void renderDrawable(Drawable drawable, H_2 composer, int changed) {
        composer.Y(257732500);
        // flags ORs 4 or 2 into changed. With changed 0, a true composer.h gives 4, and 4 & 3 is
        // 0, so the body runs; a false one gives 2, and 2 & 3 equals 2.
        int flags = (composer.h(drawable) ? 4 : 2) | changed;
        if (composer.P(flags & 1, (flags & 3) != 2)) {
            l0.o_2 modifier = o0_2.g(l0.l_2.a, q.e_2.j);
            boolean h = composer.h(drawable);
            Object slot = composer.M();
            if (h || slot == V.j_2.a) {
                slot = new DrawableLambda(3, drawable);
                composer.h0(slot);
            }
            v.l_2.a(p0.g_2.c(modifier, (Function1) slot), composer, 0);
        } else {
            composer.S();
        }
        t0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartLambda(changed, 2, this, drawable);
        }
    }

    public final void renderIcon(Icon icon, H_2 composer, int changed) {
        composer.Y(2116504409);
        int flags = (composer.h(icon) ? 4 : 2) | changed;
        t0_2 scope;
        IconLoadLambda lambda;
        if (composer.P(flags & 1, (flags & 0x13) != 18)) {
            Context context = (Context) composer.j(K_2.b);
            // The non-short-circuit | makes both composer.f calls run every time. The drawable is
            // loaded again if either reports true or the slot holds V.j_2.a.
            boolean changedIcon = composer.f(icon) | composer.f(context);
            Object slot = composer.M();
            if (changedIcon || slot == V.j_2.a) {
                slot = icon.loadDrawable(context);
                composer.h0(slot);
            }
            Drawable drawable = (Drawable) slot;
            // Nothing is drawn when the icon yields no drawable.
            if (drawable == null) {
                scope = composer.s();
                if (scope != null) {
                    lambda = new IconLoadLambda(this, icon, changed, 0);
                    scope.d = lambda;
                    return;
                }
                return;
            }
            renderDrawable(drawable, composer, 48);
        } else {
            composer.S();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        lambda = new IconLoadLambda(this, icon, changed, 1);
        scope.d = lambda;
    }
}
