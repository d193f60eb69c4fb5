/*
 * Request for get_flag_event_firebase, with no fields of its own.
 */
package jp.garlanor.data.network.request

class GetFlagEventFirebaseRequest : BaseRequest("get_flag_event_firebase")
