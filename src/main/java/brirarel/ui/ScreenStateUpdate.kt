/*
 * Produces the next exam simulation screen state from the current one in response to one user or
 * lifecycle action. ScreenStateUpdate is a function object: it is built with an action payload and
 * a numeric id, then invoked with the current state, and it returns a copy in which only one
 * nested value has changed. Each branch rebuilds the chain of data class copies from the state
 * down to the map or field it touches, so the state object passed in is not mutated. The id
 * decides which action type the payload is cast to, so the id and payload must agree or the cast
 * throws ClassCastException, and each branch asserts with !! that the exam and handler it touches
 * are loaded.
 */
package brirarel.ui

// Applies the update selected by actionId, using the data carried by payload.
internal class ScreenStateUpdate(
    private val payload: ExamAction,
    private val actionId: Int,
) : (ExamSimulationScreenState) -> ExamSimulationScreenState {
    /**
     * Only the branch chosen by actionId is evaluated, so its cast and its !! checks are the only
     * ones that can fail.
     */
    override fun invoke(screenState: ExamSimulationScreenState): ExamSimulationScreenState = when (actionId) {
        // Sets the paused time on the audio player of the current page; currentPage must already
        // have an entry in audioPlayerStateMap, or the !! throws.
        0 -> screenState.copy(
            audioPlayerStateMap = screenState.audioPlayerStateMap.toMutableMap().apply {
                this[screenState.currentPage] =
                    screenState.audioPlayerStateMap[screenState.currentPage]!!.copy(
                        timer = (payload as OnLifeCyclePaused).time,
                    )
            },
        )

        // Stores the selected matching title, which branch 3 later reads back as the key for the
        // chosen answer.
        1 -> screenState.copy(
            readingExam = screenState.readingExam!!.copy(
                matchingDataHandler = screenState.readingExam!!.matchingDataHandler!!.copy(
                    matchingTitle = (payload as OnMatchingButtonTapped).title,
                ),
            ),
        )

        2 -> screenState.copy(
            readingExam = screenState.readingExam!!.copy(
                matchingDataHandler = screenState.readingExam!!.matchingDataHandler!!.copy(
                    completablesMap = screenState.readingExam!!.matchingDataHandler!!.completablesMap!!.toMutableMap()
                        .apply {
                            // Drops the answer stored under this title; if the title has no entry,
                            // the map stays the same.
                            remove((payload as OnMatchingUnselectButtonTapped).title)
                        },
                ),
            ),
        )

        3 -> screenState.copy(
            readingExam = screenState.readingExam!!.copy(
                matchingDataHandler = screenState.readingExam!!.matchingDataHandler!!.copy(
                    completablesMap = screenState.readingExam!!.matchingDataHandler!!.completablesMap!!.toMutableMap()
                        .apply {
                            val title = (payload as OnMatchingAnswerTextSelected).title
                            // matchingTitle must have been set by branch 1 first, or the !!
                            // throws; for example, selecting title "A" and then answer "x" stores
                            // "A" -> "x" and replaces any earlier answer for "A".
                            this[screenState.readingExam!!.matchingDataHandler!!.matchingTitle!!] = title
                        },
                ),
            ),
        )

        4 -> screenState.copy(
            readingExam = screenState.readingExam!!.copy(
                matchingDataHandler = screenState.readingExam!!.matchingDataHandler!!.copy(
                    completablesMap = screenState.readingExam!!.matchingDataHandler!!.completablesMap!!.toMutableMap()
                        .apply {
                            // The key is found by value: getMatchingCompletableKey returns the
                            // first title whose answer equals this text, and if no title holds it,
                            // the key is null and nothing is removed.
                            remove(
                                screenState.getMatchingCompletableKey(
                                    (payload as OnMatchingAnswerUnselectButtonTapped).title,
                                ),
                            )
                        },
                ),
            ),
        )

        // Records which missing sentence gap is active, and branch 6 writes the answer under this
        // index.
        5 -> screenState.copy(
            readingExam = screenState.readingExam!!.copy(
                missingSentencesDataHandler =
                    screenState.readingExam!!.missingSentencesDataHandler!!.copy(
                        missingSentenceIndex = (payload as OnMissingSentenceTapped).index,
                    ),
            ),
        )

        6 -> screenState.copy(
            readingExam = screenState.readingExam!!.copy(
                missingSentencesDataHandler =
                    screenState.readingExam!!.missingSentencesDataHandler!!.copy(
                        completablesMap = screenState.readingExam!!.missingSentencesDataHandler!!.completablesMap
                            .toMutableMap().apply {
                                // The gap index is stored as a string key, so index 3 stores "3"
                                // -> text; branch 5 must have set the index first, or the !!
                                // throws.
                                this[screenState.readingExam!!.missingSentencesDataHandler!!.missingSentenceIndex!!
                                    .toString()] = (payload as OnMissingSentenceAnswerTapped).text
                            },
                    ),
            ),
        )

        7 -> {
            screenState.copy(
                readingExam = screenState.readingExam!!.copy(
                    missingSentencesDataHandler =
                        screenState.readingExam!!.missingSentencesDataHandler!!.copy(
                            completablesMap = screenState.readingExam!!.missingSentencesDataHandler!!.completablesMap
                                .toMutableMap().apply {
                                    val text = (payload as OnMissingSentenceUnselectTapped).text
                                    // Reverse lookup like getMatchingCompletableKey, but over the
                                    // missing sentences map: it finds the first gap whose answer
                                    // equals the text, or null when none does, which leaves the
                                    // map unchanged.
                                    val key =
                                        screenState.readingExam!!.missingSentencesDataHandler?.completablesMap?.filterValues { titleValue ->
                                            titleValue == text
                                        }?.keys?.firstOrNull()

                                    remove(key)
                                },
                        ),
                ),
            )
        }

        // Records the active multiple choice question, which branch 9 uses as its key.
        8 -> {
            screenState.copy(
                readingExam = screenState.readingExam!!.copy(
                    multipleChoiceDataHandler = screenState.readingExam!!.multipleChoiceDataHandler!!.copy(
                        multipleChoiceIndex = (payload as OnMultipleChoiceCompletableTapped).index,
                    ),
                ),
            )
        }

        9 -> {
            screenState.copy(
                readingExam = screenState.readingExam!!.copy(
                    multipleChoiceDataHandler = screenState.readingExam!!.multipleChoiceDataHandler!!.copy(
                        completablesMap = screenState.readingExam!!.multipleChoiceDataHandler!!.completablesMap
                            .toMutableMap().apply {
                                // As in branch 6, the index becomes a string key and must already
                                // be set by branch 8.
                                this[screenState.readingExam!!.multipleChoiceDataHandler!!.multipleChoiceIndex!!.toString()] =
                                    (payload as MultipleChoiceTapped).text
                            },
                    ),
                ),
            )
        }

        10 -> {
            screenState.copy(
                readingExam = screenState.readingExam!!.copy(
                    openClozeDataHandler = screenState.readingExam!!.openClozeDataHandler!!.copy(
                        completablesMap = screenState.readingExam!!.openClozeDataHandler!!.completablesMap!!.toMutableMap()
                            .apply {
                                // Blank text, empty or only whitespace, removes the gap's entry
                                // instead of storing it, so the map holds only gaps with an
                                // answer; after the first cast, payload is smart cast for the
                                // later reads.
                                if ((payload as OpenClozeCompletableValueChange).text.isBlank()) {
                                    this.remove(payload.index.toString())
                                } else {
                                    this[(payload as OpenClozeCompletableValueChange).index.toString()] =
                                        payload.text
                                }
                            },
                    ),
                ),
            )
        }

        11 -> {
            screenState.copy(
                listeningExam = screenState.listeningExam!!.copy(
                    picturesDataHandler = screenState.listeningExam!!.picturesDataHandler!!.copy(
                        completablesMap = screenState.listeningExam!!.picturesDataHandler!!.completablesMap!!.toMutableMap()
                            .apply {
                                // Removes the answer for this question number, so that picture
                                // question counts as unanswered again.
                                this.remove((payload as OnPicturesAnswerUnselected).questionNumber)
                            },
                    ),
                ),
            )
        }

        else -> {
            // Any id not matched above lands here, so the payload must be
            // OnGappedTextCompletableValueChange; unlike the reading gaps, entries are keyed by
            // payload.id as it is, with no index to string conversion.
            screenState.copy(
                listeningExam = screenState.listeningExam!!.copy(
                    gappedTextDataHandler = screenState.listeningExam!!.gappedTextDataHandler!!.copy(
                        completablesMap = screenState.listeningExam!!.gappedTextDataHandler!!.completablesMap!!.toMutableMap()
                            .apply {
                                // Same blank rule as branch 10: blank text clears the entry, and
                                // other text replaces the stored value for that id.
                                if ((payload as OnGappedTextCompletableValueChange).text.isBlank()) {
                                    this.remove(payload.id)
                                } else {
                                    this[payload.id] = payload.text
                                }
                            },
                    ),
                ),
            )
        }
    }
}
