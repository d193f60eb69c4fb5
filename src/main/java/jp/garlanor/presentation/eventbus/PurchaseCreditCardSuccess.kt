/*
 * Holds a Float point value that can be reassigned, being var.
 */
package jp.garlanor.presentation.eventbus

class PurchaseCreditCardSuccess(var point: Float) {

}
