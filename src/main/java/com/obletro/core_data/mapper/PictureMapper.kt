/*
 * The content resolver supplies both the picture's bytes and its MIME type, and toPart turns them
 * into one form field whose file name ends with the type's subtype.
 */
package com.obletro.core_data.mapper

import android.content.Context
import android.net.Uri
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Reads a picture the user picked and makes the multipart part that uploads it. */
class PictureMapper @Inject constructor(
    private val context: Context
) {
    fun toPart(uri: Uri, name: String = "image"): MultipartBody.Part? {
        val resolver = context.contentResolver
        // Returns null when the resolver opens no stream; otherwise the whole file is read into
        // memory before the part is built.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        val type = resolver.getType(uri) ?: "image/jpeg"
        // Example: image/png gives avatar.png, while a missing type falls back to image/jpeg and
        // so gives avatar.jpeg; a type with no slash gives avatar.jpg.
        val fileName = "avatar." + (type.substringAfter('/', "jpg"))
        return MultipartBody.Part.createFormData(name, fileName, bytes.toRequestBody(type.toMediaTypeOrNull()))
    }
}
