/*
 * Checks that the app's chat socket follows the screen's lifecycle. A new user opens TopActivity.
 * A second logged-in user, Peer, sends PRC messages over its own WebSocket, and the test collects
 * the OnMessageEvent values posted on the EventBus. Messages must arrive while the screen is
 * started, and none may arrive after pause and stop. Peer logs in by HTTP POST to the server named
 * by the garlanor.server property, connects its socket to the next port up, and authenticates with
 * the login token before any send.
 */
package jp.garlanor

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.security.MessageDigest
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import jp.garlanor.presentation.activities.TopActivity
import jp.garlanor.presentation.eventbus.OnMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ChatSocketTest {

    @Test
    fun theChatSocketIsOpenOnlyWhileTheAppIsInTheForeground() {
        val me = signUpNewUser()
        val received = CopyOnWriteArrayList<String>()
        // CopyOnWriteArrayList lets the subscriber add values and the test read or clear them from
        // different threads without locking.
        val subscriber = object {
            @Subscribe fun on(event: OnMessageEvent) { received += event.message.value }
        }
        EventBus.getDefault().register(subscriber)
        val peer = Peer("aoi@example.com", "aoi-pass")
        try {
            val screen = Robolectric.buildActivity(TopActivity::class.java).setup()
            // Resends "wt" every 200 ms until something arrives, so the test does not depend on
            // when the app's socket finished connecting; waitUntil fails after its default 10
            // seconds.
            waitUntil { peer.typing(me.userId, "wt"); Thread.sleep(200); received.isNotEmpty() }

            // Pausing and stopping, then advancing the main looper 2 seconds and sleeping, gives
            // the app time to close its socket. Clearing afterwards drops anything that arrived
            // before the close.
            screen.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            Thread.sleep(500)
            received.clear()
            peer.typing(me.userId, "sw")
            // After a second's sleep and a looper idle, a message that still reached an open
            // socket would show up in received.
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(received.isEmpty())
        } finally {
            peer.close()
            EventBus.getDefault().unregister(subscriber)
        }
    }

    /** Another user, on another app: logged in over HTTP and chatting over its own socket. */
    private class Peer(email: String, password: String) {
        /**
         * Expects "host:port"; the !! fails the test when the property is unset.
         */
        private val server = System.getProperty("garlanor.server")!!
        private val gson = Gson()
        /**
         * The password goes out as lowercase hex SHA-1, and the reply's "data" object supplies
         * user_id and token.
         */
        private val login = post("""{"api":"login_version_2","email":"$email","pwd":"${sha1(password)}"}""")["data"].asJsonObject
        private val userId = login["user_id"].asString
        private val socket = object : WebSocketClient(URI("ws://${server.substringBefore(':')}:${server.substringAfter(':').toInt() + 1}/chat")) {
            override fun onOpen(handshakedata: ServerHandshake?) {}
            override fun onMessage(message: String?) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }.apply {
            // connectBlocking waits for the handshake, so the AUTH2 message is sent on an open
            // socket.
            connectBlocking()
            send(message("server", "AUTH2", login["token"].asString))
        }

        fun typing(to: String, value: String) = socket.send(message(to, "PRC", value))

        fun close() = socket.closeBlocking()

        /**
         * The id joins sender, receiver and nanoTime with '&', so repeated sends get distinct ids.
         */
        private fun message(to: String, type: String, value: String) = gson.toJson(
            mapOf("from" to userId, "to" to to, "msgType" to type, "value" to value, "id" to "$userId&$to&${System.nanoTime()}"))

        private fun post(body: String): JsonObject {
            val connection = URL("http://$server/").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
            return gson.fromJson(connection.inputStream.reader().readText(), JsonObject::class.java)
        }

        /**
         * Each digest byte becomes two hex digits, giving a 40-character string.
         */
        private fun sha1(text: String) = MessageDigest.getInstance("SHA-1")
            .digest(text.toByteArray(Charsets.ISO_8859_1)).joinToString("") { "%02x".format(it) }
    }
}
