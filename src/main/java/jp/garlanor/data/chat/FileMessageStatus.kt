/*
 * Gives each file message approval state a fixed integer code, with denial stored as negative one.
 */
package jp.garlanor.data.chat

enum class FileMessageStatus(val value: Int) {
    Denied(-1),
    Pending(0),
    Approve(1)
}
