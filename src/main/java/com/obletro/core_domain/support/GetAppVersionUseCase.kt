package com.obletro.core_domain.support

import android.content.Context
import javax.inject.Inject

/** The version name of the installed app, as support and settings show it. */
class GetAppVersionUseCase @Inject constructor(
    private val context: Context
) {
    operator fun invoke(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
