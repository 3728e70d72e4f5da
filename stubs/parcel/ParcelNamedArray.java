// Stand-in for a library holder of a focus target (MultiFunctionRef kind 9).
package parcel;

public class ParcelNamedArray {
    public Object target;
}
