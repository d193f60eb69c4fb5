/*
 * Handles a user-info response. Only on code 0 with non-null data, it publishes the user info UI
 * model and persists the data. When checkUnlockAll is set, it also updates dialogOpenAll by
 * comparing points.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.presentation.uimodel.UserInfoUiModel

internal class UserInfoResponse(private val checkUnlockAll: Boolean, private val viewModel: MessageDetailViewModel) : (BaseResponse<GetUserInfoResponse>) -> Unit {
    override fun invoke(response: BaseResponse<GetUserInfoResponse>) {
        if (response.code == 0) {
            response.data?.apply {

                viewModel.myInfo.value = UserInfoUiModel.newInstance(this)
                saveData()

                if (checkUnlockAll) {
                    // pointToUnlockAll must already hold a value, or the !! throws. For example,
                    // point 50 against 30 gives true, and 20 against 30 gives false.
                    viewModel.dialogOpenAll.value = point >= viewModel.pointToUnlockAll.value!!
                }
            }
        }
    }
}
