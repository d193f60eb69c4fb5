/*
 * Carries a transaction id for a request body.
 */
package jp.garlanor.data.network.entity

class LogBeforePurchaseEntity(var transaction_id: String)
