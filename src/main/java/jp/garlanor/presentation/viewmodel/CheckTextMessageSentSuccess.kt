/*
 * Success callback that takes a nullable message id and does nothing.
 */
package jp.garlanor.presentation.viewmodel

private object CheckTextMessageSentSuccess : (Long?) -> Unit {
    override fun invoke(messageId: Long?) {
    }
}
