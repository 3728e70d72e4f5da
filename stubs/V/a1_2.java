// Stand-in for Compose's StaticProvidableCompositionLocal (R8 name V.a1_2): only a type here.
package V;

public class a1_2 extends t_2 {
}
