/*
 * Image upload request that reuses UploadFileRequest's sum, size and time. It passes
 * "upl_img_version_2" to BaseRequest and adds an image category and a file id, both fixed at
 * construction.
 */
package jp.garlanor.data.network.request

class UploadImageRequest(
    imageCategory: Int,
    sum: String,
    size: Long,
    time: Long,
    fileId: String = ""
) :
    UploadFileRequest(sum, size, time, "upl_img_version_2") {
    val imageCategory: Int
    val fileId: String

        init {
            this.imageCategory = imageCategory
            this.fileId = fileId
        }

        /**
         * Named Int category codes. The constructor does not check imageCategory against them, so
         * it accepts any Int.
         */
        companion object {

            const val CHAT_IMAGE = 0
            const val PUBLIC_IMAGE = 1
            const val BACKSTAGE_IMAGE = 2
            const val AVATAR_IMAGE = 3
            const val THUMBNAIL_VIDEO = 4
            const val VERIFY_IMAGE = 10
        }
}
