/*
 * Builds and tracks the rows of a search filter screen, then turns the user's choices into a
 * SearchWrapper. initData reads an optional JSON SearchWrapper and rebuilds five option groups.
 * Each group is a header row plus one type 1 row whose searchGeneralList holds the selectable
 * chips. updateData then flattens the groups into mListData and publishes a copy through
 * dataBinding. onSelectedChange toggles chips in mListData, and search collects the selected
 * values per group and emits them through searchEvent, so initData has to run before either of
 * them sees any rows.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import jp.garlanor.R
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.presentation.activities.SearchWrapper
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.uimodel.SearchUIMode
import jp.garlanor.presentation.utils.GsonUtil
import jp.garlanor.presentation.utils.rankingList

/**
 * Group ids stored in each row's selectedGroup; onSelectedChange and search find a group's chips
 * by comparing against these values.
 */
const val GROUP_ADVICE_STYLE = 2
const val TROUBLE_TAG = 1
const val GROUP_SPECIAL_FORTUNE = 4
const val GROUP_SEX = 3
const val GROUP_RANK = 5

class SearchViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Rows in display order, and the one list that onSelectedChange mutates and search reads.
     * addAll copies references, so the group lists below hold the same SearchUIMode objects that
     * get toggled here.
     */
    private val mListData = arrayListOf<SearchUIMode>()

    /**
     * Each group list holds two rows: a type 0 title and a type 1 row carrying the group's chips
     * in searchGeneralList.
     */
    private val mGroupRank = arrayListOf<SearchUIMode>()
    private val mGroupTroubleTag = arrayListOf<SearchUIMode>()
    private val mGroupSpecialFortune = arrayListOf<SearchUIMode>()
    private val mGroupAdviceStyle = arrayListOf<SearchUIMode>()
    private val mGroupSex = arrayListOf<SearchUIMode>()

    /**
     * Receives a fresh list copy on every change, so observers never hold mListData itself, though
     * the row objects inside are shared.
     */
    var dataBinding: SingleLiveEvent<List<SearchUIMode>>
    var searchEvent: SingleLiveEvent<SearchWrapper>

    init {
        dataBinding = SingleLiveEvent()
        // mListData is still empty here, so observers first get an empty list until initData runs.
        dataBinding.value = mListData.toList()

        searchEvent = SingleLiveEvent()
    }

    /**
     * Chip values run 1..7 in the order they are added, and the selection step below depends on
     * that: value v sits at index v - 1.
     */
    private fun initGroupAdviceStyle(listStyle: List<Int>?) {
        mGroupAdviceStyle.clear()
        mGroupAdviceStyle.add(
            SearchUIMode(
                type = 0,
                content = context.getString(R.string.sch_consultation_title)
            )
        )

        val listItem = arrayListOf<SearchUIMode>()
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_ADVICE_STYLE,
                value = 1,
                content = context.getString(R.string.sch_clear_answer)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_ADVICE_STYLE,
                value = 2,
                content = context.getString(R.string.sch_gently_answer)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_ADVICE_STYLE,
                value = 3,
                content = context.getString(R.string.sch_carefully_answer)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_ADVICE_STYLE,
                value = 4,
                content = context.getString(R.string.sch_immediately_answer)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_ADVICE_STYLE,
                value = 5,
                content = context.getString(R.string.sch_bright_anyway)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_ADVICE_STYLE,
                value = 6,
                content = context.getString(R.string.sch_listen_carefully)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_ADVICE_STYLE,
                value = 7,
                content = context.getString(R.string.sch_lead)
            )
        )

        // Uses the value as a position: listStyle [3] marks index 2, the "carefully answer" chip.
        // A value of 0 or above 7 throws IndexOutOfBoundsException.
        listStyle?.forEach {
            listItem[it - 1].isSelected = true
        }

        // The wrapper row carries selectedGroup so search can recognise it; its content is empty
        // because only the chips inside are shown.
        mGroupAdviceStyle.add(
            SearchUIMode(
                type = 1,
                content = "",
                selectedGroup = GROUP_ADVICE_STYLE,
                searchGeneralList = listItem
            )
        )
    }

    /**
     * Options come from rankingList, one chip per entry, with the key as value and the entry's
     * text as content.
     */
    private fun initGroupRank(listRank: List<Int>?) {
        mGroupRank.clear()
        mGroupRank.add(
            SearchUIMode(
                type = 0,
                content = context.getString(R.string.rank)
            )
        )

        val listItem = arrayListOf<SearchUIMode>()
        rankingList.forEach { (key, value) ->
            listItem.add(
                SearchUIMode(
                    type = 1,
                    selectedGroup = GROUP_RANK,
                    value = key,
                    content = value
                )
            )
        }

        // Matches by value rather than position, so a rank that is not in rankingList is ignored
        // and a repeated rank just re-marks the same chip.
        listRank?.forEach { rank ->
            listItem.forEachIndexed { i, item ->
                if (rank == item.value) {
                    listItem[i].isSelected = true
                }
            }
        }

        mGroupRank.add(
            SearchUIMode(
                type = 1,
                content = "",
                selectedGroup = GROUP_RANK,
                searchGeneralList = listItem
            )
        )
    }

    /**
     * Sex values are 0, 1 and 2 in add order, so they are used directly as indexes below.
     */
    private fun initGroupSex(listSex: List<Int>?) {
        mGroupSex.clear()
        mGroupSex.add(
            SearchUIMode(
                type = 0,
                content = context.getString(R.string.sch_sex)
            )
        )

        val listItem = arrayListOf<SearchUIMode>()
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SEX,
                value = 0,
                content = context.getString(R.string.register_gender_men_text)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SEX,
                value = 1,
                content = context.getString(R.string.register_gender_women_text)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SEX,
                value = 2,
                content = context.getString(R.string.register_gender_other_text)
            )
        )

        // listSex [1] marks index 1, the women chip; any value outside 0..2 throws
        // IndexOutOfBoundsException.
        listSex?.forEach {
            listItem[it].isSelected = true
        }

        mGroupSex.add(
            SearchUIMode(
                type = 1,
                content = "",
                selectedGroup = GROUP_SEX,
                searchGeneralList = listItem
            )
        )
    }

    /**
     * Values are not in add order here: 9 comes seventh, before 7 and 8. The selection step
     * therefore has to match by value, not by index.
     */
    private fun initGroupSpecialFortune(listSpecialFortune: List<Int>?) {
        mGroupSpecialFortune.clear()
        mGroupSpecialFortune.add(
            SearchUIMode(
                type = 0,
                content = context.getString(R.string.title_special_fortunes)
            )
        )

        val listItem = arrayListOf<SearchUIMode>()
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                value = 1,
                content = context.getString(R.string.tarot)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                value = 2,
                content = context.getString(R.string.four_pillars_of_destiny)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                value = 3,
                content = context.getString(R.string.lushi)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                value = 4,
                content = context.getString(R.string.palmistry)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                value = 5,
                content = context.getString(R.string.astrology)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                value = 6,
                content = context.getString(R.string.kusei_kigaku)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                value = 9,
                content = context.getString(R.string.channeling)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                value = 7,
                content = context.getString(R.string.counseling)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                value = 8,
                content = context.getString(R.string.other)
            )
        )

        // For example, listSpecialFortune [9] marks the seventh chip (index 6, channeling), and
        // [7] marks index 7 (counseling).
        listSpecialFortune?.forEach { special ->
            listItem.forEachIndexed { i, item ->
                if (special == item.value) {
                    listItem[i].isSelected = true
                }
            }
        }

        mGroupSpecialFortune.add(
            SearchUIMode(
                type = 1,
                content = "",
                selectedGroup = GROUP_SPECIAL_FORTUNE,
                searchGeneralList = listItem
            )
        )
    }

    /**
     * Tag values run 1..5 in add order, so the selection step indexes with value - 1.
     */
    private fun initGroupTroubleTag(listTag: List<Int>?) {
        mGroupTroubleTag.clear()
        mGroupTroubleTag.add(
            SearchUIMode(
                type = 0,
                content = context.getString(R.string.sch_worries)
            )
        )

        val listItem = arrayListOf<SearchUIMode>()
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = TROUBLE_TAG,
                value = 1,
                content = context.getString(R.string.love)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = TROUBLE_TAG,
                value = 2,
                content = context.getString(R.string.marriage)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = TROUBLE_TAG,
                value = 3,
                content = context.getString(R.string.reconciliation)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = TROUBLE_TAG,
                value = 4,
                content = context.getString(R.string.couple_life)
            )
        )
        listItem.add(
            SearchUIMode(
                type = 1,
                selectedGroup = TROUBLE_TAG,
                value = 5,
                content = context.getString(R.string.forbidden_love)
            )
        )

        // listTag [1] marks index 0, love; a tag of 0 or above 5 throws IndexOutOfBoundsException.
        listTag?.forEach {
            listItem[it - 1].isSelected = true
        }

        mGroupTroubleTag.add(
            SearchUIMode(
                type = 1,
                content = "",
                selectedGroup = TROUBLE_TAG,
                searchGeneralList = listItem
            )
        )
    }

    /**
     * Rebuilds the full row list in a fixed order: name title, the type 3 name input row, the five
     * groups, the talk-now row, and finally the type 2 row. That last position matters to
     * onSelectedChange.
     */
    private fun updateData() {
        //search by name
        mListData.clear()
        mListData.add(
            SearchUIMode(
                type = 0,
                content = context.getString(R.string.search_name)
            )
        )
        mListData.add(
            SearchUIMode(
                type = 3,
                content = ""
            )
        )

        mListData.addAll(mGroupRank)
        mListData.addAll(mGroupTroubleTag)
        mListData.addAll(mGroupSpecialFortune)
        mListData.addAll(mGroupAdviceStyle)
        mListData.addAll(mGroupSex)

        // "talk now" row: its checked state decides the status filter in search()
        mListData.add(
            SearchUIMode(
                type = 0,
                content = context.getString(R.string.sch_talk_now),
                visibilityStateSwipe = true,
                isCheckedLabel = if (AppPrefs.showLoggedInUsers) true else false
            )
        )

        // The closing type 2 row starts out checked when any chip in any group is already
        // selected, for example when initData restored a saved filter.
        var isCheckedLabel = false
        mListData.filter { it.type == 1 }
            .forEach {
                if (it.searchGeneralList.any { it.isSelected }) {
                    isCheckedLabel = true
                }
            }

        mListData.add(
            SearchUIMode(
                type = 2,
                content = context.getString(R.string.sch_sex),
                isCheckedLabel = isCheckedLabel
            )
        )

        // Publishes a snapshot copy so later edits to mListData don't change the list observers
        // already hold.
        dataBinding.value = mListData.toList()
    }

    /**
     * A null json falls back to an empty SearchWrapper. GsonUtil.toObject is typed nullable, so
     * each group must accept null and is then built with nothing selected.
     */
    fun initData(json: String?) {
        val searchWrapper: SearchWrapper? = if (json == null) {
            SearchWrapper()
        } else {
            GsonUtil.toObject(json, SearchWrapper::class.java)
        }

        // Each init clears its own group first, so calling initData again replaces the groups
        // instead of appending. updateData must come after all five, because it copies whatever
        // the group lists hold at that moment.
        initGroupRank(searchWrapper?.listRank)
        initGroupTroubleTag(searchWrapper?.listTag)
        initGroupAdviceStyle(searchWrapper?.listStyle)
        initGroupSpecialFortune(searchWrapper?.listSpecialFortune)
        initGroupSex(searchWrapper?.listSex)

        updateData()
    }

    /**
     * Flips every chip in the given group whose id matches. In the same pass it decides whether
     * anything at all is selected, and writes that to the type 2 row.
     */
    fun onSelectedChange(id: String, group: Int, type: Int) {
        var isCheckedLabel = false
        // isCheckedLabel only sees the type 1 rows visited before the type 2 row. This works
        // because updateData puts the type 2 row last, so every group has been scanned by then.
        mListData.forEach {
            if (it.type == 1) {
                it.searchGeneralList.forEach {
                    if (it.selectedGroup == group && it.id == id) {
                        it.isSelected = !it.isSelected
                    }
                    if (it.isSelected) {
                        isCheckedLabel = true
                    }
                }
            } else if (it.type == 2) {
                it.isCheckedLabel = isCheckedLabel
            }
        }

        // Posting a new list instance lets observers that compare references notice the change,
        // even though only row fields were mutated.
        dataBinding.value = mListData.toMutableList()
    }

    /**
     * Reads the current selection straight from mListData and builds a new SearchWrapper; nothing
     * in it is stored back on the view model.
     */
    fun search() {
        val searchWrapper = SearchWrapper()
        val listRank = arrayListOf<Int>()
        val listStyle = arrayListOf<Int>()
        val listSex = mutableListOf<Int>()
        val listTag = arrayListOf<Int>()
        val listSpecialFortune = arrayListOf<Int>()
        var listStatus = mutableListOf<Int>()

        // A row is matched to a group only through its selectedGroup. In updateData only the type
        // 1 wrapper rows get one, so the chips are read from their searchGeneralList.
        mListData.forEach {

            if (it.selectedGroup == GROUP_RANK) {
                it.searchGeneralList.forEach {
                    if (it.isSelected) {
                        listRank.add(it.value)
                    }
                }
            }

            if (it.selectedGroup == GROUP_ADVICE_STYLE) {
                it.searchGeneralList.forEach {
                    if (it.isSelected) {
                        listStyle.add(it.value)
                    }
                }
            }

            if (it.selectedGroup == GROUP_SPECIAL_FORTUNE) {
                it.searchGeneralList.forEach {
                    if (it.isSelected) {
                        listSpecialFortune.add(it.value)
                    }
                }
            }

            if (it.selectedGroup == TROUBLE_TAG) {
                it.searchGeneralList.forEach {
                    if (it.isSelected) {
                        listTag.add(it.value)
                    }
                }
            }

            if (it.selectedGroup == GROUP_SEX) {
                it.searchGeneralList.forEach {
                    if (it.isSelected) {
                        listSex.add(it.value)
                    }
                }
            }

            // The talk-now row is the only row built with visibilityStateSwipe set. When it is
            // checked, status is [1, 2]; when it is not, status is [0, 1, 2]. Before initData
            // there is no such row, so status stays an empty list.
            if (it.type == 0 && it.visibilityStateSwipe) {
                listStatus = if (it.isCheckedLabel) {
                    arrayListOf(1, 2)
                } else {
                    arrayListOf(0, 1, 2)
                }
            }
        }

        searchWrapper.listRank = listRank
        searchWrapper.listStyle = listStyle
        searchWrapper.listSex = listSex
        searchWrapper.listTag = listTag
        searchWrapper.listSpecialFortune = listSpecialFortune
        searchWrapper.status = listStatus

        // Emitted once per call through the single-shot event, so the receiver handles each search
        // only once.
        searchEvent.value = searchWrapper
    }
}
