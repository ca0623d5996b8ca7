/*
 * Fills a table once, at class load, mapping positions 0 to 2 of BottomSheetMode to the case
 * numbers 1 to 3.
 */
package account;

public abstract class SessionStateMapping {
    public static final int[] $SwitchMap$account$AccountOption;

    static {
        // Sized to BottomSheetMode.values(), so the enum needs at least three values; with fewer,
        // the index write throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError
        // catches do not stop.
        int[] is = new int[BottomSheetMode.values().length];
        try {
            BottomSheetMode option = BottomSheetMode.LOGOUT;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BottomSheetMode option = BottomSheetMode.LOGOUT;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BottomSheetMode option = BottomSheetMode.LOGOUT;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$account$AccountOption = is;
    }
}
