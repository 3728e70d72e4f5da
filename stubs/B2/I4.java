// Stand-in for Compose's StringResources_androidKt (R8 name B2.I4): b is stringResource(id), read
// from the Resources of the Context the composer carries (LocalContext).
package B2;

public final class I4 {
    private I4() {
    }

    public static String b(int id, V.H_2 composer) {
        return composer.context.getResources().getString(id);
    }
    // RELAY+DEVICES: a is pluralStringResource(id, count, formatArgs).
    public static String a(int id, int count, Object[] formatArgs, V.H_2 composer) {
        return composer.context.getResources().getQuantityString(id, count, formatArgs);
    }
    // c is stringResource(id, formatArgs).
    public static String c(int id, Object[] formatArgs, V.H_2 composer) {
        return composer.context.getResources().getString(id, formatArgs);
    }
}
