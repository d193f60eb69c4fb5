/*
 * The constructor's pageType is copied into a nullable page_type property.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class StaticPageRequest(
    pageType: Int
) : BaseRequest("static_page") {
    @SerializedName("page_type")
    var pageType: Int? = pageType
}
