package jp.garlanor.data.model

/**
 * Holds a value that may be null, so that it can travel through Rx streams, which carry no nulls.
 */
data class Optional<T>(val value: T?)
