/*
 * Bundles a news list response with the wrapped results of a term check and a point-back call, all
 * held as mutable properties.
 */
package jp.garlanor.presentation.viewmodel

import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.CheckTermResponse
import jp.garlanor.data.network.entity.ListNewResponse
import jp.garlanor.data.network.entity.SkyFallPointBackResponse

class DataDialog(
    var listNewResponse: ListNewResponse,
    var checkTermResponse: BaseResponse<CheckTermResponse>,
    var skyFallPointBackResponse: BaseResponse<SkyFallPointBackResponse>
)
