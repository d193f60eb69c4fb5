/*
 * Message kinds whose enum names are sent and matched as the msgType string.
 */
package jp.garlanor.data.chat

enum class MessageType {
    PP,
    CMD,
    AUTH2,
    PRC,
    MDS,
    FREE,
    PAYMENT,
    TEMPLATE,
    FILE,
    SVOICE,
    EVOICE,
    SVIDEO,
    EVIDEO,
    BANNER_REGISTER,
    BANNER_MESSAGE
}
