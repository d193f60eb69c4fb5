/*
 * Request with no fields of its own that only names the get_my_page_inf call.
 */
package jp.garlanor.data.network.request

class GetMyPageInfoRequest : BaseRequest("get_my_page_inf")
