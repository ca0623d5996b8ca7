/*
 * Maps each ExamSimulationType ordinal to a case number for a switch: Reading gives 1, Listening
 * gives 2, and all others stay 0.
 */
package brirarel.ui;

import com.obletro.exam_simulator_domain.ExamSimulationType;

public abstract class ExamSimulationTypeSwitchMap {
    public static final int[] $SwitchMap$com$uoe$exam_simulator_domain$ExamSimulationType;

    static {
        int[] iArr = new int[ExamSimulationType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, leaving its
        // slot at 0.
        try {
            iArr[ExamSimulationType.Reading.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ExamSimulationType.Listening.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$uoe$exam_simulator_domain$ExamSimulationType = iArr;
    }
}
