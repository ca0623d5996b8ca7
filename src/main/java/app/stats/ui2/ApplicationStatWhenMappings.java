/*
 * Builds a table once, at class load, from each ApplicationStat ordinal to a branch number from 1
 * to 10. A switch over the enum can then index the array by ordinal instead of comparing
 * constants.
 */
package app.stats.ui2;

import com.obletro.stats_domain.ApplicationStat;

// Maps each ApplicationStat to its branch number in a switch.
public abstract class ApplicationStatWhenMappings {
    /**
     * Indexed by ordinal; any ordinal with no assignment below reads 0, which matches none of the
     * numbered branches.
     */
    public static final int[] $SwitchMap$com$uoe$stats_domain$ApplicationStat;

    static {
        int[] mapping = new int[ApplicationStat.values().length];
        // Each assignment has its own try, so a constant missing from the ApplicationStat loaded
        // at run time throws NoSuchFieldError that leaves only its slot at 0 and lets the
        // initializer finish.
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
