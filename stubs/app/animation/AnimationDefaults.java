// Stand-in for Compose's animation visibility threshold default (TypefaceSpec).
package app.animation;

public final class AnimationDefaults {
    public static final Object DEFAULT = new Object();
}
