package com.obletro.core_domain.app_data_result

/**
 * Why a data call failed; errorCode is the HTTP status where there was one, else 0.
 */
sealed class AppDataError(
    val errorCode: Int,
    val errorName: String,
    val errorMessage: String,
) {
    /** The session is no longer valid (HTTP 401): the user has to sign in again. */
    object Unauthorized : AppDataError(401, "Unauthorized", "Your session has expired.")

    /** The content needs a paid plan (HTTP 402). */
    object Unpaid : AppDataError(402, "Unpaid", "This content needs a Pro plan.")

    /** The purchase is bound to another account (HTTP 409). */
    object LicenseConflict : AppDataError(409, "LicenseConflict", "This purchase belongs to another account.")

    /** The server is down for maintenance (HTTP 503). */
    object Maintenance : AppDataError(503, "Maintenance", "We are improving the app. Please come back later.")

    class Generic(val message: String, errorCode: Int = 0) : AppDataError(errorCode, "Generic", message)

    object DiskReadWriteError : AppDataError(0, "DiskReadWriteError", "Could not read or write local data.")

    object DatabaseTransactionError : AppDataError(0, "DatabaseTransactionError", "Could not store the data.")

    sealed class NetworkCommunicationError(errorCode: Int, errorName: String, errorMessage: String) :
        AppDataError(errorCode, errorName, errorMessage) {
        object ConnectionError : NetworkCommunicationError(0, "ConnectionError", "Could not reach the server.")

        object NetworkResponseError : NetworkCommunicationError(0, "NetworkResponseError", "The server sent an unreadable answer.")
    }

    override fun toString(): String = "$errorName: $errorMessage"
}
