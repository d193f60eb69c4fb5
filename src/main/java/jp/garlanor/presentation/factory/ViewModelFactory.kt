/*
 * Builds every screen's view model for the Android ViewModelProvider, injecting the Application
 * and whichever data-layer repositories each one needs. The companion's getInstance gets one
 * repository of each kind through the data layer's getInstance extensions and passes them, with
 * the hosting Context, into the constructor. The constructor resolves the Application once.
 * ViewModelProvider then calls create with the requested class, which walks an ordered chain of
 * isAssignableFrom tests and builds the first match. Apart from the references held since
 * construction, the factory keeps no state between calls.
 */
package jp.garlanor.presentation.factory

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.garlanor.data.getInstance
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.data.repository.ChatGalleryReposImpl
import jp.garlanor.data.repository.ChatMemoReposImpl
import jp.garlanor.data.repository.ConversationReposImpl
import jp.garlanor.data.repository.FollowPageReposImpl
import jp.garlanor.data.repository.ImageRepos
import jp.garlanor.data.repository.ImageReposImpl
import jp.garlanor.data.repository.MessageDetailReposImpl
import jp.garlanor.data.repository.PurchaseReposImpl
import jp.garlanor.data.repository.RankingReposImpl
import jp.garlanor.data.repository.TimelineReposImpl
import jp.garlanor.data.repository.WebViewReposImpl
import jp.garlanor.presentation.base.BaseViewModel
import jp.garlanor.presentation.viewmodel.AccountSettingViewModel
import jp.garlanor.presentation.viewmodel.AnswerListViewModel
import jp.garlanor.presentation.viewmodel.BuzzListViewModel
import jp.garlanor.presentation.viewmodel.ChangeEmailViewModel
import jp.garlanor.presentation.viewmodel.ChangePasswordViewModel
import jp.garlanor.presentation.viewmodel.ChatGalleryViewModel
import jp.garlanor.presentation.viewmodel.ChatMemoViewModel
import jp.garlanor.presentation.viewmodel.CreateReviewViewModel
import jp.garlanor.presentation.viewmodel.DeactivateViewModel
import jp.garlanor.presentation.viewmodel.DetailTimelineViewModel
import jp.garlanor.presentation.viewmodel.DialogPointBackViewModel
import jp.garlanor.presentation.viewmodel.EditProfileActivityViewModel
import jp.garlanor.presentation.viewmodel.EditProfileViewModel
import jp.garlanor.presentation.viewmodel.EventLetterViewModel
import jp.garlanor.presentation.viewmodel.GalleryViewModel
import jp.garlanor.presentation.viewmodel.HelpViewModel
import jp.garlanor.presentation.viewmodel.HomeViewModel
import jp.garlanor.presentation.viewmodel.InAppPurchaseViewModel
import jp.garlanor.presentation.viewmodel.LoginViewModel
import jp.garlanor.presentation.viewmodel.MainViewModel
import jp.garlanor.presentation.viewmodel.MessageDetailViewModel
import jp.garlanor.presentation.viewmodel.MyPageViewModel
import jp.garlanor.presentation.viewmodel.NotificationParentViewModel
import jp.garlanor.presentation.viewmodel.NotificationViewModel
import jp.garlanor.presentation.viewmodel.NotifyNewViewModel
import jp.garlanor.presentation.viewmodel.ParentRankingViewModel
import jp.garlanor.presentation.viewmodel.ProblemBoxViewModel
import jp.garlanor.presentation.viewmodel.RankingViewModel
import jp.garlanor.presentation.viewmodel.ReviewedViewModel
import jp.garlanor.presentation.viewmodel.SearchByNameViewModel
import jp.garlanor.presentation.viewmodel.SearchResultViewModel
import jp.garlanor.presentation.viewmodel.SearchViewModel
import jp.garlanor.presentation.viewmodel.SettingPushNotificationViewModel
import jp.garlanor.presentation.viewmodel.SettingViewModel
import jp.garlanor.presentation.viewmodel.SignOutViewModel
import jp.garlanor.presentation.viewmodel.SplashViewModel
import jp.garlanor.presentation.viewmodel.TermsDialogViewModel
import jp.garlanor.presentation.viewmodel.TimeLineAllViewModel
import jp.garlanor.presentation.viewmodel.TimelineViewModel
import jp.garlanor.presentation.viewmodel.UserProfileViewModel
import jp.garlanor.presentation.viewmodel.UserViewModel
import jp.garlanor.presentation.viewmodel.VerifyEmailViewModel
import jp.garlanor.presentation.viewmodel.VideoPlayerViewModel
import jp.garlanor.presentation.viewmodel.conversation.ConversationViewModel
import jp.garlanor.presentation.viewmodel.follow.FollowPageViewModel
import jp.garlanor.presentation.viewmodel.forgotpass.CheckCodeForgotViewModel
import jp.garlanor.presentation.viewmodel.forgotpass.ForgotPasswordViewModel
import jp.garlanor.presentation.viewmodel.purchase.PurchaseViewModel
import jp.garlanor.presentation.viewmodel.register.RegisterStepOneViewModel
import jp.garlanor.presentation.viewmodel.register.RegisterStepTwoViewModel
import jp.garlanor.presentation.viewmodel.register.RegisterViewModel
import jp.garlanor.presentation.viewmodel.register.SettingBlockViewModel
import jp.garlanor.presentation.viewmodel.top.TopViewModel
import jp.garlanor.presentation.viewmodel.top.WebViewModel

