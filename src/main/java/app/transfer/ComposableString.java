/*
 * Produces text on demand by applying the stored function to Resources when resolve is called.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableString implements TextResolver {
    public final Function1 content;

    public ComposableString(Function1 content) {
        this.content = content;
    }

    @Override
    public final String resolve(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Casts the function's result, so a function that returns anything other than a String
        // makes this throw ClassCastException.
        return (String) this.content.invoke(resources);
    }
}
