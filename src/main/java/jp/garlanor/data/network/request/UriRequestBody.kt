/*
 * Streams the content behind an Android Uri into an OkHttp request body. It opens a fresh stream
 * through the app's ContentResolver each time writeTo runs.
 */
package jp.garlanor.data.network.request

import android.net.Uri

import java.io.IOException
import java.io.InputStream

import jp.garlanor.extension.getAppContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Source
import okio.source

class UriRequestBody( var uri: Uri,  var mediaType: String?) : RequestBody() {
    /**
     * Returns the Content-Type header for this body.
     * Returns HTTP request MediaType.
     */
    override fun contentType(): MediaType? {
        // Returns null when mediaType is null or cannot be parsed, and then no media type is
        // reported for the body.
        return mediaType?.let { it.toMediaTypeOrNull() }
    }

    /**
     * Copies the content behind the uri into the sink.
     */
    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // contentLength is not overridden, so OkHttp treats the length as unknown (-1). If the
        // resolver returns a null stream, nothing is written and the body is empty.
        val fileInputStream: InputStream? = getAppContext().contentResolver.openInputStream(uri)
        fileInputStream?.let {
            var source: Source? = null
            try {
                source = it.source()
                sink.writeAll(source)
            } finally {
                // Runtime exceptions thrown by close propagate. Other exceptions from close are
                // dropped so they do not replace the result of the copy.
                try {
                    source?.close()
                } catch (rethrown: RuntimeException) {
                    throw rethrown
                } catch (ignored: Exception) {
                }

            }
        }

    }

}