/**
 * The suppression covers the unchecked cast of the built model to T at the end of create. The
 * constructor takes concrete repository implementations for every kind except images, which arrive
 * typed as the ImageRepos interface even though getInstance supplies ImageReposImpl.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory(
    context: Context,
    private val authRepos: AuthReposImpl,
    private val conversationRemote: ConversationReposImpl,
    private val followPageRemote: FollowPageReposImpl,
    private val timelineReposImpl: TimelineReposImpl,
    private val messageDetailReposImpl: MessageDetailReposImpl,
    private val imageRepos: ImageRepos,
    private val chatGalleryReposImpl: ChatGalleryReposImpl,
    private val chatMemoReposImpl: ChatMemoReposImpl,
    private val rankingReposImpl: RankingReposImpl,
    private val purchaseRepos: PurchaseReposImpl,
    private val webViewRepos: WebViewReposImpl
) : ViewModelProvider.Factory {

    companion object {
        /**
         * Each call builds a new factory. The parameter is typed Context despite its name, and it
         * must be an Activity for the application lookup below to succeed. Construction is eager,
         * so all eleven repository getInstance calls run even when the caller only needs a view
         * model that uses none of them.
         */
        fun getInstance(activity: Context): ViewModelFactory {
            // These inner getInstance calls resolve to the imported data-layer extensions on each
            // repository Companion, not to this one. The same repository
            // instances are then handed to every view model this factory creates.
            return ViewModelFactory(
                activity,
                AuthReposImpl.getInstance(),
                ConversationReposImpl.getInstance(),
                FollowPageReposImpl.getInstance(),
                TimelineReposImpl.getInstance(),
                MessageDetailReposImpl.getInstance(),
                ImageReposImpl.getInstance(),
                ChatGalleryReposImpl.getInstance(),
                ChatMemoReposImpl.getInstance(),
                RankingReposImpl.getInstance(),
                PurchaseReposImpl.getInstance(),
                WebViewReposImpl.getInstance()
            )
        }
    }

    /**
     * Resolved once when the factory is built and shared by every view model it creates. An
     * Activity yields its Application. An application context, a Service or any other non-Activity
     * Context throws IllegalStateException during construction, before create is ever reached.
     */
    private val application = when (val target: Any = context) {
        is Activity -> target.application
        is Fragment -> target.requireActivity().application
        else -> throw IllegalStateException("unknown apllication: $context")
    }

    /**
     * ViewModelProvider calls this only when its store holds no instance for the requested key,
     * and then caches the result. So for a given owner and key each branch runs at most once while
     * that store lives, not on every configuration change.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tested top to bottom and the first true one wins. isAssignableFrom asks
        // whether the listed class is the requested class or a subtype of it, so an exact request
        // matches only its own branch. A request for a shared supertype such as
        // ViewModel::class.java would match the first branch and return a RegisterViewModel.
        // Typing model as BaseViewModel forces every branch to build a BaseViewModel subclass.
        val model: BaseViewModel = when {
            // Registration gets the auth repository. The two step view models that follow receive
            // only the Application and no repository.
            modelClass.isAssignableFrom(RegisterViewModel::class.java) -> {
                RegisterViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(RegisterStepOneViewModel::class.java) -> {
                RegisterStepOneViewModel(application)
            }
            modelClass.isAssignableFrom(RegisterStepTwoViewModel::class.java) -> {
                RegisterStepTwoViewModel(application)
            }
            // Login, top, splash and most account screens below share the same authRepos instance,
            // so any session state that repository keeps is seen by all of them.
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(TopViewModel::class.java) -> {
                TopViewModel(application, authRepos)
            }
            // MainViewModel is the only branch that receives webViewRepos, and it also gets auth
            // and purchase repositories. Its argument order is auth, purchase, then web view.
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                MainViewModel(application, authRepos, purchaseRepos, webViewRepos)
            }
            // Home, problem box, search and timeline view models are built with the Application
            // alone.
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel(application)
            }
            modelClass.isAssignableFrom(AnswerListViewModel::class.java) -> {
                AnswerListViewModel(application, authRepos)
            }
            // Argument order follows the constructor: ranking repository first, then conversation
            // repository. The types differ, so swapping them fails to compile rather than
            // misbehaving.
            modelClass.isAssignableFrom(ConversationViewModel::class.java) -> {
                ConversationViewModel(application, rankingReposImpl, conversationRemote)
            }
            modelClass.isAssignableFrom(WebViewModel::class.java) -> {
                WebViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                SplashViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(MyPageViewModel::class.java) -> {
                MyPageViewModel(application, authRepos)
            }
            // followPageRemote goes to this view model and also to UserProfileViewModel further
            // down, so both work against one instance.
            modelClass.isAssignableFrom(FollowPageViewModel::class.java) -> {
                FollowPageViewModel(application, followPageRemote)
            }
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> {
                ForgotPasswordViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(CheckCodeForgotViewModel::class.java) -> {
                CheckCodeForgotViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(ProblemBoxViewModel::class.java) -> {
                ProblemBoxViewModel(application)
            }
            modelClass.isAssignableFrom(SearchViewModel::class.java) -> {
                SearchViewModel(application)
            }
            modelClass.isAssignableFrom(TimelineViewModel::class.java) -> {
                TimelineViewModel(application)
            }
            // BuzzListViewModel takes only the timeline repository, the same instance given to the
            // message detail, user profile and timeline list view models.
            modelClass.isAssignableFrom(BuzzListViewModel::class.java) -> {
                BuzzListViewModel(application, timelineReposImpl)
            }
            // PurchaseViewModel and InAppPurchaseViewModel further down receive the same
            // purchaseRepos instance.
            modelClass.isAssignableFrom(PurchaseViewModel::class.java) -> {
                PurchaseViewModel(application, purchaseRepos)
            }
            // MessageDetailViewModel needs five collaborators in this order: message detail,
            // image, timeline, then auth. It is the widest constructor in the factory.
            modelClass.isAssignableFrom(MessageDetailViewModel::class.java) -> {
                MessageDetailViewModel(
                    application,
                    messageDetailReposImpl,
                    imageRepos,
                    timelineReposImpl,
                    authRepos
                )
            }
            modelClass.isAssignableFrom(ChatGalleryViewModel::class.java) -> {
                ChatGalleryViewModel(application, chatGalleryReposImpl)
            }
            modelClass.isAssignableFrom(ChatMemoViewModel::class.java) -> {
                ChatMemoViewModel(application, chatMemoReposImpl)
            }
            // The video player needs only image access, through the same imageRepos used by the
            // message detail and profile editors.
            modelClass.isAssignableFrom(VideoPlayerViewModel::class.java) -> {
                VideoPlayerViewModel(application, imageRepos)
            }
            // RankingViewModel gets rankingReposImpl, the same instance ConversationViewModel
            // receives. ParentRankingViewModel gets none.
            modelClass.isAssignableFrom(RankingViewModel::class.java) -> {
                RankingViewModel(application, rankingReposImpl)
            }
            modelClass.isAssignableFrom(ParentRankingViewModel::class.java) -> {
                ParentRankingViewModel(application)
            }
            modelClass.isAssignableFrom(SettingViewModel::class.java) -> {
                SettingViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(GalleryViewModel::class.java) -> {
                GalleryViewModel(application)
            }
            // EditProfileViewModel and EditProfileActivityViewModel take the same arguments in the
            // same order: auth, then image. When one constructor changes, check whether the other
            // branch should change with it.
            modelClass.isAssignableFrom(EditProfileViewModel::class.java) -> {
                EditProfileViewModel(application, authRepos, imageRepos)
            }
            modelClass.isAssignableFrom(EditProfileActivityViewModel::class.java) -> {
                EditProfileActivityViewModel(application, authRepos, imageRepos)
            }
            modelClass.isAssignableFrom(AccountSettingViewModel::class.java) -> {
                AccountSettingViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(ChangeEmailViewModel::class.java) -> {
                ChangeEmailViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(VerifyEmailViewModel::class.java) -> {
                VerifyEmailViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) -> {
                ChangePasswordViewModel(application, authRepos)
            }
            // Sign-out and deactivation use the same authRepos as login, so changes they make
            // through it are visible to any view model holding that repository.
            modelClass.isAssignableFrom(SignOutViewModel::class.java) -> {
                SignOutViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(DeactivateViewModel::class.java) -> {
                DeactivateViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(HelpViewModel::class.java) -> {
                HelpViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(InAppPurchaseViewModel::class.java) -> {
                InAppPurchaseViewModel(application, purchaseRepos)
            }
            modelClass.isAssignableFrom(SettingBlockViewModel::class.java) -> {
                SettingBlockViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(CreateReviewViewModel::class.java) -> {
                CreateReviewViewModel(application, authRepos)
            }
            // NotificationParentViewModel is built with no repository, unlike the two notification
            // view models right after it, which take authRepos.
            modelClass.isAssignableFrom(NotificationParentViewModel::class.java) -> {
                NotificationParentViewModel(application)
            }
            modelClass.isAssignableFrom(NotifyNewViewModel::class.java) -> {
                NotifyNewViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(NotificationViewModel::class.java) -> {
                NotificationViewModel(application, authRepos)
            }
            // UserProfileViewModel combines three repositories in this order: auth, follow page,
            // then timeline.
            modelClass.isAssignableFrom(UserProfileViewModel::class.java) -> {
                UserProfileViewModel(
                    application,
                    authRepos,
                    followPageRemote,
                    timelineReposImpl
                )
            }
            modelClass.isAssignableFrom(UserViewModel::class.java) -> {
                UserViewModel(application)
            }
            modelClass.isAssignableFrom(ReviewedViewModel::class.java) -> {
                ReviewedViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(SettingPushNotificationViewModel::class.java) -> {
                SettingPushNotificationViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(SearchResultViewModel::class.java) -> {
                SearchResultViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(SearchByNameViewModel::class.java) -> {
                SearchByNameViewModel(application, authRepos)
            }
            // TimeLineAllViewModel and DetailTimelineViewModel take identical argument lists:
            // timeline, message detail, then auth. Keep the two branches consistent when those
            // constructors change.
            modelClass.isAssignableFrom(TimeLineAllViewModel::class.java) -> {
                TimeLineAllViewModel(
                    application,
                    timelineReposImpl,
                    messageDetailReposImpl,
                    authRepos
                )
            }
            modelClass.isAssignableFrom(DetailTimelineViewModel::class.java) -> {
                DetailTimelineViewModel(
                    application,
                    timelineReposImpl,
                    messageDetailReposImpl,
                    authRepos
                )
            }
            // EventLetterViewModel needs only the Application.
            modelClass.isAssignableFrom(EventLetterViewModel::class.java) -> {
                EventLetterViewModel(application)
            }
            // The two dialog view models, point back and terms, each receive only the auth
            // repository besides the Application.
            modelClass.isAssignableFrom(DialogPointBackViewModel::class.java) -> {
                DialogPointBackViewModel(application, authRepos)
            }
            modelClass.isAssignableFrom(TermsDialogViewModel::class.java) -> {
                TermsDialogViewModel(application, authRepos)
            }
            else -> {
                // Reached when the requested class is not among the listed classes and is not a
                // supertype of any of them. A view model added without a branch here therefore
                // fails the first time a screen asks for it, and the exception propagates out of
                // ViewModelProvider.get to the caller.
                throw IllegalStateException("unknown view model: $modelClass")
            }
        }
        // The matched branch's class is assignable to modelClass, so the built object is an
        // instance of the requested type. Because of erasure, the cast itself performs no runtime
        // check inside this generic method.
        return model as T
    }
}
