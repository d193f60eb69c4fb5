/*
 * Backs a user profile screen. Each public method starts one RxJava request through the auth,
 * follow or timeline repository on the io scheduler. The result comes back on the main thread into
 * LiveData or one-shot SingleLiveEvent fields that the view observes. Loading a profile chains two
 * requests: getUserInfo stores userResponse on code 0, then runs checkReview for that user, which
 * fetches relationship data to set isShowReview and relationshipData. Point-changing calls save
 * the returned data and then reformat point from AppPrefs.point. Failures go to the base class
 * handleError, except in checkReview, where any error just hides the review prompt.
 */
package jp.garlanor.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import jp.garlanor.R
import jp.garlanor.data.model.IsSkip
import jp.garlanor.data.network.BaseResponse
import jp.garlanor.data.network.None
import jp.garlanor.data.network.entity.GetUserInfoResponse
import jp.garlanor.data.network.entity.RelationshipData
import jp.garlanor.data.network.request.AddFollowRQ
import jp.garlanor.data.network.request.BlockUserRequest
import jp.garlanor.data.network.request.GetRelationshipRQ
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.RemoveFavoriteRQ
import jp.garlanor.data.network.request.ReportRequest
import jp.garlanor.data.network.request.SendLetterRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthRepos
import jp.garlanor.data.repository.FollowPageRepos
import jp.garlanor.data.repository.TimelineRepos
import jp.garlanor.extension.add
import jp.garlanor.extension.isNetworkAvailable
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.base.SingleLiveEvent
import jp.garlanor.presentation.factory.SchedulerProvider
import jp.garlanor.presentation.utils.Util
import jp.garlanor.data.network.USER_HAS_BEEN_DEACTIVATE
import jp.garlanor.data.network.USER_HAS_BEEN_BLOCK
import jp.garlanor.data.network.REQUIRED_ALL_MES_UNLOCKED

