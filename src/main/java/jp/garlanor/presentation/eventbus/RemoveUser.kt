/*
 * Holds a nullable user ID that can be reassigned, being var.
 */
package jp.garlanor.presentation.eventbus

class RemoveUser(var userId: String?) {

}
