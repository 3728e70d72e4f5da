/*
 * Marker interface: it declares nothing beyond IInterface, and CallbackProxy implements it.
 */
package app.nearby.parcel;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
}
