// Stand-in for Compose's AndroidImageBitmap (R8 name s0.f): a holds the android Bitmap.
package s0;

public final class f {
    public final android.graphics.Bitmap a;

    public f(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
