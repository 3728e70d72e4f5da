// Stand-in for Compose's Animatable (TypefaceSpec).
package app.animation;

public interface AnimationTarget {
}
