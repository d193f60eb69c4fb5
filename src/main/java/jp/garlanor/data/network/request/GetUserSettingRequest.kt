/*
 * Request for user_setting, whose optional type field defaults to null.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName

class GetUserSettingRequest(@SerializedName("type") var type: String? = null) : BaseRequest("user_setting")
