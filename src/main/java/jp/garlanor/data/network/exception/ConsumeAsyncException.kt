/*
 * Exception holding a nullable consumeFail string; its own exception message stays null.
 */
package jp.garlanor.data.network.exception

class ConsumeAsyncException (
    var consumeFail: String?
) : Exception()
