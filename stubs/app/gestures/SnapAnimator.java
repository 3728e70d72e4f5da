// Stand-in for Compose's snap animation interface (TypefaceSpec).
package app.gestures;

public interface SnapAnimator {
    Object animate(app.animation.AnimationTarget target, Float value, Float specValue, y3.c_2 function1, AnimationContinuation continuation);
}
