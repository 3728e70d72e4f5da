// Stand-in for Compose's ProvidableCompositionLocal (R8 name V.t_2): only a type here.
package V;

public class t_2 {
}
