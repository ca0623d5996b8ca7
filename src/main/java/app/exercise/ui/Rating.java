/*
 * Holds one int rating whose equality and hash depend only on that int, so two Rating objects with
 * the same value are equal.
 */
package app.exercise.ui;

import compose.helpers.ComposeHelpers;

public final class Rating {
    public final int rating;

    public Rating(int i) {
        this.rating = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rating)) {
            return false;
        }
        Rating rating = (Rating) obj;
        return this.rating == rating.rating;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text begins "Rated(rating=", not the class name, and ends with ")".
        return ComposeHelpers.appendIntAndString(new StringBuilder("Rated(rating="), this.rating, ")");
    }
}
