package listitem;

/**
 * The list's action entry, which ActionItemContent draws; it holds no data, so the one shared
 * INSTANCE serves every list. STABILITY is the changed bits that callers pass with it.
 */
public final class ActionItem {
    public static final ActionItem INSTANCE = new ActionItem();
    public static final int STABILITY = 0;

    private ActionItem() {
    }
}
