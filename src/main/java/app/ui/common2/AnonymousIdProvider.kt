package app.ui.common2

import java.util.UUID

/** The id of this run of the app, sent with an app-indexing request; one random id per process. */
object AnonymousIdProvider {
    private val sessionId: String = UUID.randomUUID().toString()

    fun deviceSessionId(): String = sessionId
}
