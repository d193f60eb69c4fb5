/*
 * Facebook login: the inherited LoginRequest fields plus the given id under fb_id.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class LoginByFacebookRequest(facebookId:String): LoginRequest() {

    @SerializedName("fb_id")
    var facebookID: String? = facebookId
}
