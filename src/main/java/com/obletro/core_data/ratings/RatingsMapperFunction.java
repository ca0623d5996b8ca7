package com.obletro.core_data.ratings;

import com.obletro.core_data.dto.RatingPostResponse;

import kotlin.jvm.functions.Function1;

/**
 * Each id picks one RatingsRepositoryImpl result mapping. The id is fixed at construction and
 * cannot change afterwards.
 */
public final class RatingsMapperFunction implements Function1 {
    public final int functionId;

    public RatingsMapperFunction(int i) {
        this.functionId = i;
    }

    // Dispatches to the result mapping selected by functionId.
    @Override
    public final Object invoke(Object p0) {
        // Ids 0–6 are matched explicitly. Any other value, including negatives, falls to the
        // postAlmeNiaExerciseRating mapping. Id 0 casts its input to Long and the rest to
        // RatingPostResponse, so a mismatched argument throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return RatingsRepositoryImpl$getTopicExerciseId$2.mapResult((Long) p0);
            case 1:
                return RatingsRepositoryImpl$postFluencyTextExerciseRating$2.mapResult((RatingPostResponse) p0);
            case 2:
                return RatingsRepositoryImpl$postGrammarExerciseRating$2.mapResult((RatingPostResponse) p0);
            case 3:
                return RatingsRepositoryImpl$postListeningExerciseRating$2.mapResult((RatingPostResponse) p0);
            case 4:
                return RatingsRepositoryImpl$postQuizRating$2.mapResult((RatingPostResponse) p0);
            case 5:
                return RatingsRepositoryImpl$postReadingExerciseRating$2.mapResult((RatingPostResponse) p0);
            case 6:
                return RatingsRepositoryImpl$postTopicRating$2.mapResult((RatingPostResponse) p0);
            default:
                return RatingsRepositoryImpl$postAlmeNiaExerciseRating$2.mapResult((RatingPostResponse) p0);
        }
    }
}
