/*
 * Asks the repository for one course's activities and turns that response into an AppUiResult
 * through handleDataResponse.
 */
package com.obletro.use_of_english_domain.activity

import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.entity.Activity
import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.use_of_english_domain.AlmeNiaRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCourseActivitiesUseCase @Inject constructor(
    private val almeNiaRepository: AlmeNiaRepository
) {

    /**
     * forceRefresh defaults to false and is passed on unchanged, so any refresh behaviour rests
     * with the repository.
     */
    suspend operator fun invoke(courseId: String, forceRefresh: Boolean = false): AppUiResult<List<Activity>?> {
        return almeNiaRepository
            .getCourseActivities(courseId = courseId, forceRefresh = forceRefresh).handleDataResponse()
    }
}
