/*
 * A single shared error callback that discards every Throwable it receives.
 */
package jp.garlanor.presentation.activities

object TypingErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // NOP
    }

}
