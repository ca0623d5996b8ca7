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
                return RatingsRepositoryImpl.getTopicExerciseIdResult((Long) p0);
            case 1:
                return RatingsRepositoryImpl.postFluencyTextExerciseRatingResult((RatingPostResponse) p0);
            case 2:
                return RatingsRepositoryImpl.postGrammarExerciseRatingResult((RatingPostResponse) p0);
            case 3:
                return RatingsRepositoryImpl.postListeningExerciseRatingResult((RatingPostResponse) p0);
            case 4:
                return RatingsRepositoryImpl.postQuizRatingResult((RatingPostResponse) p0);
            case 5:
                return RatingsRepositoryImpl.postReadingExerciseRatingResult((RatingPostResponse) p0);
            case 6:
                return RatingsRepositoryImpl.postTopicRatingResult((RatingPostResponse) p0);
            default:
                return RatingsRepositoryImpl.postAlmeNiaExerciseRatingResult((RatingPostResponse) p0);
        }
    }
}
