/*
 * Plain Exception with a required message; RefreshTokenInterceptor throws it for code 998.
 */
package jp.garlanor.data.network.exception

class BlockIPException (message: String) :
    Exception(message)
