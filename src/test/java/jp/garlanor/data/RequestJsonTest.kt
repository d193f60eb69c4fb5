package jp.garlanor.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import jp.garlanor.AppTestRunner
import jp.garlanor.data.network.request.LoginByEmailRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RequestJsonTest {

    @Test
    fun emailLoginSendsItsApiNameFieldsAndTheSha1OfThePassword() {
        val json = Gson().toJsonTree(LoginByEmailRequest("user@example.jp", "secret1")) as JsonObject

        assertEquals("login_version_2", json["api"].asString)
        assertEquals("user@example.jp", json["email"].asString)
        assertEquals("00cafd126182e8a9e7c01bb2f0dfd00496be724f", json["pwd"].asString)
        assertEquals(1, json["device_type"].asInt)
        assertEquals("garlanor", json["application"].asString)
    }
}
