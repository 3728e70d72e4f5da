// Stand-in for kotlin.coroutines.Continuation as Compose gestures name it (TypefaceSpec).
package app.gestures;

public interface AnimationContinuation {
}
