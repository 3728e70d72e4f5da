/*
 * Fills arrays that map enum ordinals to switch case numbers starting at 1. A slot that is never
 * written stays 0, and a switch on these tables sends it to its default branch. Only the
 * TransferStatus table is stored in a static field.
 */
package app.transfer;

// Switch lookup tables for the status enums
public abstract class StatusSwitchMaps {
    public static final int[] $SwitchMap$app$transfer$TransferStatus;

    static {
        // The array length follows the enum's constant count, so TransferStatus needs at least
        // three constants. Otherwise the static initializer throws ArrayIndexOutOfBoundsException,
        // which the NoSuchFieldError catches do not handle.
        int[] statusMap = new int[TransferStatus.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transfer$TransferStatus = statusMap;
        // Maps ordinals 2, 1, 3 and 0 to cases 1 through 4; for example, the constant at ordinal 3
        // selects case 3. This needs at least four TransferStage constants.
        int[] stageMap = new int[TransferStage.values().length];
        try {
            stageMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
