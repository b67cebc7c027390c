/*
 * Downloads the banner image through the repository, saves it as Spanduk.png in the app's external
 * Downloads folder, and reports the outcome to a SpandukListener. getProducts maps the three
 * ResultWrapper cases to listener calls. A network error and a generic error both go to onFailed.
 * A successful HTTP response is streamed to disk and reported through onSuccessDownload. A
 * non-successful response has its JSON error body parsed for the message. createFile resolves the
 * target path and copyStreamToFile writes the bytes. Every download reuses the same file name, so
 * each new download overwrites the last one.
 */
package com.zalviro.profile.spanduk

import android.content.Context
import android.os.Environment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.zalviro.app.core.extensions.ResultWrapper
import com.zalviro.profile.rest.ProfileRepository

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Response

class SpandukViewModel @Inject constructor(
    private val context: Context,
    private val profileRepository: ProfileRepository
) : ViewModel() {

    fun getProducts(listener: SpandukListener) {
        // Runs on the Main dispatcher, so the listener callbacks reach the fragment on the UI
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = profileRepository.requestBanner()) {
                is ResultWrapper.NetworkError -> {
                    listener.onFailed(Pair("gagal_internet","Cek koneksi Wi-Fi atau jaringan internet Juragan dan coba lagi yah!"))
                }
                is ResultWrapper.GenericError -> {
                    // A null error message is turned into an empty string.
                    listener.onFailed(Pair("gagal",result.error ?: ""))
                }
                is ResultWrapper.Success -> {
                    // Handle the case where the request was successful
                    val response: Response<ResponseBody> = result.value
                    if (response.isSuccessful) {
                        try {
                            val inp = response.body()?.byteStream()
                            if(inp!=null){
                                // This resolves to <external files dir>/Download/Spanduk.png.
                                // FileOutputStream truncates an existing file, so an earlier
                                // banner is replaced.
                                val file_image = createFile(context, "Spanduk", "png")
                                file_image?.let { it1 ->
                                    copyStreamToFile(inp, it1)
                                    listener.onSuccessDownload(it1.path)
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception thrown while creating or copying the file is reported
                            // as a generic download failure.
                            listener.onFailed(Pair("gagal","Download Gagal"))
                        }
                    } else {
                        try {
                            // The error body is expected to be a JSON object with a string
                            // "responseDescription". A missing field, an empty body or invalid
                            // JSON throws and falls into the catch below.
                            val responseString = JsonParser().parse(response.errorBody()?.string())
                                .asJsonObject["responseDescription"].asString
                            listener.onFailed(Pair("gagal",responseString))
                        } catch (
                            e: Exception
                        ) {
                            listener.onFailed(Pair("gagal","Download Gagal"))
                        }
                    }
                }
            }
        }
    }

    /**
     * getExternalFilesDir returns null when external storage is unavailable. In that case the
     * method returns null and the caller skips the copy.
     */
    private fun createFile(context: Context, fileName: String, fileExt: String): File? {
        val path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
        val file =
            File(path + "/" + fileName + "." + fileExt)
        return if (path != null) {
            file
        } else {
            null
        }
    }

    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        // The use blocks close both streams even if a read or write throws.
        inputStream.use { input ->
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    // read returns -1 at end of stream, which ends the loop. Otherwise it returns
                    // how many bytes were read, up to 4096, and that many bytes are written.
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }

}
