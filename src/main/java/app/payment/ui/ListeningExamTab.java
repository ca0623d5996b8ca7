/*
 * Stateless singleton status printed as Idle; equality holds for any instance of this class, and
 * the hash is one fixed constant to match that equality.
 */
package app.payment.ui;

public final class ListeningExamTab extends PaymentStatus {
    public static final ListeningExamTab instance = new ListeningExamTab();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListeningExamTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1216009952;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
