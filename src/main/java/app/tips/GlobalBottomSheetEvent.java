/*
 * Immutable value pairing a closeOption flag with the ComposableLambda to show. It compares and
 * hashes on both fields and prints them in toString.
 */
package app.tips;

import androidx.compose.runtime.internal.ComposableLambda;

public final class GlobalBottomSheetEvent {
    public final boolean closeOption;
    public final ComposableLambda content;

    public GlobalBottomSheetEvent(boolean closeOption, ComposableLambda content) {

        this.closeOption = closeOption;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalBottomSheetEvent)) {
            return false;
        }
        GlobalBottomSheetEvent globalBottomSheetEvent = (GlobalBottomSheetEvent) obj;
        if (this.closeOption != globalBottomSheetEvent.closeOption) {
            return false;
        }
        // content is compared with its own equals, and equals and hashCode both dereference it, so
        // content must not be null.
        if (!this.content.equals(globalBottomSheetEvent.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With closeOption true, this
        // adds 1231 * 31 = 38161 to content's hash.
        int i = ((Boolean.hashCode(this.closeOption)) * 31);
        return this.content.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GlobalBottomSheetEvent(closeOption=");
        sb.append(this.closeOption);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }
}
