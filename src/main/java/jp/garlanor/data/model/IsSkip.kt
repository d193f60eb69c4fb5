/*
 * Gson model holding a single is_skip flag, which stays false when the key is absent.
 */
package jp.garlanor.data.model

import com.google.gson.annotations.SerializedName

class IsSkip {
    @SerializedName("is_skip")
    var isSkip = false
}
