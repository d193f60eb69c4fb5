/*
 * Wraps PurchaseDbDAO with the shared database and forwards most calls unchanged on the caller's
 * thread. insertOrUpdate is the only method with logic of its own.
 */
package jp.garlanor.data.database.purchase

import android.app.Application
import jp.garlanor.data.database.AppDatabase

class PurchaseDbRepository( application: Application) {
    private val purchaseDbDAO : PurchaseDbDAO

    init {
        val db = AppDatabase.getInstance(application)
        this.purchaseDbDAO = db!!.purchaseDAO()
    }

    fun insert(purchase: PurchaseDb): Long {
        return purchaseDbDAO.insert(purchase)
    }

    private fun updatePurchaseStatus(status: Int, id: String?, purchaseData: String): Int {
        return purchaseDbDAO.updatePurchaseStatus(status, id, purchaseData)
    }

    fun updateServer(status: Int, id: String?): Int {
        return purchaseDbDAO.updateServer(status, id)
    }

    fun updateAdjust(status: Int, id: String?): Int {
        return purchaseDbDAO.updateAdjust(status, id)
    }


    fun getPurchases(id: String?): PurchaseDb? {
        return purchaseDbDAO.getPurchase(id)
    }

    fun getAllPurchaseConfirm(): List<PurchaseDb> {
        return purchaseDbDAO.getAllPurchaseConfirm()
    }

    /**
     * Looks up the row by purchase.id and inserts the whole purchase if there is none. Otherwise
     * only the status changes, and the stored purchase_data is written back, so the other fields
     * of the passed purchase are not saved. For example, an existing row with status 0 and a call
     * with status 1 ends with status 1 and its old data.
     */
    fun insertOrUpdate(purchase: PurchaseDb, status: Int) {
        val receivedDb = getPurchases(purchase.id)
        if (receivedDb == null) {
            insert(purchase)
        } else {
            updatePurchaseStatus(status, receivedDb.id, receivedDb.purchaseData)
        }
    }

    fun delete(id: String?): Int {
        return purchaseDbDAO.delete(id)
    }

    fun deleteAll(): Int {
        return purchaseDbDAO.deleteAll()
    }
}
