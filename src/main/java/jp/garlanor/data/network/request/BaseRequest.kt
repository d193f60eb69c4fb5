/*
 * Root of the request types: each subclass passes its api name, which Gson writes under the "api"
 * key.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

open class BaseRequest(@SerializedName("api") var api: String? = "")
