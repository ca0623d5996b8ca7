/*
 * Contract for level test data: postUserLevel suspends and getQuestion by index does not, and both
 * return AppDataResult.
 */
package com.obletro.level_test_domain

import app.leveltest2.LevelTestQuestion
import com.obletro.core_domain.app_data_result.AppDataResult

interface LevelTestRepository {
    suspend fun postUserLevel(level: String): AppDataResult<String>

    fun getQuestion(index: Int): AppDataResult<LevelTestQuestion>
}
