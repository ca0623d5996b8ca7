/*
 * UI action carrying a list offset, with value equality: two instances are equal exactly when
 * their offsets match, whatever object they are.
 */
package app.exercises.listening;

public final class RefreshDynamicListAction extends UiAction {

    public final int offset;

    public RefreshDynamicListAction(int offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshDynamicListAction)) {
            return false;
        }
        return this.offset == ((RefreshDynamicListAction) other).offset;
    }

    @Override
    public final int hashCode() {
        // Equal offsets give equal hashes, which keeps hashCode consistent with equals when these
        // actions are used as hash keys.
        return Integer.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "OnRefreshDynamicList(offset=" + this.offset + ")";
    }

}
