/*
 * Request with no fields of its own, passing "user_approve_term" to BaseRequest.
 */
package jp.garlanor.data.network.request

class UserApproveTermRequest : BaseRequest("user_approve_term")
