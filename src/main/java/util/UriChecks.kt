package util

import android.net.Uri

object UriChecks {
    /** True for "file:///android_asset/..." URIs, which the file mapper leaves to the asset fetcher. */
    @JvmStatic
    fun isExcludedUri(uri: Uri): Boolean = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}
