/*
 * Dispatches a single Kotlin one-argument function to one of several result mappers of the stats
 * repository, chosen by a fixed integer. Id 0 maps an AIAppStatsDto, and ids 1 to 6 map a
 * MessageResponse.
 */
package com.obletro.stats_data;

import com.obletro.core_data.exercises.MessageResponse;

import kotlin.jvm.functions.Function1;

public final class StatsResultMapper implements Function1 {
    // Selects which repository result mapping this function performs
    public final int functionId;

    public StatsResultMapper(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object result) {
        // Example: functionId 3 casts the argument to MessageResponse and returns the
        // resetGrammarStats mapping. A value of 0 given a MessageResponse would throw
        // ClassCastException at the cast.
        switch (this.functionId) {
            case 0:
                return StatsRepositoryImpl.getAIAppUserStatsResult((AIAppStatsDto) result);
            case 1:
                return StatsRepositoryImpl.resetEnglishCardsStatsResult((MessageResponse) result);
            case 2:
                return StatsRepositoryImpl.resetBridaTiaStatsResult((MessageResponse) result);
            case 3:
                return StatsRepositoryImpl.resetGrammarStatsResult((MessageResponse) result);
            case 4:
                return StatsRepositoryImpl.resetListeningStatsResult((MessageResponse) result);
            case 5:
                return StatsRepositoryImpl.resetQuizzesStatsResult((MessageResponse) result);
            case 6:
                return StatsRepositoryImpl.resetReadingStatsResult((MessageResponse) result);
            default:
                // Any id not listed, including 7, negative numbers or larger numbers, lands here
                // and is treated as the use-of-English reset mapping.
                return StatsRepositoryImpl.resetAlmeNiaStatsResult((MessageResponse) result);
        }
    }
}
