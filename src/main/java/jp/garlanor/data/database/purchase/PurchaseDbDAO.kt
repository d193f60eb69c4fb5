/*
 * Reads and writes purchase_confirm_db rows by id or by status. Each UPDATE and DELETE returns the
 * number of rows it changed, so 0 means no row had that id; getPurchase returns null in the same
 * case.
 */
package jp.garlanor.data.database.purchase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PurchaseDbDAO {


    /**
     * REPLACE means inserting an existing id overwrites the whole row, including its status and
     * flags.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: PurchaseDb): Long

    /**
     * purchase_data is overwritten along with the status, so callers must pass the value they want
     * to keep.
     */
    @Query("UPDATE purchase_confirm_db SET purchase_status = :status, purchase_data = :purchaseData WHERE id = :id")
    fun updatePurchaseStatus(status: Int, id: String?, purchaseData: String): Int


    @Query("UPDATE purchase_confirm_db SET sendToServer = :status WHERE id = :id")
    fun updateServer(status: Int, id: String?): Int


    @Query("UPDATE purchase_confirm_db SET sendToAdjust = :status WHERE id = :id")
    fun updateAdjust(status: Int, id: String?): Int



    @Query("SELECT * FROM purchase_confirm_db WHERE id = :id")
    fun getPurchase(id: String?): PurchaseDb?

    @Query("SELECT * FROM purchase_confirm_db WHERE purchase_status = :status")
    fun getPurchasesWithSpecificStatus(status: Int?): List<PurchaseDb>

    @Query("SELECT * FROM purchase_confirm_db")
    fun getAllPurchaseConfirm(): List<PurchaseDb>

    /**
     * @param id, The id of the item to be deleted.
     */
    @Query("DELETE FROM purchase_confirm_db WHERE id = :id")
    fun delete(id: String?): Int

    /**
     * Delete all items.
     */
    @Query("DELETE FROM purchase_confirm_db")
    fun deleteAll(): Int

}
