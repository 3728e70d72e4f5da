// Stand-in for Compose's spring() animation spec (TypefaceSpec).
package app.specs;

public final class AnimationSpecs {
    public static Object create(float dampingRatio, float stiffness, int mask) {
        return new float[]{dampingRatio, stiffness};
    }
}
