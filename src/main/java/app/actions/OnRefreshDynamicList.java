/*
 * Action carrying an offset, with value equality: two refreshes with the same offset compare equal
 * even when they are separate objects.
 */
package app.actions;

public final class OnRefreshDynamicList extends BaseAction {
    public final int offset;

    public OnRefreshDynamicList(int i) {
        this.offset = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares only the offset. For example, new OnRefreshDynamicList(20) equals another
        // instance built with 20, but not one built with 21.
        return (other instanceof OnRefreshDynamicList) && this.offset == ((OnRefreshDynamicList) other).offset;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since equal offsets always produce equal hashes.
        return Integer.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        // For offset 20 this gives the text OnRefreshDynamicList(offset=20).
        return "OnRefreshDynamicList(offset=" + this.offset + ")";
    }
}
