/*
 * Builds the display model for one purchasable package from a PurchaseItemEntity. Its price, point
 * and bonus numbers become Doubles and ready-made strings through Util, so the view can show them
 * without further conversion.
 */
package jp.garlanor.presentation.uimodel

import android.content.Context
import java.math.BigDecimal
import jp.garlanor.data.network.entity.PurchaseItemEntity
import jp.garlanor.presentation.utils.Util

class PurchaseItemUiModel(
    var pckId: String,
    var des: String,
    var proId: String,
    var price: Double,
    var text: String,
    var point: String,
    var bonus: String,
    var isShowDivider: Boolean = true
) {

    companion object {

        fun newInstance(entity: PurchaseItemEntity, context: Context): PurchaseItemUiModel {
            // The bonus text takes the price, base points and bonus points as Doubles. Both point
            // values are read through their string form into BigDecimal before they become Double.
            val bonusText = Util.stringBonus(
                context, entity.pri.toDouble(),
                BigDecimal(entity.sourcePoint.toString()).toDouble(),
                BigDecimal(entity.bonusPoint.toString()).toDouble()
            )
            // Instances built here always have isShowDivider set to false, although the
            // constructor default is true.
            return PurchaseItemUiModel(
                pckId = entity.pck_id,
                des = entity.des,
                proId = entity.pro_id,
                price = entity.pri.toDouble(),
                text = entity.text,
                point = Util.formatPointJP(2, 0, BigDecimal(entity.point.toString()).toDouble()) + "pt",
                bonus = bonusText,
                isShowDivider = false
            )
        }
    }

}
