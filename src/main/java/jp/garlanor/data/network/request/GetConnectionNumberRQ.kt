/*
 * Request for get_connection_number, with no fields of its own.
 */
package jp.garlanor.data.network.request

class GetConnectionNumberRQ : BaseRequest("get_connection_number")
