/*
 * Request for get_point_setting, whose nullable application field defaults to "garlanor".
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetPointSettingRQ(@SerializedName("application") var applicationName: String? = "garlanor") : BaseRequest("get_point_setting")
