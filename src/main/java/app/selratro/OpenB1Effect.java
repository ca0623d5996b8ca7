/*
 * A stateless effect with one shared INSTANCE, and every OpenB1Effect compares equal.
 */
package app.selratro;

public final class OpenB1Effect extends BaseEffect {

    public static final OpenB1Effect INSTANCE = new OpenB1Effect();

    /**
     * Equality depends on the type alone, so the constant hashCode keeps all equal objects hashing
     * alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OpenB1Effect;
    }

    @Override
    public final int hashCode() {
        return -1739395556;
    }

    @Override
    public final String toString() {
        return "OpenB1";
    }
}
