/*
 * Table, filled once when the class loads, that turns an ExamSimulationType ordinal into 1 for
 * Reading, 2 for Listening, else 0.
 */
package brirarel.ui;

import com.obletro.exam_simulator_domain.ExamSimulationType;

public abstract class ExamTypeOrdinalsB {
    public static final int[] $SwitchMap$com$uoe$exam_simulator_domain$ExamSimulationType;

    // Maps each exam type's ordinal to its switch case index
    static {
        int[] is = new int[ExamSimulationType.values().length];
        // Each store has its own try block, so if one constant is absent at runtime only its entry
        // stays 0.
        try {
            is[ExamSimulationType.Reading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ExamSimulationType.Listening.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$uoe$exam_simulator_domain$ExamSimulationType = is;
    }
}
