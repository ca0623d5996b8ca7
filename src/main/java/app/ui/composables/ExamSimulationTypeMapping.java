/*
 * Builds, once at class load, an int array indexed by ExamSimulationType ordinal. It holds 1 for
 * Reading, 2 for Listening and 0 for every other constant.
 */
package app.ui.composables;

import com.obletro.exam_simulator_domain.ExamSimulationType;

public abstract class ExamSimulationTypeMapping {
    public static final int[] $SwitchMap$com$uoe$exam_simulator_domain$ExamSimulationType;

    static {
        int[] mapping = new int[ExamSimulationType.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is caught and that entry stays
        // 0.
        try {
            mapping[ExamSimulationType.Reading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExamSimulationType.Listening.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$com$uoe$exam_simulator_domain$ExamSimulationType = mapping;
    }
}
