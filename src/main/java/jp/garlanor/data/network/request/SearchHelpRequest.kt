/*
 * Has no fields of its own; it only passes get_faqs to BaseRequest.
 */
package jp.garlanor.data.network.request

class SearchHelpRequest : BaseRequest("get_faqs")
