// Stand-in for Compose's snap animation interface (TypefaceSpec).
package app.gestures;

import kotlin.jvm.functions.Function1;

public interface SnapAnimator {
    Object animate(app.animation.AnimationTarget target, Float value, Float specValue, Function1 function1, AnimationContinuation continuation);
}
