// Stand-in for Compose's MeasurePolicy (R8 name J0.S_2): a type only; nothing is measured here.
package J0;

public class S_2 {
}
