/*
 * Request for check_term, with no fields of its own.
 */
package jp.garlanor.data.network.request

class CheckTermRequest() : BaseRequest("check_term")
