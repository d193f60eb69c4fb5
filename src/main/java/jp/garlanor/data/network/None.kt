package jp.garlanor.data.network

/**
 * A placeholder type for responses that carry no data payload.
 */
class None
