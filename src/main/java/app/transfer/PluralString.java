/*
 * Defers choosing a plural form by keeping a plurals resource id, a quantity and format arguments.
 * resolve then picks and formats the matching form from the Resources it is given.
 */
package app.transfer;

import android.content.res.Resources;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PluralString implements TextResolver {
    public final int pluralResId;
    public final int quantity;
    public final Object[] formatArgs;

    public PluralString(int pluralResId, int quantity, Object... formatArgs) {
        this.pluralResId = pluralResId;
        this.quantity = quantity;
        this.formatArgs = formatArgs;
    }

    @Override
    public final String resolve(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        Object[] objArr = this.formatArgs;
        // Android picks the plural form from quantity alone, and formatArgs fill that form's
        // placeholders, so a quantity meant to appear in the text must also be among the args.
        String quantityString = resources.getQuantityString(this.pluralResId, this.quantity, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }
}
