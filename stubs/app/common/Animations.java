// Stand-in for Compose's Animatable.animateTo (TypefaceSpec).
package app.common;

import kotlin.jvm.functions.Function1;

public final class Animations {
    /**
     * Returns null at once without animating, unlike Compose's animateTo, which runs the animation
     * and returns an AnimationResult.
     */
    public static Object animateTo(app.animation.AnimationTarget target, float value, Object spec, Object defaults, Function1 block, app.gestures.AnimationContinuation continuation) {
        return null;
    }
}
