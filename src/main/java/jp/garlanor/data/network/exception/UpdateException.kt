/*
 * Exception holding a nullable updateMessage; its own exception message stays null.
 */
package jp.garlanor.data.network.exception

class UpdateException (
    var updateMessage: String?
) : Exception()
