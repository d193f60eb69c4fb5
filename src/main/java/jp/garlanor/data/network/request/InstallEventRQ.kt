/*
 * Request for install_application; the properties have no SerializedName, so their snake_case
 * names become the JSON keys.
 */
package jp.garlanor.data.network.request

class InstallEventRQ(var device_type: Int = 1, var unique_number: String="", var application : String = "garlanor"):BaseRequest("install_application")
