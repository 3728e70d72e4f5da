// Stand-in for androidx.lifecycle's ViewModelStoreOwner as the merged DirectReceiveContent kind 2
// names it (R8 name M0.S0_2): only a type here.
package M0;

public interface S0_2 {
}
