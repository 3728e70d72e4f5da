package app.transfer;

import android.content.res.Resources;

public final class ComposableString implements TextResolver {
    public final y3.c_2 content;

    /**
     * content is given the Resources and must return a String, or the cast in resolve fails.
     */
    public ComposableString(y3.c_2 content) {
        this.content = content;
    }

    @Override
    public final String resolve(Resources resources) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        return (String) this.content.g(resources);
    }
}
