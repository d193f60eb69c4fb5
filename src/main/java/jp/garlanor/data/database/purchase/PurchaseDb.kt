/*
 * Maps one purchase record to a row of purchase_confirm_db keyed by id. Each row holds the store
 * data, an Int status and two Int flags, which PurchaseDbDAO updates one column at a time.
 */
package jp.garlanor.data.database.purchase

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity (tableName = "purchase_confirm_db")
class PurchaseDb {
    @ColumnInfo(name = "price")
    var price : Double = 0.0

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    var id : String = ""


    @ColumnInfo(name = "pck_id")
    var pckID: String = ""


    @ColumnInfo(name = "product_id")
    var productId: String = ""

    @ColumnInfo(name = "transaction_id")
    var transactionId: String = ""

    @ColumnInfo(name = "signature")
    var signature: String = ""

    @ColumnInfo(name = "purchase_data")
    var purchaseData: String = ""

    // Stays -1 until an insert or updatePurchaseStatus sets a status.
    @ColumnInfo(name = "purchase_status")
    var purchaseStatus: Int = -1

    @ColumnInfo(name = "sendToServer")
    var sendToServer: Int = 0

    @ColumnInfo(name = "sendToAdjust")
    var sendToAdjust: Int = 0

    @ColumnInfo(name = "user_id")
    var userId: String = ""

}
