/*
 * Calls get_banned_word_v2 with a version field that defaults to 7.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetDirtyWord(@field:SerializedName("version") val version:Int = 7) : BaseRequest("get_banned_word_v2")
