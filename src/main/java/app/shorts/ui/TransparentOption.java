/*
 * Singleton option where any TransparentOption counts as equal, all share one fixed hashCode, and
 * toString returns "Transparent".
 */
package app.shorts.ui;

import app.util.AppHelpers;

public final class TransparentOption extends AppHelpers {
    public static final TransparentOption INSTANCE = new TransparentOption();

    @Override
    public boolean equals(Object other) {
        return this == other
                || other instanceof TransparentOption;
    }

    @Override
    public int hashCode() {
        return -964064347;
    }

    @Override
    public String toString() {
        return "Transparent";
    }
}
