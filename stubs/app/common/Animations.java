// Stand-in for Compose's Animatable.animateTo (TypefaceSpec).
package app.common;

public final class Animations {
    public static Object animateTo(app.animation.AnimationTarget target, float value, Object spec, Object defaults, y3.c_2 block, app.gestures.AnimationContinuation continuation) {
        return null;
    }
}