class UserProfileViewModel(
  application: Application,
  private var authRepos: AuthRepos,
  var followRemote: FollowPageRepos,
  var timelineRepos: TimelineRepos) : BaseViewModel(application) {

  /**
   * Set only by a code 0 user-info response that carries data, and stays null until then.
   */
  var userResponse: GetUserInfoResponse? = null
  val getUserInfoSuccess = SingleLiveEvent<Boolean>()
  val updateStateFav = SingleLiveEvent<Boolean>()
  val onReportUser = SingleLiveEvent<Boolean>()
  val onBlockResponse = SingleLiveEvent<Boolean>()
  val isBlocked = SingleLiveEvent<Boolean>()
  val isDeactivated = SingleLiveEvent<Boolean>()
  val isLoadAllDataSuccess = MediatorLiveData<Boolean>()
  /**
   * Starts as "0pt", but the init block replaces it at once with the stored balance, because
   * property initializers run before init.
   */
  var point: MutableLiveData<String> = MutableLiveData<String>().apply {
    value = "0pt"
  }
  val requiredMessageUnlocked = SingleLiveEvent<Boolean>()
  val isShowReview = SingleLiveEvent<Boolean>()
  val relationshipData = MutableLiveData<RelationshipData>()
  val sendLetterSuccess = MutableLiveData<Boolean>()
  val notEnoughPoint = MutableLiveData<Boolean>(false)

  /**
   * This is the same object as isLoadAllDataSuccess, so a value set through either name reaches
   * observers of both.
   */
  val isSuccess: MutableLiveData<Boolean> = isLoadAllDataSuccess

  init {
    point.value = Util.formatPoint(AppPrefs.point)
  }

  fun getRelationshipData(userId: String) {
    val subscription = authRepos
        .getRelationshipData(
            rq = GetRelationshipRQ(
                userId = userId
            )
        )
        .subscribeOn(SchedulerProvider.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe(
            {
              // A response without data leaves relationshipData unchanged, and unlike checkReview
              // this path doesn't check the success flag.
              it.data?.let {
                relationshipData.value = it
              }
            }, {
          handleError(it)
        })
    subscription.add(subscriptions)
  }

  // True when at least one review was not skipped.
  private fun checkDidReview(reviews: List<IsSkip>) =
      when {
        reviews.isNotEmpty() -> reviews.any { !it.isSkip }
        else -> false
      }

  private fun checkReview(userId: String) {
    // When offline, the prompt is hidden at once and no request is made.
    if (context.isNetworkAvailable()) {
      // A reply slower than three seconds fails through timeout and lands in the error branch,
      // which hides the prompt just as a network error does.
      val subscription = authRepos
          .getRelationshipData(
              rq = GetRelationshipRQ(
                  userId = userId
              )
          )
          .timeout(3, TimeUnit.SECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              {
                // An unsuccessful or data-less response emits nothing, so isShowReview keeps
                // whatever value it had.
                if (it.isSuccess) {
                  it.data?.let { relationshipData ->
                    isShowReview.value = relationshipData.canShowReview && isShow(relationshipData)
                    this.relationshipData.value = relationshipData
                  }
                }
              }, {
            isShowReview.value = false
          })
      subscription.add(subscriptions)
    } else {
      isShowReview.value = false
    }
  }

  /**
   * Requires that no review is unskipped, plus either an unlocked message or at least 500 spent
   * points. For example, with messages locked, spentPoint 499 gives false and 500 gives true; the
   * caller also requires canShowReview.
   */
  private fun isShow(relationshipData: RelationshipData) =
      relationshipData.let {
        !checkDidReview(relationshipData.reviews) && (relationshipData.isUnlockedMessage || relationshipData.spentPoint >= 500)
      }

  private fun handleReportUser(res: BaseResponse<Any>) {
    if (res.isSuccess) {
      onReportUser.value = true
    }
  }

  private fun onResponse(response: BaseResponse<GetUserInfoResponse>) {
    // Codes other than 0 and the two named constants emit nothing.
    when (response.code) {
      0 -> {
        response.data?.let {
          userResponse = response.data
          // The review check uses the id returned in the response, not the id passed to
          // getUserInfo.
          checkReview(it.userId)
        }
        // Success is signalled even when data is null; in that case userResponse and the review
        // check are skipped.
        getUserInfoSuccess.value = true
      }
      USER_HAS_BEEN_DEACTIVATE -> isDeactivated.value = true
      USER_HAS_BEEN_BLOCK -> isBlocked.value = true
    }
  }

  private fun handleBlockUser(response: BaseResponse<None>) {
    when (response.code) {
      0 -> {
        onBlockResponse.value = true
      }
      REQUIRED_ALL_MES_UNLOCKED ->{
        requiredMessageUnlocked.value = true
      }
      else -> {
        // Any code other than 0 or the unlock requirement becomes a Throwable carrying the
        // server's message.
        throw Throwable(message = response.message)
      }
    }
  }

  fun blockUser(userId: String) {
    authRepos.addBlock(BlockUserRequest(userId = userId))
        .subscribeOn(SchedulerProvider.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe({
          handleBlockUser(it)
        }, {
          handleError(it)
        }).add(subscriptions)
  }

  fun getUserInfo(userId: String) {
    val subscription = authRepos
        .getUserInf(
            request = GetUserInfoRequest(
                targetUserId = userId
            )
        )
        .subscribeOn(SchedulerProvider.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe(
            {
              onResponse(it)
            }, {
          handleError(it)
        })
    subscription.add(subscriptions)
  }

  fun refreshPoint() {
    // The request is built with its default arguments, unlike getUserInfo. subscribeOn still moves
    // the call onto io even though it is placed after observeOn.
    val subscription = authRepos.getUserInf(GetUserInfoRequest())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(
            {
              if (it.isSuccess) {
                it.data?.saveData()
                // The displayed balance is read back from AppPrefs after saveData, not taken from
                // the response fields directly.
                point.value = Util.formatPoint(AppPrefs.point)
              }
            },
            {
              handleError(it)
            })
    subscription.add(subscriptions)
  }

  fun reportUser(reportType: Int, userId: String) {
    // A report type of 0 sends nothing and emits no event.
    if (reportType == 0) {
      return
    }
    // subjectType is fixed at 2, and subjectId carries the reported user's id.
    val reportRequest = ReportRequest(
        reportType = reportType,
        subjectType = 2,
        subjectId = userId)

    val subscription = timelineRepos
        .report(reportRequest)
        .subscribeOn(SchedulerProvider.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe({
          handleReportUser(it)
        }, {
          handleError(it)
        })
    subscription.add(subscriptions)
  }

  fun requestFollow(userId: String) {
    val subscription = followRemote
        .addFavorite(AddFollowRQ(userId = userId))
        .subscribeOn(SchedulerProvider.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe(
            {
              // Any successful emission counts as followed; the response body isn't inspected.
              updateStateFav.value = true
            }, {
          handleError(it)
        })
    subscription.add(subscriptions)
  }

  fun requestUnFollow(userId: String) {
    // The user id goes into the request's fav_id field.
    val subscription = followRemote
        .removeFavorite(RemoveFavoriteRQ(fav_id = userId))
        .subscribeOn(SchedulerProvider.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe(
            {
              // The confirmation text is shown through showErrorMessage before updateStateFav
              // turns false.
              showErrorMessage(message = context.getString(R.string.un_followed))
              updateStateFav.value = false
            }, {
          handleError(it)
        })
    subscription.add(subscriptions)
  }

  /**
   * doFinally calls ignoreSendRqLetter once the stream ends by success, error or disposal.
   */
  fun sendRqLetter(friendId: String) {
    val subscription = authRepos.sendRqLetter(
        SendLetterRequest(friendId = friendId)
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { }
        .doFinally { ignoreSendRqLetter() }
        .subscribe({
          // Code 0 saves the returned data and refreshes point before flagging sendLetterSuccess.
          // Code 70 sets notEnoughPoint. Any other code emits nothing.
          when (it.code) {
            0 -> {
              it.data?.saveData()
              point.value = Util.formatPoint(AppPrefs.point)
              sendLetterSuccess.value =  true
            }
            70 -> {
              notEnoughPoint.value = true
            }
          }
        }, {
          handleError(it)
        })
    subscription.add(subscriptions)
  }

  companion object {
    /**
     * End of sendRqLetter; it does nothing.
     */
    @JvmStatic fun ignoreSendRqLetter() {
    }

    // Called by SplashTermsConsumer, ViewModelCallbackConsumer: each hands the emitted value to
    // the callback the view model gave it and returns the callback's result.
    @JvmStatic fun consumeBlockUser(obj: Any?, function: (Any?) -> Unit) = function(obj)
    /**
     * This and every other consume variant below share the same body, so the name chosen changes
     * no behaviour.
     */
    @JvmStatic fun consumeBlockUserAlt(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeCheckReview(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeCheckReviewAlt(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeGetUserInfo(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeGetUserInfoAlt(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeReportUserAlt(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeReportUser(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeRequestUnFollowAlt(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeRequestUnFollow(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeRefreshPointAlt(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeRefreshPoint(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeGetRelationshipData(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeGetRelationshipDataAlt(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeRequestFollowAlt(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeRequestFollow(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeSendRqLetterFirst(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeSendRqLetter(obj: Any?, function: (Any?) -> Unit) = function(obj)
    @JvmStatic fun consumeSendRqLetterAlt(obj: Any?, function: (Any?) -> Unit) = function(obj)
  }
}
