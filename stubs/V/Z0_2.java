// Stand-in for Compose's State (R8 name V.Z0_2): a value holder that can be read.
package V;

public interface Z0_2 {
    Object getValue();
}
