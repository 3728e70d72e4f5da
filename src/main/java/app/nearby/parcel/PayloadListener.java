/*
 * A callback with a single onReady notification that takes no arguments and returns nothing.
 */
package app.nearby.parcel;

public interface PayloadListener {
    void onReady();
}
