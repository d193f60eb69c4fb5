package jp.garlanor.data

import java.net.URI

/**
 * Where the app's servers are: the URLs the code names, unless the system property
 * "garlanor.server" (host:port) points them all at one server, such as the local replacement of
 * the backend. Then http and https URLs go to that port and the chat socket to the next one.
 */
object ServerSetting {
    fun url(default: String): String {
        val server = System.getProperty("garlanor.server") ?: return default
        val path = URI(default).rawPath.orEmpty()
        val port = server.substringAfter(':').toInt()
        return if (default.startsWith("ws")) "ws://${server.substringBefore(':')}:${port + 1}$path"
        else "http://$server$path"
    }
}
