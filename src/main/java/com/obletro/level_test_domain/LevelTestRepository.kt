package com.obletro.level_test_domain

import com.obletro.core_domain.app_data_result.AppDataResult

interface LevelTestRepository {
    suspend fun postUserLevel(source: String): AppDataResult

    /**
     * Unlike postUserLevel this is not suspending, so it returns synchronously.
     */
    fun getQuestion(index: Int): AppDataResult
}
