/*
 * Serialises a password-change request with Gson and checks the JSON it yields: the api name, both
 * passwords in hashed form, the new password again unhashed, and the refresh token.
 */
package jp.garlanor.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import jp.garlanor.data.network.request.ChangePassRequest
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestJsonTest {

    @Test
    fun passwordChangeSendsItsApiNameAndThePasswordsAsSha1() {
        val json = Gson().toJsonTree(ChangePassRequest("newpass1", "oldpass1", "refresh-1")) as JsonObject

        assertEquals("chg_pwd", json["api"].asString)
        assertEquals("b63ea448c76cc939d8e0672db09d076d1361a6d3", json["new_pwd"].asString)
        assertEquals("b92722464eecfb2155d2df1dba75abcbb77a89e7", json["old_pwd"].asString)
        // Only the new password also travels unhashed, under original_pwd.
        assertEquals("newpass1", json["original_pwd"].asString)
        assertEquals("refresh-1", json["refresh_token"].asString)
    }
}
