/*
 * Holds five fixed groups of attribute ids as public int arrays: theme, padding, text, color and
 * icon. The theme and icon groups both start with the same id, 16843173.
 */
package app.attrs;

public abstract class AttributeIds {
    public static final int[] themeAttributes = {16843173, 16843551, 16844359, 2130968620, 2130968782};
    public static final int[] paddingAttributes = {2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759};
    public static final int[] textAttributes = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968750, 2130968760, 2130968761, 2130968762, 2130968938};
    public static final int[] colorAttributes = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] iconAttributes = {16843173, 16844052};
}
