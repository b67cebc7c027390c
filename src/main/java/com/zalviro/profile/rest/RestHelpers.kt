/*
 * Shared request helpers for the profile screens. answer maps each ResultWrapper case onto one of
 * two title-and-text callbacks. textPart and photoPart build multipart pieces, for example for the
 * shop update.
 */
package com.zalviro.profile.rest

import com.zalviro.app.core.data.responses.BaseResponse
import com.zalviro.app.core.extensions.ResultWrapper
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hands a plain answer on: [success] when the server says "success", else [failed]; each gets a
 * title and the server's description (or the no-connection text).
 */
fun ResultWrapper<BaseResponse>.answer(success: (String, String) -> Unit, failed: (String, String) -> Unit) {
    // For example, a Success whose status is "SUCCESS" calls success. A Success with a null or
    // other status calls failed with "Permintaan Gagal". A null description becomes "".
    when (this) {
        is ResultWrapper.Success ->
            if (value.responseStatus?.lowercase() == "success")
                success("Permintaan Berhasil", value.responseDescription ?: "")
            else
                failed("Permintaan Gagal", value.responseDescription ?: "")
        is ResultWrapper.GenericError -> failed("Permintaan Gagal", error ?: "")
        is ResultWrapper.NetworkError -> failed("Koneksi Gagal", "Silakan periksa koneksi internet anda")
    }
}

/** A plain text part of a multipart request. */
fun textPart(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

/** The photo at [path] as a part named [name], or null when there is no such file. */
fun photoPart(name: String, path: String?): MultipartBody.Part? {
    // Null, "", "   " and a path with no file all return null. Only an existing file is attached.
    val file = path?.takeIf { it.isNotBlank() }?.let { File(it) }?.takeIf { it.exists() } ?: return null
    // The file's own name is sent as the part's filename, and the part is always labelled
    // image/jpeg.
    return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
}
