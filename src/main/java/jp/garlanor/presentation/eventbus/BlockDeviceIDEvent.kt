/*
 * Holds one nullable message string, fixed at construction as a val.
 */
package jp.garlanor.presentation.eventbus

class BlockDeviceIDEvent(val message: String?) {}
