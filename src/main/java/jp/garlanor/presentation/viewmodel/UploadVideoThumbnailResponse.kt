/*
 * Upload-response callback that does nothing with the result or its code.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.UploadImageResponse

private object UploadVideoThumbnailResponse : (BaseResponse<UploadImageResponse>) -> Unit {
    override fun invoke(response: BaseResponse<UploadImageResponse>) {
    }
}
