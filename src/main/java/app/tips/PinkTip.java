/*
 * Value pair of two ints, title and description, with equality and hashing on both fields and a
 * toString in the form PinkTip(title=..., description=...).
 */
package app.tips;

public final class PinkTip {
    public final int title;
    public final int description;

    public PinkTip(int title, int description) {
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PinkTip) {
            PinkTip other = (PinkTip) obj;
            if (this.title != other.title) {
                return false;
            }
            if (this.description != other.description) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Field order matters: PinkTip(1, 2) hashes to 1*31+2 = 33, while PinkTip(2, 1) gives 63,
        // because Integer.hashCode returns the int itself.
        return (Integer.hashCode(this.title) * 31) + Integer.hashCode(this.description);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PinkTip(title=");
        sb.append(this.title);
        sb.append(", description=");
        String s = ")";
        return sb.append(this.description).append(s).toString();
    }
}
