/*
 * Converts image request data into a value Coil can load, or returns null so that this mapper is
 * skipped, with the branch fixed by the integer passed at construction. Each branch casts data to
 * the one type it expects, so data of any other type throws ClassCastException rather than
 * returning null. Branches 0, 2 and 3 always produce a value or a null for an unknown resource.
 * Branches 1 and 4 return null for URIs outside the shape they accept. Any selector other than 0
 * to 4 parses data as a string URI.
 */
package app.image.mapping

import android.content.res.Resources
import android.net.Uri
import coil.map.Mapper
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl
import util.UriChecks

/**
 * Coil mapper chosen by [actionType]: byte arrays, file URIs, [HttpUrl]s, resource IDs,
 * "android.resource" URIs with a type and a name, and strings.
 */
class UriMapper(val actionType: Int) : Mapper<Any, Any> {
    override fun map(data: Any, options: Options): Any? =
        when (this.actionType) {
            0 -> {
                // ByteBuffer.wrap shares the array instead of copying it, so later writes to the
                // array show through the buffer.
                ByteBuffer.wrap((data as ByteArray))
            }
            1 -> {
                val uri = data as Uri
                if (UriChecks.isExcludedUri(uri)) {
                    null
                } else if (uri.scheme == null || uri.scheme == "file") {
                    val lastPathSegment = uri.pathSegments.lastOrNull()
                    if (!(uri.path ?: "").startsWith('/') || lastPathSegment == null) null else if (uri.scheme == "file") uri.path?.let { File(it) } else File(uri.toString())
                } else {
                    null
                }
            }
            2 -> {
                val httpUrl = data as HttpUrl
                httpUrl.toString()
            }
            3 -> {
                val context = options.context
                // Number.toInt truncates fractions and wraps longs outside the Int range.
                val resId = (data as Number).toInt()
                // Map the resource ID to "android.resource://<package>/<id>".
                @Suppress("NAME_SHADOWING")
                fun map(resId: Int): Uri? {
                    try {
                        // Getting the resource name validates if the resource ID is valid.
                        if (context.resources.getResourceEntryName(resId) == null) {
                            return null
                        }
                    } catch (e: Resources.NotFoundException) {
                        // An ID with no resource behind it maps to null rather than failing the
                        // request.
                        return null
                    }
                    val packageName = context.packageName
                    return Uri.parse("android.resource://$packageName/$resId")
                }
                map(resId)
            }
            4 -> {
                val uri = data as Uri
                val authority = uri.authority
                // Only "android.resource://<package>/<type>/<name>" URIs are mapped.
                if (uri.scheme != "android.resource" || authority == null || authority.isBlank() || uri.pathSegments.size != 2) {
                    null
                } else {
                    // PackageManager throws NameNotFoundException for an uninstalled package, and
                    // nothing here catches it.
                    val resources = options.context.packageManager.getResourcesForApplication(authority)
                    // getIdentifier takes name, type and package, so segment 1 is the name and
                    // segment 0 the type.
                    val resId = resources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], authority)
                    if (resId == 0) {
                        // error throws IllegalStateException because getIdentifier returns 0 when
                        // no resource matches.
                        error("Invalid android.resource URI: $uri")
                    }

                    // "android.resource://foo.bar/drawable/baz" -> "android.resource://foo.bar/1234".
                    Uri.parse("android.resource://$authority/$resId")
                }
            }
            else -> {
                Uri.parse(data as String)
            }
        }
}
