/*
 * Downloads a URL to a file path, reporting success or failure as a Result.
 */
package io.valnolix.meditation.core.utils.audio.download

interface FileDownloader {
    suspend fun downloadFile(url: String, destinationPath: String): Result<Unit>
}
