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
                return StatsRepositoryImpl$getAIAppUserStats$2.mapResult((AIAppStatsDto) result);
            case 1:
                return StatsRepositoryImpl$resetEnglishCardsStats$2.mapResult((MessageResponse) result);
            case 2:
                return StatsRepositoryImpl$resetBridaTiaStats$2.mapResult((MessageResponse) result);
            case 3:
                return StatsRepositoryImpl$resetGrammarStats$2.mapResult((MessageResponse) result);
            case 4:
                return StatsRepositoryImpl$resetListeningStats$2.mapResult((MessageResponse) result);
            case 5:
                return StatsRepositoryImpl$resetQuizzesStats$2.mapResult((MessageResponse) result);
            case 6:
                return StatsRepositoryImpl$resetReadingStats$2.mapResult((MessageResponse) result);
            default:
                // Any id not listed, including 7, negative numbers or larger numbers, lands here
                // and is treated as the use-of-English reset mapping.
                return StatsRepositoryImpl$resetAlmeNiaStats$2.mapResult((MessageResponse) result);
        }
    }
}
