/*
 * Maps each dispatcher request to the matching standard kotlinx Dispatchers object, and has an
 * injectable no-argument constructor.
 */
package com.obletro.core_data.base

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherProviderImpl @Inject constructor() : DispatcherProvider {
    override fun io(): CoroutineDispatcher = Dispatchers.IO
    /**
     * Dispatchers.Main needs a main-dispatcher module, such as the Android one, at runtime.
     */
    override fun ui(): CoroutineDispatcher = Dispatchers.Main
    override fun computation(): CoroutineDispatcher = Dispatchers.Default
}
