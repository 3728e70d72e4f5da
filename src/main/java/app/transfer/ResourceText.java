/*
 * TextResolver that, when resolved, formats an Android string resource by its id with the stored
 * format arguments.
 */
package app.transfer;

import android.content.res.Resources;

import java.util.Arrays;

public final class ResourceText implements TextResolver {
    public final int id;
    public final Object[] args;

    public ResourceText(int id, Object... args) {
        this.id = id;
        this.args = args;
    }

    @Override
    public final String resolve(Resources resources) {
        Object[] args = this.args;
        // The formatter receives a copy of args, not the array held in this object.
        String string = resources.getString(this.id, Arrays.copyOf(args, args.length));
        return string;
    }
}
