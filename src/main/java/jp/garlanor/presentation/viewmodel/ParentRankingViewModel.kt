/*
 * Holds the ranking selection shared by observers: the type code, starting at the daily code, and
 * the tab, starting at hall of fame. It also has a one-shot signal for an empty hall-of-fame list.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.utils.TabRanking
import jp.garlanor.presentation.utils.TypeRanking

class ParentRankingViewModel(application: Application) : BaseViewModel(application) {
    var typeRanking = MutableLiveData<Int>().apply {
        value = TypeRanking.Daily.code
    }
    var tabRanking = MutableLiveData<TabRanking>().apply {
        value = TabRanking.HALL_OF_FAME
    }

    var emptyDataHallOfFame = SingleLiveEvent<Boolean>()

}
