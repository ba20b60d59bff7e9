/*
 * Both getSampleFrom overloads open a stream and pass it to readAmplitudes. readAmplitudes walks
 * the RIFF chunks up to the data chunk and hands the rest to readPeaks. The small readers decode
 * little-endian fields and throw EOFException when the header is cut short. Sample data that ends
 * early is kept instead.
 */
package io.valnolix.meditation.core.utils.mainactivity

import android.content.Context
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.abs

/**
 * Reads a track's amplitudes from its 16-bit PCM WAV data: one value per 50 ms window, the
 * window's peak as a share of full scale (0-100), over all channels. Blocking, so callers run it
 * off the main thread; the callback gets the whole array on the calling thread. A file that is not
 * 16-bit PCM WAV throws IOException and the callback is not called.
 */
object AmplitudeOptions {

    private const val WINDOWS_PER_SECOND = 20

    fun getSampleFrom(context: Context, file: File, callback: (IntArray) -> Unit) {
        // use closes the file even when parsing throws; the callback runs only after a full parse.
        val amplitudes = BufferedInputStream(FileInputStream(file)).use { readAmplitudes(it) }
        callback(amplitudes)
    }

    /**
     * Reads the track from its URL. Only a 200 answer is read, as in HttpFileDownloader.
     */
    fun getSampleFrom(context: Context, url: String, callback: (IntArray) -> Unit) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Reading responseCode sends the request; any code other than 200 throws before the
            // body is read, and finally disconnects in every case.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Failed to connect, response code: ${connection.responseCode}")
            }
            val amplitudes = BufferedInputStream(connection.inputStream).use { readAmplitudes(it) }
            callback(amplitudes)
        } finally {
            connection.disconnect()
        }
    }

    private fun readAmplitudes(input: InputStream): IntArray {
        if (readTag(input) != "RIFF") throw IOException("Not a RIFF file")
        // The RIFF size is read and ignored; the walk is driven by the chunk sizes alone.
        readInt32(input)
        if (readTag(input) != "WAVE") throw IOException("Not a WAVE file")

        var channels = 0
        var sampleRate = 0
        var bitsPerSample = 0
        while (true) {
            val chunkId = readTag(input)
            // Masked to unsigned, so a size above 2 GiB does not turn negative.
            val chunkSize = readInt32(input).toLong() and 0xFFFFFFFFL
            when (chunkId) {
                "fmt " -> {
                    val audioFormat = readInt16(input)
                    channels = readInt16(input)
                    sampleRate = readInt32(input)
                    readInt32(input) // byte rate
                    readInt16(input) // block align
                    bitsPerSample = readInt16(input)
                    if (audioFormat != 1 || bitsPerSample != 16 || channels < 1 || sampleRate < 1) {
                        throw IOException("Not 16-bit PCM: format $audioFormat, $bitsPerSample bits")
                    }
                    // 16 bytes of fmt have been read; any extension and the pad byte are skipped.
                    // Example: chunkSize 18 skips 2 bytes, and chunkSize 40 skips 24.
                    skipFully(input, chunkSize - 16 + (chunkSize and 1))
                }

                "data" -> {
                    // channels stays 0 until a fmt chunk passes its checks, so this rejects a data
                    // chunk that comes first.
                    if (channels == 0) throw IOException("data chunk before fmt chunk")
                    // Returns at the data chunk, so chunks after it are never read.
                    return readPeaks(input, chunkSize, channels, sampleRate)
                }

                // Chunks are padded to an even size.
                else -> skipFully(input, chunkSize + (chunkSize and 1))
            }
        }
    }

    /**
     * Reads up to dataSize bytes of interleaved 16-bit little-endian samples and keeps each
     * window's largest absolute sample. A last, partial window counts too.
     */
    private fun readPeaks(input: InputStream, dataSize: Long, channels: Int, sampleRate: Int): IntArray {
        // Counts interleaved samples. Example: 44100 Hz stereo gives 44100 / 20 = 2205 frames,
        // times 2 = 4410 samples per window. coerceAtLeast(1) keeps at least one frame per window
        // for rates below 20.
        val samplesPerWindow = (sampleRate / WINDOWS_PER_SECOND).coerceAtLeast(1) * channels
        val peaks = ArrayList<Int>()
        val buffer = ByteArray(8192)
        var remaining = dataSize
        var peak = 0
        var samplesInWindow = 0
        while (remaining >= 2) {
            val wanted = minOf(buffer.size.toLong(), remaining).toInt()
            val read = readAtMost(input, buffer, wanted)
            // A stream that ends early keeps what it gave; an odd last byte is no sample.
            val even = read - read % 2
            var i = 0
            while (i < even) {
                // The low byte is taken unsigned and the high byte keeps its sign, giving
                // -32768..32767.
                val sample = (buffer[i].toInt() and 0xFF) or (buffer[i + 1].toInt() shl 8)
                peak = maxOf(peak, abs(sample))
                samplesInWindow++
                if (samplesInWindow == samplesPerWindow) {
                    // Example: a peak of 16384 gives 16384 * 100 / 32768 = 50; integer division
                    // rounds down, and -32768 gives exactly 100.
                    peaks.add(peak * 100 / 32768)
                    peak = 0
                    samplesInWindow = 0
                }
                i += 2
            }
            // A short read means the stream ended, so the loop stops.
            if (read < wanted) break
            remaining -= read
        }
        if (samplesInWindow > 0) peaks.add(peak * 100 / 32768)
        return peaks.toIntArray()
    }

    /**
     * Fills buffer[0, length) unless the stream ends first; returns the count read.
     */
    private fun readAtMost(input: InputStream, buffer: ByteArray, length: Int): Int {
        var offset = 0
        while (offset < length) {
            // read may return fewer bytes than asked, so the loop keeps filling until length or
            // the end of the stream.
            val read = input.read(buffer, offset, length - offset)
            if (read < 0) break
            offset += read
        }
        return offset
    }

    private fun readTag(input: InputStream): String {
        val bytes = ByteArray(4)
        readFully(input, bytes)
        return String(bytes, Charsets.US_ASCII)
    }

    private fun readInt16(input: InputStream): Int {
        val bytes = ByteArray(2)
        readFully(input, bytes)
        return (bytes[0].toInt() and 0xFF) or ((bytes[1].toInt() and 0xFF) shl 8)
    }

    private fun readInt32(input: InputStream): Int {
        val bytes = ByteArray(4)
        readFully(input, bytes)
        return (bytes[0].toInt() and 0xFF) or ((bytes[1].toInt() and 0xFF) shl 8) or
            ((bytes[2].toInt() and 0xFF) shl 16) or ((bytes[3].toInt() and 0xFF) shl 24)
    }

    private fun readFully(input: InputStream, bytes: ByteArray) {
        var offset = 0
        while (offset < bytes.size) {
            val read = input.read(bytes, offset, bytes.size - offset)
            if (read < 0) throw EOFException("WAV header ends early")
            offset += read
        }
    }

    private fun skipFully(input: InputStream, count: Long) {
        var left = count
        while (left > 0) {
            // skip may return 0 without being at the end, so a single read tells the end of the
            // stream from a stall.
            val skipped = input.skip(left)
            if (skipped <= 0) {
                if (input.read() < 0) throw EOFException("WAV chunk ends early")
                left--
            } else {
                left -= skipped
            }
        }
    }
}
