/*
 * Singleton option whose equals accepts any DarkOption, with one fixed hashCode and the string
 * "Dark", so equal values hash alike.
 */
package app.shorts.ui;

import app.util.AppHelpers;

public final class DarkOption extends AppHelpers {
    public static final DarkOption INSTANCE = new DarkOption();

    @Override
    public boolean equals(Object other) {
        return this == other
                || other instanceof DarkOption;
    }

    @Override
    public int hashCode() {
        return 536275075;
    }

    @Override
    public String toString() {
        return "Dark";
    }
}
