/*
 * Loads pages of users for a selected tab, turns them into AnswerUiModel rows and publishes them
 * through SingleLiveEvent fields. getMeetPeople builds a request from the tab index and the skip
 * offset. For tabs 0 and 1 it zips that request with the banner list, then hands the result to
 * handleData, which rebuilds or extends the shared list and advances skip. The view model
 * registers with the event bus in init and unregisters in onCleared. While it is registered, CMD
 * chat messages and RemoveUser events drop matching users from the list. gotoProfile publishes the
 * chosen user together with the ordered ids of every user row.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import jp.garlanor.data.chat.MessageReceiveObject
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.entity.BannerResponse
import jp.garlanor.data.network.entity.MeetPeopleResponse
import jp.garlanor.data.network.request.BannerRequest
import jp.garlanor.data.network.request.MeetPeopleRequest
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.extension.add
import jp.garlanor.extension.registerEventBus
import jp.garlanor.extension.unregisterEventBus
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.eventbus.OnMessageEvent
import jp.garlanor.presentation.eventbus.RemoveUser
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.uimodel.AnswerUiModel
import jp.garlanor.presentation.uimodel.MeetPeopleUiModel
import jp.garlanor.presentation.utils.BannerType
import jp.garlanor.presentation.utils.SpecialFortunes
import jp.garlanor.presentation.utils.UserLevel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnswerListViewModel(application: Application, private val authRepos: AuthRepos) :
    BaseViewModel(application) {

    val loading = SingleLiveEvent<Boolean>()
    val onMeetPeopleLoaded = SingleLiveEvent<Boolean>()
    val gotoProfile = SingleLiveEvent<GotoProfileData>()

    /**
     * Offset of the next page. A non-load-more getMeetPeople resets it to 0, and each handled
     * response adds 12, the page size used in every request.
     */
    var skip = 0
    /**
     * Working rows. A banner row sits at index 0 only when the first page had banners. Changes are
     * published to answerList as copies, so observers never hold the list being mutated.
     */
    var list: MutableList<AnswerUiModel> = mutableListOf()
    val answerList = SingleLiveEvent<List<AnswerUiModel>>().apply { value = emptyList() }
    val emptyUser = SingleLiveEvent<Boolean>()

    init {
        registerEventBus()
    }

    /**
     * Pairs the user page with the banner response for tabs 0 and 1. handleData tells it apart
     * from a bare BaseResponse by its type.
     */
    class Data(val user: BaseResponse<List<MeetPeopleResponse>>, val banner: BaseResponse<List<BannerResponse>>) {

    }

    class GotoProfileData(
        val userId: String,
        val userIds: List<String>
    )

    private fun addOrRemoveItem(messageReceive: MessageReceiveObject) {
        /**
         * Only this one command type removes a row; any other command leaves the list and
         * answerList untouched. Once matched, the list is republished even if no user had that id.
         */
        when (messageReceive.messageCMDType()) {
            "\\Ablock&" -> {
                val index = list.indexOfFirst { item -> item.meetPeople?.userId == messageReceive.from }
                if (index >= 0) {
                    list.removeAt(index)
                }
                answerList.value = list.toList()
            }
        }
    }

    private fun checkTabForBanner(tab: Int): Boolean {
        // Only these two tabs fetch banners as well as users.
        return (tab == 1 || tab == 0)
    }

    private fun getMeetPeopleRequest(skip: Int, tabPosition: Int): MeetPeopleRequest {
        // Every request asks for 12 items starting at skip. Tab 1 sends every UserLevel code
        // except NONE's. Tabs 2 to 8 send a single level and tabs 9 to 17 a single special
        // fortune. Any other index sends only filter 0.
        return when (tabPosition) {
            0 -> MeetPeopleRequest(skip, 12, 0, 2)
            1 -> MeetPeopleRequest(skip, 12, filter = 0, userLevel = UserLevel.values().filter { it.code != UserLevel.NONE.code }.map { it.code }.toMutableList())
            2 -> MeetPeopleRequest(skip, 12, filter = 0, userLevel = listOf(UserLevel.MYTHIC.code))
            3 -> MeetPeopleRequest(skip, 12, filter = 0, userLevel = listOf(UserLevel.LEGEND.code))
            4 -> MeetPeopleRequest(skip, 12, filter = 0, userLevel = listOf(UserLevel.BLACK.code))
            5 -> MeetPeopleRequest(skip, 12, filter = 0, userLevel = listOf(UserLevel.PLATINUM.code))
            6 -> MeetPeopleRequest(skip, 12, filter = 0, userLevel = listOf(UserLevel.DIAMOND.code))
            7 -> MeetPeopleRequest(skip, 12, filter = 0, userLevel = listOf(UserLevel.GOLD.code))
            8 -> MeetPeopleRequest(skip, 12, filter = 0, userLevel = listOf(UserLevel.SILVER.code))
            9 -> MeetPeopleRequest(skip, 12, filter = 0, specialFortunes = listOf(
                SpecialFortunes.TAROT.code))
            10 -> MeetPeopleRequest(skip, 12, filter = 0, specialFortunes = listOf(
                SpecialFortunes.FOUR_PILLARS_OF_DESTINY.code))
            11 -> MeetPeopleRequest(skip, 12, filter = 0, specialFortunes = listOf(
                SpecialFortunes.LUSHI.code))
            12 -> MeetPeopleRequest(skip, 12, filter = 0, specialFortunes = listOf(
                SpecialFortunes.PALMISTRY.code))
            13 -> MeetPeopleRequest(skip, 12, filter = 0, specialFortunes = listOf(
                SpecialFortunes.ASTROLOGY.code))
            14 -> MeetPeopleRequest(skip, 12, filter = 0, specialFortunes = listOf(
                SpecialFortunes.KUSEI_KIGAKU.code))
            15 -> MeetPeopleRequest(skip, 12, filter = 0, specialFortunes = listOf(
                SpecialFortunes.CHANNELING.code))
            16 -> MeetPeopleRequest(skip, 12, filter = 0, specialFortunes = listOf(
                SpecialFortunes.COUNSELING.code))
            17 -> MeetPeopleRequest(skip, 12, filter = 0, specialFortunes = listOf(
                SpecialFortunes.ORTHER.code))
            else -> MeetPeopleRequest(skip, 12, filter = 0)
        }
    }

    private fun handleData(it: Any, loadMore: Boolean) {
        // For tabs 0 and 1 the value is Data; for other tabs it is the bare user response emitted
        // by getMeetPeople.
        when(it) {
            is Data -> {
                // A fresh load replaces the list, while load-more appends to it.
                if (!loadMore) {
                    list = mutableListOf()
                }
                val userList = it.user.data?.toMutableList() ?: mutableListOf()
                // Drops users already listed, so a page that overlaps earlier rows adds no
                // duplicates.
                userList.removeIf { item -> containsUserId(this, item) }
                val bannerList = mutableListOf<BannerResponse>()
                // Banners of the BannerMyPage type are left out of this screen.
                it.banner.data?.forEach { banner ->
                    if (banner.bannerType != BannerType.BannerMyPage.code) {
                        bannerList.add(banner)
                    }
                }
                // Banners appear only on a fresh load, all together in one row with an empty
                // MeetPeopleUiModel.
                if (!loadMore) {
                    if (bannerList.isNotEmpty()) {
                        list.add(
                            AnswerUiModel(
                                MeetPeopleUiModel(),
                                bannerList
                            )
                        )
                    }
                    list.addAll(userList.map { item -> AnswerUiModel(MeetPeopleUiModel.from(item, context), listOf()) })
                    // The header flag goes on the first user row: index 1 when row 0 holds
                    // banners, otherwise index 0. For example, 2 banners and 5 users give 6 rows,
                    // with the header on row 1.
                    val firstItem =  list.firstOrNull()
                    if (firstItem?.bannerList?.isNotEmpty() == true) {
                        list.getOrNull(1)?.meetPeople?.isShowHeader = true
                    } else {
                        list.getOrNull(0)?.meetPeople?.isShowHeader = true
                    }
                    // Counts users left after duplicate removal; banners alone still make this
                    // true.
                    emptyUser.value = userList.isEmpty()
                } else {
                    list.addAll(userList.map { item -> AnswerUiModel(MeetPeopleUiModel.from(item, context), listOf()) })
                }
            }
            is BaseResponse<*> -> {
                if (!loadMore) {
                    list = mutableListOf()
                }
                val userList = (it.data as List<MeetPeopleResponse>).toMutableList()
                userList.removeIf { item -> containsUserId(this, item) }
                list.addAll(userList.map { item -> AnswerUiModel(MeetPeopleUiModel.from(item, context), listOf()) })
                // Tabs other than 0 and 1 have no banner row, so row 0 is always a user row here,
                // also on load-more.
                list.getOrNull(0)?.meetPeople?.isShowHeader = true
                if (!loadMore) {
                    emptyUser.value = list.isEmpty()
                }
            }
        }
        // Tells the view whether these rows were appended or form a fresh page.
        onMeetPeopleLoaded.value = loadMore
        answerList.value = list.toMutableList()
        // Advances by the full page size even when fewer than 12 users arrived or duplicates were
        // dropped.
        skip += 12
        loading.value = false
    }

    override fun onCleared() {
        super.onCleared()
        unregisterEventBus()
    }

    /**
     * Example: a first load of tab 3 uses skip 0 and asks only for LEGEND users, with no banner
     * call. A later call with isLoadMore true asks from skip 12.
     */
    fun getMeetPeople(tabPosition: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) skip = 0
        // The boolean from checkTabForBanner only picks, inside flatMap, between the zipped call
        // and the single user call.
        val disposable  = Observable.just(checkTabForBanner(tabPosition))
                .flatMap {
                    if (it) authRepos.getMeetPeople(getMeetPeopleRequest(skip, tabPosition))
                            .zipWith(authRepos.getBannerList(BannerRequest()),
                                       BiFunction<BaseResponse<List<MeetPeopleResponse>>, BaseResponse<List<BannerResponse>>, Data> { t1, t2 -> Data(t1, t2) })
                    else authRepos.getMeetPeople(getMeetPeopleRequest(skip, tabPosition))
                }
                .observeOn(SchedulerProvider.ui())
                .subscribeOn(SchedulerProvider.io())
                .doOnSubscribe {
                    // Cleared to false at the end of handleData; the error path goes through
                    // handleError instead.
                    loading.value = true
                }
                .subscribe({
                    if (it != null) handleData(it, isLoadMore)
                }, {
                    handleError(it)
                })
        // Ties the subscription to the view model's subscriptions so it can be disposed together
        // with them.
        disposable.add(subscriptions)
    }

    fun gotoProfile(userId: String) {
        // Banner rows are skipped, and a user row whose meetPeople is null contributes an empty
        // id, so the ids follow the user rows in display order.
        gotoProfile.value = GotoProfileData(userId, list.filter { item -> item.bannerList.isEmpty() }.map { item -> item.meetPeople?.userId ?: "" })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: OnMessageEvent) {
        val message = messageEvent.message
        // Only CMD messages can remove rows. The MAIN thread mode keeps these list changes on the
        // UI thread, the same thread where handleData runs after observeOn.
        if (message.msgType == "CMD") {
            addOrRemoveItem(message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeUserOnBlock(event: RemoveUser) {
        // Unlike addOrRemoveItem, this publishes only when a row was actually removed.
        val index = list.indexOfFirst { item -> item.meetPeople?.userId == event.userId }
        if (index >= 0) {
            list.removeAt(index)
            answerList.value = list.toList()
        }
    }

    companion object {
        /**
         * Hooks of getMeetPeople: each hands the value to the given callback.
         */
        @JvmStatic fun consumeValue(obj: Any?, function: (Any?) -> Unit) = function(obj)
        @JvmStatic fun consumeSignal(obj: Any?, function: (Any?) -> Unit) = function(obj)

        /**
         * Pairs the user page with the banner list through the given function (the zip of
         * getMeetPeople).
         */
        @JvmStatic fun combineData(function: (Any?, Any?) -> Any?, obj: Any?, obj2: Any?) = function(obj, obj2)

        // Called by FilterPredicate, ViewModelMapFunction: each hands the emitted value to the
        // callback the view model gave it and returns the callback's result.
        @JvmStatic fun invokePredicate(obj: Any?, function: (Any?) -> Boolean): Boolean = function(obj)
        @JvmStatic fun flatMapWith(obj: Any?, function: (Any?) -> Any?): Any? = function(obj)

        /**
         * The removeIf test of handleData: whether the incoming user is already listed.
         */
        @JvmStatic fun containsUserId(viewModel: AnswerListViewModel, item: Any?): Boolean =
            viewModel.list.map { i -> i.meetPeople?.userId ?: "" }
                .any { newItem -> (item as MeetPeopleResponse).userId == newItem }
    }
}
