/*
 * Builds the point-package list request. Its defaults ask for Chat's code and the Default package
 * flag, with the codes taken from the nested enums.
 */
package jp.garlanor.data.network.request

class PurchaseItemRQ(
    var pro_type: Int = 1,
    var action_type: Int = PointType.Chat.code,
    var app_id: String = "jp.garlanor.app",
    var package_flag: Long = 0L
) : BaseRequest(API) {
    companion object {
        const val API = "lst_action_point_pck_version_3"
    }

    /**
     * Codes run from 1 to 10, and None is 0.
     */
    enum class PointType(var code: Int) {
        Chat(1),
        VoiceCall(2),
        VideoCall(3),
        Gift(4),
        Comment(5),
        SubComment(6),
        BackStage(7),
        SaveImage(8),
        Other(9),
        MinPoint(10),
        None(0)
    }

    enum class PackageFlag(var code: Long) {
        Default(0L),
        Special(1L)
    }
}
