/*
 * Downloads a URL to a local file with HttpURLConnection and checks whether a file already exists
 * at a path. The download connects and streams the body into the destination file only on HTTP
 * 200. Any other response code, and any exception thrown along the way, becomes a failed Result
 * instead of propagating.
 */
package io.valnolix.meditation.core.utils.audio.download

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HttpFileDownloader : FileDownloader {

    fun checkIsDownloaded(path: String): Boolean {
        // Any existing file counts, whatever its size or contents.
        return File(path).exists()
    }

    override suspend fun downloadFile(url: String, destinationPath: String): Result<Unit> {
        // The response code and the copy block on the network too, so the whole download runs on IO.
        return withContext(Dispatchers.IO) { try {
            val urlConnection: HttpURLConnection
            urlConnection = withContext(Dispatchers.IO) {
                URL(url).openConnection()
            } as HttpURLConnection
            withContext(Dispatchers.IO) {
                urlConnection.connect()
            }
            if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = urlConnection.inputStream
                val outputFile =
                    File(destinationPath)
                val fileOutputStream = withContext(Dispatchers.IO) {
                    FileOutputStream(outputFile)
                }
                // use closes both streams even when the copy throws, and FileOutputStream replaces
                // the contents of any existing file.
                inputStream.use { input ->
                    fileOutputStream.use { output ->
                        input.copyTo(output)
                    }
                }
                Result.success(Unit)
            } else {
                Result.failure(Exception("Failed to connect, response code: ${urlConnection.responseCode}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        } }
    }
}
