/*
 * Turns an activity key into the content of its tips sheet. The single function matches the key
 * against the activity values of ActivityExercises in a when expression. It builds a new
 * TipsAndTricksBottomSheetData for the first branch that equals the key, and any key that matches
 * none goes to a fallback set of strings. Every branch takes its title from
 * ActivityLabels.labelFor with the same key, while the description, tip pairs and strategy lists
 * are Android string resource ids left for the caller to resolve. Several branches borrow tip
 * pairs from other activities, so one string edit can change more than one sheet.
 */
@file:JvmName("TipsAndTricksDataKt")

package app.tips

import app.ui.credits.ActivityLabels
import com.obletro.core_domain.entity.ActivityExercises

/**
 * A key that matches no branch reaches the final else branch, which answers with the fallback
 * description, three fallback tip pairs and four fallback strategies, yet still passes the key
 * itself to labelFor for the title. Branches are tried top to bottom and the strings are compared
 * with equals, so if two ActivityExercises entries shared an activity value, the lower branch
 * could never be reached. A new object and new lists are built on every call; nothing is cached.
 */
internal fun tipsDataFor(activity: String): TipsAndTricksBottomSheetData =
    when (activity) {
        // Every PinkTip in this function pairs an odd-numbered id with the next even one of the
        // same prefix, so six tip strings here give three pairs: (1, 2), (3, 4) and (5, 6). Six
        // strategy ids follow.
        ActivityExercises.AlmeNia.OpenCloze.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.openCloze_desc,
            pinkTips = listOf(
                PinkTip(R.string.openCloze_tip_1, R.string.openCloze_tip_2),
                PinkTip(R.string.openCloze_tip_3, R.string.openCloze_tip_4),
                PinkTip(R.string.openCloze_tip_5, R.string.openCloze_tip_6),
            ),
            strategy = listOf(
                R.string.openCloze_strategy_1, R.string.openCloze_strategy_2,
                R.string.openCloze_strategy_3, R.string.openCloze_strategy_4,
                R.string.openCloze_strategy_5, R.string.openCloze_strategy_6,
            ),
            moreStrategy = emptyList(),
        )

        // Tips 3 and 4 here are also the first pair of the Listening GappedText sheet, so
        // rewording either string changes both sheets. Two pairs and five strategies.
        ActivityExercises.AlmeNia.WordFormation.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.wordFormation_desc,
            pinkTips = listOf(
                PinkTip(R.string.wordFormation_tip_1, R.string.wordFormation_tip_2),
                PinkTip(R.string.wordFormation_tip_3, R.string.wordFormation_tip_4),
            ),
            strategy = listOf(
                R.string.wordFormation_strategy_1, R.string.wordFormation_strategy_2,
                R.string.wordFormation_strategy_3, R.string.wordFormation_strategy_4,
                R.string.wordFormation_strategy_5,
            ),
            moreStrategy = emptyList(),
        )

        // AlmeNia.MultipleChoice and Listening.MultipleChoice are separate keys with separate
        // strings. If their activity values ever matched, this earlier branch would take both, and
        // the listening strings would never be shown.
        ActivityExercises.AlmeNia.MultipleChoice.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.multipleChoice_desc,
            pinkTips = listOf(
                PinkTip(R.string.multipleChoice_tip_1, R.string.multipleChoice_tip_2),
                PinkTip(R.string.multipleChoice_tip_3, R.string.multipleChoice_tip_4),
                PinkTip(R.string.multipleChoice_tip_5, R.string.multipleChoice_tip_6),
            ),
            strategy = listOf(
                R.string.multipleChoice_strategy_1, R.string.multipleChoice_strategy_2,
                R.string.multipleChoice_strategy_3, R.string.multipleChoice_strategy_4,
            ),
            moreStrategy = emptyList(),
        )

        // Three tip pairs and four strategies; moreStrategy stays empty, as in every branch except
        // Reading MultipleMatching.
        ActivityExercises.AlmeNia.KeywordTransformation.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.keywordTransformation_desc,
            pinkTips = listOf(
                PinkTip(R.string.keywordTransformation_tip_1, R.string.keywordTransformation_tip_2),
                PinkTip(R.string.keywordTransformation_tip_3, R.string.keywordTransformation_tip_4),
                PinkTip(R.string.keywordTransformation_tip_5, R.string.keywordTransformation_tip_6),
            ),
            strategy = listOf(
                R.string.keywordTransformation_strategy_1, R.string.keywordTransformation_strategy_2,
                R.string.keywordTransformation_strategy_3, R.string.keywordTransformation_strategy_4,
            ),
            moreStrategy = emptyList(),
        )

        // Uses only its own signs_ strings: two tip pairs and five strategies.
        ActivityExercises.Reading.Signs.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.signs_desc,
            pinkTips = listOf(
                PinkTip(R.string.signs_tip_1, R.string.signs_tip_2),
                PinkTip(R.string.signs_tip_3, R.string.signs_tip_4),
            ),
            strategy = listOf(
                R.string.signs_strategy_1, R.string.signs_strategy_2,
                R.string.signs_strategy_3, R.string.signs_strategy_4,
                R.string.signs_strategy_5,
            ),
            moreStrategy = emptyList(),
        )

        // Two keys share this branch, so MultipleQuestions and LongText get an identical
        // description, tips and strategies. Only the title can differ, because labelFor receives
        // whichever key was actually passed in. For example, the LongText key lands here and gets
        // the multipleQuestions_and_longTexts strings under its own label. Giving them different
        // content means splitting this into two branches with their own strings.
        ActivityExercises.Reading.MultipleQuestions.activity,
        ActivityExercises.Reading.LongText.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.multipleQuestions_and_longTexts_desc,
            pinkTips = listOf(
                PinkTip(R.string.multipleQuestions_and_longTexts_tip_1, R.string.multipleQuestions_and_longTexts_tip_2),
                PinkTip(R.string.multipleQuestions_and_longTexts_tip_3, R.string.multipleQuestions_and_longTexts_tip_4),
            ),
            strategy = listOf(
                R.string.multipleQuestions_and_longTexts_strategy_1, R.string.multipleQuestions_and_longTexts_strategy_2,
                R.string.multipleQuestions_and_longTexts_strategy_3, R.string.multipleQuestions_and_longTexts_strategy_4,
                R.string.multipleQuestions_and_longTexts_strategy_5, R.string.multipleQuestions_and_longTexts_strategy_6,
            ),
            moreStrategy = emptyList(),
        )

        // Own strings only: two tip pairs and six strategies.
        ActivityExercises.Reading.MissingParagraphs.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.missingParagraphs_desc,
            pinkTips = listOf(
                PinkTip(R.string.missingParagraphs_tip_1, R.string.missingParagraphs_tip_2),
                PinkTip(R.string.missingParagraphs_tip_3, R.string.missingParagraphs_tip_4),
            ),
            strategy = listOf(
                R.string.missingParagraphs_strategy_1, R.string.missingParagraphs_strategy_2,
                R.string.missingParagraphs_strategy_3, R.string.missingParagraphs_strategy_4,
                R.string.missingParagraphs_strategy_5, R.string.missingParagraphs_strategy_6,
            ),
            moreStrategy = emptyList(),
        )

        // One of three branches with a single tip pair, alongside CrossMatching and Listening
        // MultipleMatching; four strategies.
        ActivityExercises.Reading.MissingSentences.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.missingSentences_desc,
            pinkTips = listOf(
                PinkTip(R.string.missingSentences_tip_1, R.string.missingSentences_tip_2),
            ),
            strategy = listOf(
                R.string.missingSentences_strategy_1, R.string.missingSentences_strategy_2,
                R.string.missingSentences_strategy_3, R.string.missingSentences_strategy_4,
            ),
            moreStrategy = emptyList(),
        )

        // Two tip pairs and six strategies, all from peopleMatching_ strings.
        ActivityExercises.Reading.PeopleMatching.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.peopleMatching_desc,
            pinkTips = listOf(
                PinkTip(R.string.peopleMatching_tip_1, R.string.peopleMatching_tip_2),
                PinkTip(R.string.peopleMatching_tip_3, R.string.peopleMatching_tip_4),
            ),
            strategy = listOf(
                R.string.peopleMatching_strategy_1, R.string.peopleMatching_strategy_2,
                R.string.peopleMatching_strategy_3, R.string.peopleMatching_strategy_4,
                R.string.peopleMatching_strategy_5, R.string.peopleMatching_strategy_6,
            ),
            moreStrategy = emptyList(),
        )

        // The only branch that fills moreStrategy, with four ids kept apart from its four strategy
        // ids, so that list is non-empty for this key alone. The Listening MultipleMatching key
        // further down is a separate branch with different strings and an empty moreStrategy.
        ActivityExercises.Reading.MultipleMatching.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.multipleMatching_desc,
            pinkTips = listOf(
                PinkTip(R.string.multipleMatching_tip_1, R.string.multipleMatching_tip_2),
                PinkTip(R.string.multipleMatching_tip_3, R.string.multipleMatching_tip_4),
            ),
            strategy = listOf(
                R.string.multipleMatching_strategy_1, R.string.multipleMatching_strategy_2,
                R.string.multipleMatching_strategy_3, R.string.multipleMatching_strategy_4,
            ),
            moreStrategy = listOf(
                R.string.multipleMatching_more_strategy_1, R.string.multipleMatching_more_strategy_2,
                R.string.multipleMatching_more_strategy_3, R.string.multipleMatching_more_strategy_4,
            ),
        )

        // A single tip pair and five strategies.
        ActivityExercises.Reading.CrossMatching.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.crossMatching_desc,
            pinkTips = listOf(
                PinkTip(R.string.crossMatching_tip_1, R.string.crossMatching_tip_2),
            ),
            strategy = listOf(
                R.string.crossMatching_strategy_1, R.string.crossMatching_strategy_2,
                R.string.crossMatching_strategy_3, R.string.crossMatching_strategy_4,
                R.string.crossMatching_strategy_5,
            ),
            moreStrategy = emptyList(),
        )

        // Eight strategy ids, the longest strategy list in this function. Its four tip strings are
        // reused unchanged as both tip pairs of the Listening Extracts sheet.
        ActivityExercises.Listening.DifferentSituations.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.differentSituations_desc,
            pinkTips = listOf(
                PinkTip(R.string.differentSituations_tip_1, R.string.differentSituations_tip_2),
                PinkTip(R.string.differentSituations_tip_3, R.string.differentSituations_tip_4),
            ),
            strategy = listOf(
                R.string.differentSituations_strategy_1, R.string.differentSituations_strategy_2,
                R.string.differentSituations_strategy_3, R.string.differentSituations_strategy_4,
                R.string.differentSituations_strategy_5, R.string.differentSituations_strategy_6,
                R.string.differentSituations_strategy_7, R.string.differentSituations_strategy_8,
            ),
            moreStrategy = emptyList(),
        )

        // The first pair borrows wordFormation tips 3 and 4, while the second uses gappedText tips
        // 3 and 4; no other gappedText tip ids are referenced. The description and five strategies
        // are its own.
        ActivityExercises.Listening.GappedText.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.gappedText_desc,
            pinkTips = listOf(
                PinkTip(R.string.wordFormation_tip_3, R.string.wordFormation_tip_4),
                PinkTip(R.string.gappedText_tip_3, R.string.gappedText_tip_4),
            ),
            strategy = listOf(
                R.string.gappedText_strategy_1, R.string.gappedText_strategy_2,
                R.string.gappedText_strategy_3, R.string.gappedText_strategy_4,
                R.string.gappedText_strategy_5,
            ),
            moreStrategy = emptyList(),
        )

        // Both tip pairs are the DifferentSituations ones, so the two sheets show the same tips
        // and differ only in title, description and the five extracts strategies.
        ActivityExercises.Listening.Extracts.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.extracts_desc,
            pinkTips = listOf(
                PinkTip(R.string.differentSituations_tip_1, R.string.differentSituations_tip_2),
                PinkTip(R.string.differentSituations_tip_3, R.string.differentSituations_tip_4),
            ),
            strategy = listOf(
                R.string.extracts_strategy_1, R.string.extracts_strategy_2,
                R.string.extracts_strategy_3, R.string.extracts_strategy_4,
                R.string.extracts_strategy_5,
            ),
            moreStrategy = emptyList(),
        )

        // Uses listeningMultipleChoice_ strings throughout, with two tip pairs and six strategies,
        // kept apart from the AlmeNia multipleChoice_ set above.
        ActivityExercises.Listening.MultipleChoice.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.listeningMultipleChoice_desc,
            pinkTips = listOf(
                PinkTip(R.string.listeningMultipleChoice_tip_1, R.string.listeningMultipleChoice_tip_2),
                PinkTip(R.string.listeningMultipleChoice_tip_3, R.string.listeningMultipleChoice_tip_4),
            ),
            strategy = listOf(
                R.string.listeningMultipleChoice_strategy_1, R.string.listeningMultipleChoice_strategy_2,
                R.string.listeningMultipleChoice_strategy_3, R.string.listeningMultipleChoice_strategy_4,
                R.string.listeningMultipleChoice_strategy_5, R.string.listeningMultipleChoice_strategy_6,
            ),
            moreStrategy = emptyList(),
        )

        // Two tip pairs but a one-item strategy list.
        ActivityExercises.Listening.Pictures.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.pictures_desc,
            pinkTips = listOf(
                PinkTip(R.string.pictures_tip_1, R.string.pictures_tip_2),
                PinkTip(R.string.pictures_tip_3, R.string.pictures_tip_4),
            ),
            strategy = listOf(
                R.string.pictures_strategy_1,
            ),
            moreStrategy = emptyList(),
        )

        // Four tip pairs built from matching tips 1 to 8, and three strategies.
        ActivityExercises.Listening.Matching.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.matching_desc,
            pinkTips = listOf(
                PinkTip(R.string.matching_tip_1, R.string.matching_tip_2),
                PinkTip(R.string.matching_tip_3, R.string.matching_tip_4),
                PinkTip(R.string.matching_tip_5, R.string.matching_tip_6),
                PinkTip(R.string.matching_tip_7, R.string.matching_tip_8),
            ),
            strategy = listOf(
                R.string.matching_strategy_1, R.string.matching_strategy_2,
                R.string.matching_strategy_3,
            ),
            moreStrategy = emptyList(),
        )

        // One tip pair and five strategies; moreStrategy is empty here, unlike the Reading
        // MultipleMatching branch.
        ActivityExercises.Listening.MultipleMatching.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.listeningMultipleMatching_desc,
            pinkTips = listOf(
                PinkTip(R.string.listeningMultipleMatching_tip_1, R.string.listeningMultipleMatching_tip_2),
            ),
            strategy = listOf(
                R.string.listeningMultipleMatching_strategy_1, R.string.listeningMultipleMatching_strategy_2,
                R.string.listeningMultipleMatching_strategy_3, R.string.listeningMultipleMatching_strategy_4,
                R.string.listeningMultipleMatching_strategy_5,
            ),
            moreStrategy = emptyList(),
        )

        // The only Speaking branch with a strategy, and it has just one; the Speaking branches
        // below it leave both strategy lists empty.
        ActivityExercises.Speaking.GeneralQuestions.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.generalQuestions_desc,
            pinkTips = listOf(
                PinkTip(R.string.generalQuestions_tip_1, R.string.generalQuestions_tip_2),
                PinkTip(R.string.generalQuestions_tip_3, R.string.generalQuestions_tip_4),
                PinkTip(R.string.generalQuestions_tip_5, R.string.generalQuestions_tip_6),
            ),
            strategy = listOf(
                R.string.generalQuestions_strategy_1,
            ),
            moreStrategy = emptyList(),
        )

        // From here through LongTurn, strategy and moreStrategy are both empty, so these sheets
        // carry only the title, the description and tip pairs. This one has three pairs of its
        // own.
        ActivityExercises.Speaking.PhotographDescription.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.photographDescription_desc,
            pinkTips = listOf(
                PinkTip(R.string.photographDescription_tip_1, R.string.photographDescription_tip_2),
                PinkTip(R.string.photographDescription_tip_3, R.string.photographDescription_tip_4),
                PinkTip(R.string.photographDescription_tip_5, R.string.photographDescription_tip_6),
            ),
            strategy = emptyList(),
            moreStrategy = emptyList(),
        )

        // Tips 7 and 8 of this branch form the most shared pair in the function: Images,
        // ImagesDiscussion, BubblesDiscussion and LongTurn include the same PinkTip, so editing
        // either string changes five sheets.
        ActivityExercises.Speaking.PairedDiscussion.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.pairedDiscussion_desc,
            pinkTips = listOf(
                PinkTip(R.string.pairedDiscussion_tip_1, R.string.pairedDiscussion_tip_2),
                PinkTip(R.string.pairedDiscussion_tip_3, R.string.pairedDiscussion_tip_4),
                PinkTip(R.string.pairedDiscussion_tip_5, R.string.pairedDiscussion_tip_6),
                PinkTip(R.string.pairedDiscussion_tip_7, R.string.pairedDiscussion_tip_8),
            ),
            strategy = emptyList(),
            moreStrategy = emptyList(),
        )

        // Five tip pairs from finalDiscussion tips 1 to 10, tied with BubblesDiscussion for the
        // most pairs.
        ActivityExercises.Speaking.FinalDiscussion.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.finalDiscussion_desc,
            pinkTips = listOf(
                PinkTip(R.string.finalDiscussion_tip_1, R.string.finalDiscussion_tip_2),
                PinkTip(R.string.finalDiscussion_tip_3, R.string.finalDiscussion_tip_4),
                PinkTip(R.string.finalDiscussion_tip_5, R.string.finalDiscussion_tip_6),
                PinkTip(R.string.finalDiscussion_tip_7, R.string.finalDiscussion_tip_8),
                PinkTip(R.string.finalDiscussion_tip_9, R.string.finalDiscussion_tip_10),
            ),
            strategy = emptyList(),
            moreStrategy = emptyList(),
        )

        // Two pairs of its own, then the shared pairedDiscussion 7 and 8 pair as the third.
        ActivityExercises.Speaking.Images.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.images_desc,
            pinkTips = listOf(
                PinkTip(R.string.images_tip_1, R.string.images_tip_2),
                PinkTip(R.string.images_tip_3, R.string.images_tip_4),
                PinkTip(R.string.pairedDiscussion_tip_7, R.string.pairedDiscussion_tip_8),
            ),
            strategy = emptyList(),
            moreStrategy = emptyList(),
        )

        // Built mostly from other sheets: images tips 3 and 4 first, then pairedDiscussion tips 7
        // and 8, and only the third pair from imagesDiscussion strings, numbered 5 and 6.
        ActivityExercises.Speaking.ImagesDiscussion.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.imagesDiscussion_desc,
            pinkTips = listOf(
                PinkTip(R.string.images_tip_3, R.string.images_tip_4),
                PinkTip(R.string.pairedDiscussion_tip_7, R.string.pairedDiscussion_tip_8),
                PinkTip(R.string.imagesDiscussion_tip_5, R.string.imagesDiscussion_tip_6),
            ),
            strategy = emptyList(),
            moreStrategy = emptyList(),
        )

        // Has its own pairs 1–2, 3–4, 5–6 and 9–10, with the shared pairedDiscussion 7 and 8 pair
        // in fourth place, so list order, not the numbers in the ids, sets each pair's position.
        ActivityExercises.Speaking.BubblesDiscussion.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.bubblesDiscussion_desc,
            pinkTips = listOf(
                PinkTip(R.string.bubblesDiscussion_tip_1, R.string.bubblesDiscussion_tip_2),
                PinkTip(R.string.bubblesDiscussion_tip_3, R.string.bubblesDiscussion_tip_4),
                PinkTip(R.string.bubblesDiscussion_tip_5, R.string.bubblesDiscussion_tip_6),
                PinkTip(R.string.pairedDiscussion_tip_7, R.string.pairedDiscussion_tip_8),
                PinkTip(R.string.bubblesDiscussion_tip_9, R.string.bubblesDiscussion_tip_10),
            ),
            strategy = emptyList(),
            moreStrategy = emptyList(),
        )

        // Three pairs of its own followed by the shared pairedDiscussion 7 and 8 pair; this is the
        // last named branch before the fallback.
        ActivityExercises.Speaking.LongTurn.activity -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.longTurn_desc,
            pinkTips = listOf(
                PinkTip(R.string.longTurn_tip_1, R.string.longTurn_tip_2),
                PinkTip(R.string.longTurn_tip_3, R.string.longTurn_tip_4),
                PinkTip(R.string.longTurn_tip_5, R.string.longTurn_tip_6),
                PinkTip(R.string.pairedDiscussion_tip_7, R.string.pairedDiscussion_tip_8),
            ),
            strategy = emptyList(),
            moreStrategy = emptyList(),
        )

        else -> TipsAndTricksBottomSheetData(
            title = ActivityLabels.labelFor(activity),
            description = R.string.fallback_desc,
            pinkTips = listOf(
                PinkTip(R.string.fallback_tip_1, R.string.fallback_tip_2),
                PinkTip(R.string.fallback_tip_3, R.string.fallback_tip_4),
                PinkTip(R.string.fallback_tip_5, R.string.fallback_tip_6),
            ),
            strategy = listOf(
                R.string.fallback_strategy_1, R.string.fallback_strategy_2,
                R.string.fallback_strategy_3, R.string.fallback_strategy_4,
            ),
            moreStrategy = emptyList(),
        )
    }
