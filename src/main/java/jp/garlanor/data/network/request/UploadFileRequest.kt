/*
 * Open base for upload requests that holds a checksum sum, a byte size and a time. Subclasses can
 * replace the default API name passed to BaseRequest.
 */
package jp.garlanor.data.network.request

open class UploadFileRequest(sum: String, size: Long, time: Long, api: String = "upl_file_version_2") :
    BaseRequest(api) {
    var sum: String
    var size: Long
    var time: Long

    init {
        this.sum = sum
        this.size = size
        this.time = time
    }

}
