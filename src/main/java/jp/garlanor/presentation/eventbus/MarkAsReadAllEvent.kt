/*
 * Wraps a nullable user ID that is fixed at construction.
 */
package jp.garlanor.presentation.eventbus

class MarkAsReadAllEvent(val userId: String?) {

}
