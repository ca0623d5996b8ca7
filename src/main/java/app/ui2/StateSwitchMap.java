/*
 * At class load, builds an int table sized to the number of BottomSheetMode constants and fills
 * its first three slots with 1, 2 and 3.
 */
package app.ui2;

import account.BottomSheetMode;

public abstract class StateSwitchMap
{
    // Ordinal lookup table for switches over AccountMenuAction.
    public static final int[] $SwitchMap$account$AccountMenuAction;

    static {
        // Needs at least three constants. The writes to indexes 0 to 2 sit outside any handler for
        // ArrayIndexOutOfBoundsException. Slots past index 2 stay 0.
        final int[] mapping = new int[BottomSheetMode.values().length];
        // If LOGOUT is absent at run time, NoSuchFieldError is swallowed and this slot stays 0.
        try {
            final BottomSheetMode action = BottomSheetMode.LOGOUT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            final BottomSheetMode action = BottomSheetMode.LOGOUT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            final BottomSheetMode action = BottomSheetMode.LOGOUT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$account$AccountMenuAction = mapping;
    }
}
