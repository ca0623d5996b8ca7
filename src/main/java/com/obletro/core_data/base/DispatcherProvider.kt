/*
 * Supplies the coroutine dispatchers for IO, main-thread and computation work through one
 * interface.
 */
package com.obletro.core_data.base

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun io(): CoroutineDispatcher
    fun ui(): CoroutineDispatcher
    fun computation(): CoroutineDispatcher
}
