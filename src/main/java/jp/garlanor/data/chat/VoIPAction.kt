/*
 * Call actions: voice and video requests, call ends, video on/off and ping.
 */
package jp.garlanor.data.chat

enum class VoIPAction {
    None,
    CallEndVoice,
    CallEndVideo,
    OnVideo,
    OffVideo,
    Ping,
    CallReqVoice,
    CallReqVideo
}
