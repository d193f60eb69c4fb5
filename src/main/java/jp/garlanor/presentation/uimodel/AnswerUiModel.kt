/*
 * Pairs an optional MeetPeopleUiModel with a list of banners.
 */
package jp.garlanor.presentation.uimodel

import jp.garlanor.data.network.entity.BannerResponse

class AnswerUiModel(val meetPeople: MeetPeopleUiModel?,val bannerList: List<BannerResponse>)
