// Stand-in for Compose's AnimationResult (TypefaceSpec).
package app.gestures;

public class AnimationOutcome {
}
