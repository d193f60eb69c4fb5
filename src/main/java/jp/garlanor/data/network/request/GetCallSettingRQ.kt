/*
 * Request for get_call_setting, with no fields of its own.
 */
package jp.garlanor.data.network.request

class GetCallSettingRQ : BaseRequest("get_call_setting")
