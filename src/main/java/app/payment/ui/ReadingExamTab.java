/*
 * Stateless singleton status whose string form is Error; every instance of the class equals every
 * other and all share one fixed hash, keeping equals and hashCode consistent.
 */
package app.payment.ui;

public final class ReadingExamTab extends PaymentStatus {
    public static final ReadingExamTab instance = new ReadingExamTab();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingExamTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 955126332;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
