/*
 * Assembles a ReelsExercisesUseCase from a ServerSession. One ReelsExerciseMapper delegates to a
 * type mapper and to one mapper per reel kind. That mapper goes to ReelsRepositoryImpl together
 * with the session's context, Retrofit service, AuthManager and CoreAppData. The repository's
 * requests therefore reach the session's replacement server as the session's signed-in user.
 */
package com.obletro.testing

import com.obletro.shorts_data.ReelsRepositoryImpl
import com.obletro.shorts_data.base.HashGenerator
import com.obletro.shorts_data.mapper.AudioNoticesReelExerciseMapper
import com.obletro.shorts_data.mapper.BuildTheSentenceReelExerciseMapper
import com.obletro.shorts_data.mapper.ChooseTheWordReelExerciseMapper
import com.obletro.shorts_data.mapper.EmojiReelExerciseMapper
import com.obletro.shorts_data.mapper.GrammarQuizzesReelExerciseMapper
import com.obletro.shorts_data.mapper.GrammarSentencesReelExerciseMapper
import com.obletro.shorts_data.mapper.KeywordTransformationReelExerciseMapper
import com.obletro.shorts_data.mapper.MagicWordsReelExerciseMapper
import com.obletro.shorts_data.mapper.MultipleChoiceReelExerciseMapper
import com.obletro.shorts_data.mapper.NoticesReelExerciseMapper
import com.obletro.shorts_data.mapper.OpenClozeReelExerciseMapper
import com.obletro.shorts_data.mapper.OppositesReelExerciseMapper
import com.obletro.shorts_data.mapper.PlayAndWriteReelExerciseMapper
import com.obletro.shorts_data.mapper.ReelsExerciseMapper
import com.obletro.shorts_data.mapper.ReelsExerciseTypeMapper
import com.obletro.shorts_data.mapper.SynonymsReelExerciseMapper
import com.obletro.shorts_data.mapper.ThinkAndChooseReelExerciseMapper
import com.obletro.shorts_data.mapper.TongueTwistersReelExerciseMapper
import com.obletro.shorts_data.mapper.TrueOrFalseReelExerciseMapper
import com.obletro.shorts_data.mapper.VerbConjugationsReelExerciseMapper
import com.obletro.shorts_data.mapper.WordFormationReelExerciseMapper
import com.obletro.shorts_domain.ReelsExercisesUseCase

/** The reels' use case over the session's server, with every reel kind's mapper, as the graph builds it. */
fun reelsUseCase(session: ServerSession): ReelsExercisesUseCase {
    // One HashGenerator instance goes to every kind mapper and to the repository, so they all
    // share it rather than each building its own.
    val hash = HashGenerator()
    // Arguments are positional: the type mapper comes first, then nineteen kind mappers. Each has
    // its own type, so a mismatched slot fails to compile.
    val mapper = ReelsExerciseMapper(
        ReelsExerciseTypeMapper(), EmojiReelExerciseMapper(hash), TrueOrFalseReelExerciseMapper(hash),
        GrammarSentencesReelExerciseMapper(hash), OppositesReelExerciseMapper(hash), ThinkAndChooseReelExerciseMapper(hash),
        MultipleChoiceReelExerciseMapper(hash), NoticesReelExerciseMapper(hash), MagicWordsReelExerciseMapper(hash),
        SynonymsReelExerciseMapper(hash), OpenClozeReelExerciseMapper(hash), GrammarQuizzesReelExerciseMapper(hash),
        WordFormationReelExerciseMapper(hash), KeywordTransformationReelExerciseMapper(hash), BuildTheSentenceReelExerciseMapper(hash),
        PlayAndWriteReelExerciseMapper(hash), AudioNoticesReelExerciseMapper(hash), ChooseTheWordReelExerciseMapper(hash),
        TongueTwistersReelExerciseMapper(hash), VerbConjugationsReelExerciseMapper(hash),
    )
    // session.service() infers its interface from the repository's constructor parameter, so
    // Retrofit builds that API against the session's server.
    return ReelsExercisesUseCase(
        ReelsRepositoryImpl(session.context, session.service(), mapper, session.authManager, session.coreAppData, hash),
    )
}
