package com.obletro.core_domain.app_data_result

/**
 * What a repository hands back: the data, or the error that kept it from being read.
 */
sealed class AppDataResult<out T> {
    data class Success<out T>(val data: T) : AppDataResult<T>()
    data class Failure(val dataError: AppDataError) : AppDataResult<Nothing>()
}
