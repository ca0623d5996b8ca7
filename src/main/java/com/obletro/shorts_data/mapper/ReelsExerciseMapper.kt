/*
 * Maps reel DTOs into domain exercises. First the type string is turned into a ReelsExerciseType;
 * then the DTO is handed unchanged to the mapper for that value, and the list overload drops reels
 * that got no type.
 */
package com.obletro.shorts_data.mapper

import com.obletro.shorts_data.dto.ReelExerciseDto
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelsExerciseType
import javax.inject.Inject

/** Hands each reel to the mapper of its kind; a reel of a kind this app doesn't know is left out. */
class ReelsExerciseMapper @Inject constructor(
    private val exerciseTypeMapper: ReelsExerciseTypeMapper,
    private val emojiReelExerciseMapper: EmojiReelExerciseMapper,
    private val trueOrFalseMapper: TrueOrFalseReelExerciseMapper,
    private val grammarSentencesMapper: GrammarSentencesReelExerciseMapper,
    private val oppositesMapper: OppositesReelExerciseMapper,
    private val thinkAndChooseMapper: ThinkAndChooseReelExerciseMapper,
    private val multipleChoiceMapper: MultipleChoiceReelExerciseMapper,
    private val noticesMapper: NoticesReelExerciseMapper,
    private val magicWordsMapper: MagicWordsReelExerciseMapper,
    private val synonymsMapper: SynonymsReelExerciseMapper,
    private val openClozeMapper: OpenClozeReelExerciseMapper,
    private val grammarQuizzesMapper: GrammarQuizzesReelExerciseMapper,
    private val wordFormationMapper: WordFormationReelExerciseMapper,
    private val keywordTransformationMapper: KeywordTransformationReelExerciseMapper,
    private val buildTheSentenceMapper: BuildTheSentenceReelExerciseMapper,
    private val playAndWriteMapper: PlayAndWriteReelExerciseMapper,
    private val audioNoticesMapper: AudioNoticesReelExerciseMapper,
    private val chooseTheWordMapper: ChooseTheWordReelExerciseMapper,
    private val tongueTwistersMapper: TongueTwistersReelExerciseMapper,
    private val verbConjugationsMapper: VerbConjugationsReelExerciseMapper,
) {
    /**
     * The when has no else branch, so it must cover every ReelsExerciseType value plus null.
     * Adding a value there fails to compile until a branch is added here.
     */
    fun from(dto: ReelExerciseDto): ReelExerciseEntity? =
        when (exerciseTypeMapper.from(dto.type)) {
            // Each branch passes the whole DTO, and the chosen mapper reads only the fields of its
            // kind.
            ReelsExerciseType.Emojis -> emojiReelExerciseMapper.from(dto)
            ReelsExerciseType.TrueOrFalse -> trueOrFalseMapper.from(dto)
            // GrammarSentences, GrammarQuizzes and MultipleChoice read the same fields (text,
            // choices, solution, explanation), so only the type value tells them apart.
            ReelsExerciseType.GrammarSentences -> grammarSentencesMapper.from(dto)
            ReelsExerciseType.Opposites -> oppositesMapper.from(dto)
            ReelsExerciseType.ThinkAndChoose -> thinkAndChooseMapper.from(dto)
            ReelsExerciseType.MultipleChoice -> multipleChoiceMapper.from(dto)
            ReelsExerciseType.Notices -> noticesMapper.from(dto)
            // MagicWord reads texts, a list, where the open-cloze branch reads the single text
            // field.
            ReelsExerciseType.MagicWord -> magicWordsMapper.from(dto)
            ReelsExerciseType.Synonyms -> synonymsMapper.from(dto)
            ReelsExerciseType.OpenCloze -> openClozeMapper.from(dto)
            ReelsExerciseType.GrammarQuizzes -> grammarQuizzesMapper.from(dto)
            ReelsExerciseType.WordFormation -> wordFormationMapper.from(dto)
            ReelsExerciseType.KeywordTransformation -> keywordTransformationMapper.from(dto)
            ReelsExerciseType.BuildTheSentence -> buildTheSentenceMapper.from(dto)
            ReelsExerciseType.PlayAndWrite -> playAndWriteMapper.from(dto)
            ReelsExerciseType.AudioNotices -> audioNoticesMapper.from(dto)
            ReelsExerciseType.ChooseTheWord -> chooseTheWordMapper.from(dto)
            ReelsExerciseType.TongueTwisters -> tongueTwistersMapper.from(dto)
            ReelsExerciseType.VerbsConjugations -> verbConjugationsMapper.from(dto)
            // A null from exerciseTypeMapper yields a null reel instead of an exception.
            null -> null
        }

    /**
     * mapNotNull keeps the server order and drops null results. For example, [emoji, unknown,
     * notices] gives two entities, emoji then notices, and an empty list gives an empty list.
     */
    fun from(list: List<ReelExerciseDto>): List<ReelExerciseEntity> = list.mapNotNull(::from)
}
