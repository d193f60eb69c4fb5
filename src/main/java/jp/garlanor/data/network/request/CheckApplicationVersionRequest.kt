/*
 * Builds the payload for the check_application_version call from four Gson-keyed properties copied
 * from constructor arguments, so a no-argument call sends the defaults below.
 */
package jp.garlanor.data.network.request

import com.google.gson.annotations.SerializedName
import jp.garlanor.presentation.utils.AppUtils

class CheckApplicationVersionRequest(applicationName : String? = "garlanor",deviceType : Int = 1,applicationType : Int? = 3,applicationVersion : String = AppUtils.getAppVersion()) : BaseRequest("check_application_version") {

    @SerializedName("application_name")
    var applicationName : String? = applicationName

    @SerializedName("device_type")
    var deviceType : Int = deviceType

    @SerializedName("application_type")
    var applicationType : Int? = applicationType

    /**
     * The default comes from AppUtils.getAppVersion(), which is evaluated again on each
     * construction.
     */
    @SerializedName("application_version")
    var applicationVersion : String = applicationVersion
}
