// Stand-in for the ML Kit code scanner client (GmsBarcodeScanner) under its R8 name. The camera is
// a device that can't be had here: a scan reads the image file named by the setting
// transferly.scanImage (a Java system property) and decodes the QR code in it with ZXing.
package d3;

import android.content.Context;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.File;
import java.util.concurrent.Executor;
import javax.imageio.ImageIO;

public final class c_2 implements OptionalModuleApi {
    public c_2(Context context, c3.b_2 options) {
    }

    /** Scans once; the task gives the QR code's raw text, or fails when there is none. */
    public Task<String> startScan() {
        try {
            String path = System.getProperty("transferly.scanImage");
            if (path == null) throw new IllegalStateException("No camera image (transferly.scanImage)");
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    new BufferedImageLuminanceSource(ImageIO.read(new File(path)))));
            return new Done<>(new QRCodeReader().decode(bitmap).getText(), null);
        } catch (Exception error) {
            return new Done<>(null, error);
        }
    }

    private static final class Done<T> extends Task<T> {
        private final T result;
        private final Exception error;

        Done(T result, Exception error) {
            this.result = result;
            this.error = error;
        }

        @Override
        public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
            if (error == null) executor.execute(() -> listener.onSuccess(result));
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
            if (error != null) executor.execute(() -> listener.onFailure(error));
            return this;
        }
    }
}
