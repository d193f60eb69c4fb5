/*
 * Gson reply to sending a letter; saveData stores its my_point value in AppPrefs.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName
import jp.garlanor.data.prefs.AppPrefs

class SendLetterResponse {
    @SerializedName("my_point") var point: Float = 0f

    fun saveData() {
        AppPrefs.point = point
    }
}
