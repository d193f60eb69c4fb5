/*
 * Each of the four functions creates a Throwable and takes frame 1 of its stack trace, which is
 * the frame of whoever called that function.
 */
package jp.garlanor.presentation.utils

object LogUtils {

  fun d(message: String) {
    val stackTrace = Throwable().stackTrace
    val element = stackTrace[1]
  }

  fun e(message: String) {
    val stackTrace = Throwable().stackTrace
    val element = stackTrace[1]
  }

  fun i(message: String) {
    val stackTrace = Throwable().stackTrace
    val element = stackTrace[1]
  }

  fun w(message: String) {
    val stackTrace = Throwable().stackTrace
    val element = stackTrace[1]
  }
}
