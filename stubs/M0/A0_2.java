// Stand-in for Compose's WindowInfo implementation (R8 name M0.A0_2): a is its window-focus state.
package M0;

public final class A0_2 implements W0_2 {
    public final V.a0_2 a = new V.a0_2(false);
}
