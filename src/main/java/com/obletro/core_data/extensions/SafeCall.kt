package com.obletro.core_data.extensions

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.obletro.core_domain.app_data_result.AppDataError
import com.obletro.core_domain.app_data_result.AppDataResult
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Runs one API call and maps its body; an HTTP error, a lost connection or an unreadable answer
 * becomes a Failure with the matching AppDataError.
 */
suspend fun <T, R> safeCall(apiCall: suspend () -> T, mapping: (T) -> R): AppDataResult<R> =
    try {
        AppDataResult.Success(mapping(apiCall()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        AppDataResult.Failure(httpError(e.code(), e.response()?.errorBody()?.string()))
    } catch (e: IOException) {
        AppDataResult.Failure(AppDataError.NetworkCommunicationError.ConnectionError)
    } catch (e: JsonParseException) {
        AppDataResult.Failure(AppDataError.NetworkCommunicationError.NetworkResponseError)
    } catch (e: NullPointerException) {
        AppDataResult.Failure(AppDataError.NetworkCommunicationError.NetworkResponseError)
    }

/** The AppDataError for an HTTP status; the server's {"message": ...} becomes a Generic's text. */
fun httpError(code: Int, body: String?): AppDataError = when (code) {
    401, 403 -> AppDataError.Unauthorized
    402 -> AppDataError.Unpaid
    409 -> AppDataError.LicenseConflict
    503 -> AppDataError.Maintenance
    else -> AppDataError.Generic(messageOf(body) ?: "Something went wrong ($code).", code)
}

private fun messageOf(body: String?): String? = try {
    Gson().fromJson(body, JsonObject::class.java)?.get("message")?.takeIf { it.isJsonPrimitive }?.asString
} catch (e: RuntimeException) {
    null
}
