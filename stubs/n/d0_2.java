// Stand-in for Compose animation's TargetBasedAnimation (R8 name n.d0): spec, converter, initial
// and target values, initial velocity. Only held.
package n;

public final class d0_2 {
    public final E_2 spec;
    public final Object converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public d0_2(E_2 spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
