/*
 * Serializable Gson model that MaintainException fills from the JSON text it receives; every field
 * defaults to empty or false.
 */
package jp.garlanor.data.network.exception

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class MaintainError (

    @SerializedName("maintain_page_content")
    var maintainPage: String? = "",

    @SerializedName("use_redirect_url")
    var redirect: Boolean? = false,

    @SerializedName("redirect_url")
    var url: String? = ""

) : Serializable
