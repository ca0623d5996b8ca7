/*
 * Effect value holding an ExamSimulationType and a reviewPrevious flag, compared and hashed by
 * both fields.
 */
package brirarel.ui;

import com.obletro.exam_simulator_domain.ExamSimulationType;

public final class OpenSimulator extends ExamEffect {
    public final ExamSimulationType type;
    public final boolean reviewPrevious;

    public OpenSimulator(ExamSimulationType examSimulationType, boolean z) {
        this.type = examSimulationType;
        this.reviewPrevious = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenSimulator)) {
            return false;
        }
        OpenSimulator openSimulator = (OpenSimulator) other;
        // The enum type is compared by identity, and the flag by value.
        return this.type == openSimulator.type && this.reviewPrevious == openSimulator.reviewPrevious;
    }

    @Override
    public final int hashCode() {
        // The result is the type's hash times 31 plus 1231 for true or 1237 for false. A null type
        // throws NullPointerException here.
        return (this.type.hashCode() * 31) + Boolean.hashCode(this.reviewPrevious);
    }

    @Override
    public final String toString() {
        return "OpenSimulator(type=" + this.type + ", reviewPrevious=" + this.reviewPrevious + ")";
    }
}
