// Stand-in for Compose's LayoutCoordinates (R8 name J0.u_2): a type only; nothing is laid out here.
package J0;

public interface u_2 {
}
