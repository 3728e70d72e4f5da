/*
 * Single-method contract that turns a stored text description into a String using Android
 * Resources.
 */
package app.transfer;

import android.content.res.Resources;

public interface TextResolver {
    String resolve(Resources resources);
}
