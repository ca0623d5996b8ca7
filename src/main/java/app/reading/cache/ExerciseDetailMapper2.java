/*
 * Converts one reading exercise detail response to a ReadingExerciseDetailEntity by casting it and
 * calling the matching overload of the repository's readingMapper. The caller must pass an object
 * whose type fits kind, because the cast is unchecked and a wrong type throws ClassCastException.
 */
package app.reading.cache;

import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity;
import com.obletro.reading_data.CrossMatchingExerciseDetailResponse;
import com.obletro.reading_data.MatchingReadingExerciseDetailResponse;
import com.obletro.reading_data.MultipleMatchingExerciseDetailResponse;
import com.obletro.reading_data.ReadingMissingSentencesExerciseDetailResponse;
import com.obletro.reading_data.SignsReadingExerciseDetailResponse;

import kotlin.jvm.functions.Function1;

/**
 * Maps one exercise detail response type with the repository's reading mapper,
 * the type being chosen by {@link #kind}.
 */
public final class ExerciseDetailMapper2 implements Function1<Object, ReadingExerciseDetailEntity> {
    public final int kind;
    public final ReadingRepositoryImpl repository;
    public ExerciseDetailMapper2(ReadingRepositoryImpl receiver, int type) {
        this.kind = type; this.repository = receiver;
    }
    
    @Override
    public ReadingExerciseDetailEntity invoke(Object it) {
        // Kind 0 expects cross matching, 1 matching reading, 2 missing sentences and 3 multiple
        // matching. For example, kind 2 given a MultipleMatchingExerciseDetailResponse fails at
        // the cast before the mapper is reached.
        switch (kind) {
            case 0: {
                CrossMatchingExerciseDetailResponse it1 = (CrossMatchingExerciseDetailResponse) it;
                return this.repository.readingMapper.from(it1);
            }
            case 1: {
                MatchingReadingExerciseDetailResponse it2 = (MatchingReadingExerciseDetailResponse) it;
                return this.repository.readingMapper.from(it2);
            }
            case 2: {
                ReadingMissingSentencesExerciseDetailResponse it3 = (ReadingMissingSentencesExerciseDetailResponse) it;
                return this.repository.readingMapper.from(it3);
            }
            case 3: {
                MultipleMatchingExerciseDetailResponse it4 = (MultipleMatchingExerciseDetailResponse) it;
                return this.repository.readingMapper.from(it4);
            }
            // Any kind other than 0 to 3, including negative values and values above 3, lands here
            // and is treated as a signs reading response.
            default: {
                SignsReadingExerciseDetailResponse it5 = (SignsReadingExerciseDetailResponse) it;
                return this.repository.readingMapper.from(it5);
            }
        }
    }
}
