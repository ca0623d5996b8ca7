/*
 * Stateless singleton status printed as Success; equality holds for any instance of this class,
 * and the hash is one fixed constant to match that equality.
 */
package app.payment.ui;

public final class MatchingExamTab extends PaymentStatus {
    public static final MatchingExamTab instance = new MatchingExamTab();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchingExamTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1634778313;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
