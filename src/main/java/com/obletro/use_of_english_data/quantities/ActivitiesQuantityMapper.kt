/*
 * Turns the remote per-activity exercise counts for a level into the domain
 * UserActivityQuantities, copying all eight totals and taken counts unchanged.
 */
package com.obletro.use_of_english_data.quantities

import com.obletro.use_of_english_domain.quantities.UserActivityQuantities
import javax.inject.Inject

class ActivitiesQuantityMapper @Inject constructor() {
    /**
     * Named arguments keep each count in its own slot, even though the remote and domain field
     * orders differ.
     */
    fun fromRemoteToModel(remote: UserActivitiesQuantitiesRemote) = UserActivityQuantities(
        openCloze = remote.openCloze,
        wordFormation = remote.wordFormation,
        multipleChoice = remote.multipleChoice,
        keywordTransformation = remote.keywordTransformation,
        takenOpenCloze = remote.takenOpenCloze,
        takenMultipleChoice = remote.takenMultipleChoice,
        takenWordFormation = remote.takenWordFormation,
        takenKeywordTransformation = remote.takenKeywordTransformation,
    )
}
