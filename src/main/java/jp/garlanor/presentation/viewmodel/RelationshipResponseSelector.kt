/*
 * Combiner that returns the relationship response unchanged. The content of the second response
 * never affects the result.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.RelationshipData

private object RelationshipResponseSelector : (BaseResponse<RelationshipData>, BaseResponse<Any>) -> BaseResponse<RelationshipData> {
    override fun invoke(relationship: BaseResponse<RelationshipData>, @Suppress("UNUSED_PARAMETER") unUsed: BaseResponse<Any>): BaseResponse<RelationshipData> {
        return relationship
    }
}
