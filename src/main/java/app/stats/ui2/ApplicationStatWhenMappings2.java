/*
 * Builds at class load the same ordinal-to-branch table as ApplicationStatWhenMappings, with
 * identical numbers from USE_OF_ENGLISH at 1 to FLUENCY_TEXTS at 10, held in its own array.
 */
package app.stats.ui2;

import com.obletro.stats_domain.ApplicationStat;

// Maps each ApplicationStat to its branch number in a switch.
public abstract class ApplicationStatWhenMappings2 {
    public static final int[] $SwitchMap$com$uoe$stats_domain$ApplicationStat;

    static {
        // Sized from values().length, so every ordinal of the loaded enum has a slot even if no
        // line below names it; such slots stay 0.
        int[] mapping = new int[ApplicationStat.values().length];
        // A NoSuchFieldError from an absent constant is swallowed for that entry alone, leaving
        // its slot 0 and the rest filled; for example, READING still maps to 2 if USE_OF_ENGLISH
        // is missing.
        try {
            mapping[ApplicationStat.USE_OF_ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApplicationStat.READING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApplicationStat.LISTENING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApplicationStat.GRAMMAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApplicationStat.QUIZZES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApplicationStat.VOCABULARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApplicationStat.PHRASAL_VERBS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApplicationStat.IDIOMS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApplicationStat.COLLOCATIONS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ApplicationStat.FLUENCY_TEXTS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$uoe$stats_domain$ApplicationStat = mapping;
    }
}
