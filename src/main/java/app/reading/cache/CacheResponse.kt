package app.reading.cache

import kotlin.coroutines.Continuation

/**
 * Runs a cache action (one of the *CacheAction suspend lambdas, which store the mapped response in
 * the repository's entityCache) on a response just fetched.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> cacheResponse(action: Function2<T, Continuation<Unit>, Any?>, response: T) {
    (action as suspend (T) -> Unit).invoke(response)
}
