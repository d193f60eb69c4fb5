/*
 * Request for get_video_url; fileId has no SerializedName, so Gson uses the property name as the
 * key.
 */
package jp.garlanor.data.network.request

class GetVideoUrlRequest(val fileId: String) : BaseRequest("get_video_url")
