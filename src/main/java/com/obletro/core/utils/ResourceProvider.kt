package com.obletro.core.utils

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Reads string resources for view models, which hold no context of their own.
 */
class ResourceProvider @Inject constructor(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
