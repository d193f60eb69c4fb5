/*
 * Pairs each voice or video call outcome with an integer code.
 */
package jp.garlanor.data.chat

enum class CallType(val value: Int){
    None(0),
    VoiceCallAnswer(2),
    VoiceCallRefuse(3),
    VoiceCallBusy(4),
    VideoCallAnswer(6),
    VideoCallRefuse(7),
    VideoCallBusy(8)
}
