// Stand-in for Play services' internal BaseProxy (binder proxy) (TypefaceSpec).
package app.binder;

public abstract class BaseProxy {
    public abstract android.os.Parcel obtainParcel();

    public abstract void transactOneway(android.os.Parcel parcel, int code);
}
