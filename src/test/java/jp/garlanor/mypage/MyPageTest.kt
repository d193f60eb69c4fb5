/*
 * Drives the my-page, notification and profile-edit screens under Robolectric against the test
 * backend, and reads the profile back from the server with me() to check what an edit stored.
 * Screens are started through their own start helpers from a throwaway activity, and the recorded
 * intent is then launched. Alerts are found through ShadowDialog and accepted by confirmDialog,
 * which also returns their message. Edits follow the user's path: about-me typed on its own page,
 * fields set through the EditText inside each input layout, then save and confirm.
 */
package jp.garlanor.mypage

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.getInstance
import jp.garlanor.data.network.request.GetUserInfoRequest
import jp.garlanor.data.network.request.LikeBuzzRequest
import jp.garlanor.data.network.request.UserApproveTermRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.data.repository.TimelineReposImpl
import jp.garlanor.launch
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.DetailTimelineActivity
import jp.garlanor.presentation.activities.EditProfileActivity
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.NotificationActivity
import jp.garlanor.presentation.activities.KEY_TAB_FOCUS
import jp.garlanor.presentation.activities.TAB_NEW
import jp.garlanor.presentation.activities.TAB_PUSH
import jp.garlanor.presentation.fragments.MyPageFragment
import jp.garlanor.presentation.dialogFragment.OverlayNotifyDialog
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL

@RunWith(AppTestRunner::class)
class MyPageTest {

    /**
     * Asks the server for the profile of the stored user id; the !! fails the test if the answer
     * carries no data.
     */
    private fun me() = AuthReposImpl.getInstance().getUserInf(GetUserInfoRequest(AppPrefs.userId)).blockingFirst().data!!

    /**
     * A bare set-up activity used as the context the start helpers need; under Robolectric the
     * intent they start is only recorded.
     */
    private fun anActivity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun RecyclerView.rowAt(pos: Int): View {
        // Measuring with 0, an unspecified spec, then laying out on a 1080 by 4000 box binds the
        // rows so the holder for pos exists; a row outside that box still yields null and fails on
        // !!.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Confirms the alert in front; returns its message. */
    private fun confirmDialog(): String {
        // Waits until the latest dialog is a showing appcompat AlertDialog, so an older or
        // dismissed one is not taken.
        waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val message = dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the dismissal and any callback the click posted before the caller checks the
        // result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return message
    }

    private fun openEditProfile(): EditProfileActivity {
        AppPrefs.isApproveTerm = true
        EditProfileActivity.startWithUserId(anActivity(), AppPrefs.userId)
        val edit = launch(nextStartedActivity()).get() as EditProfileActivity
        // The view model's profile arrives from the server asynchronously; idling afterwards lets
        // the screen bind it before any field is edited.
        waitUntil { edit.viewModel.userProfileInfo != null }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return edit
    }

    /** About-me is required on save: typed on its own page, as the user does. */
    private fun typeAbout(edit: EditProfileActivity, text: String) {
        // Tapping the about-me text opens its page, whose field and save button are then found on
        // the activity; each idle lets that step finish.
        edit.bindingView.txtAboutMe.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        edit.findViewById<EditText>(R.id.edtAboutMe).setText(text)
        edit.findViewById<View>(R.id.btnSaveAbout).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun ViewGroup.editText(): EditText =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOf {
            it as? EditText ?: (it as? ViewGroup)?.let { g -> runCatching { g.editText() }.getOrNull() }
        }

    @Test
    fun myPageShowsTheUserAndItsNotificationRowOpensTheList() {
        val user = signUpNewUser("Hana")
        AppPrefs.isApproveTerm = true
        val main = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("key_pager", MainActivity.Navigation.MyPage.index)).get() as FragmentActivity
        waitUntil { main.supportFragmentManager.fragments.any { it is MyPageFragment && it.isResumed } }
        val page = main.supportFragmentManager.fragments.filterIsInstance<MyPageFragment>().single()
        waitUntil { page.bindingView.header.txtUserName.text == "Hana" }
        // The shown id only has to contain the user id, so text around it is allowed.
        assertTrue(page.bindingView.header.txtUserId.text.contains(user.userId!!))

        page.bindingView.rcvMyPage.rowAt(1).performClick()
        var next = nextStartedActivity()
        // Other starts may be recorded ahead of it, so the loop pops until it reaches the
        // notification screen.
        while (next.component?.className != NotificationActivity::class.java.name) next = nextStartedActivity()
        assertEquals(TAB_PUSH, next.getIntExtra(KEY_TAB_FOCUS, -1))
    }

    /** The app's user posts (raw, as the timeline test does), a fan likes it, the user opens the list. */
    @Test
    fun aLikeOnOwnPostIsListedAndOpensThePost() {
        val poster = signUpNewUser("Poster")
        val body = JsonObject().apply {
            addProperty("api", "add_buzz"); addProperty("buzz_type", 0)
            addProperty("buzz_val", "Mine"); addProperty("content", "Mine")
        }
        // The post goes as raw JSON with the poster's bearer token to the host named by the
        // garlanor.server system property; the new id is read from data.buzz_id in the answer.
        val conn = URL("http://${System.getProperty("garlanor.server")}/").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer ${poster.token}")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        val buzzId = JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
            .getAsJsonObject("data").get("buzz_id").asString
        signUpNewUser("Fan")
        TimelineReposImpl.getInstance().likeBuzz(LikeBuzzRequest(buzzId, 1)).blockingFirst()
        // Prefs are cleared before the poster's data is saved back, so the list below is read as
        // the poster.
        AppPrefs.clear(); poster.saveRegisterData(); AppPrefs.isApproveTerm = true

        NotificationActivity.start(anActivity(), TAB_PUSH, 1)
        val list = launch(nextStartedActivity()).get() as NotificationActivity
        val rv = list.findViewById<RecyclerView>(R.id.rvNotification)
        // Exactly one entry, the fan's like, is expected.
        waitUntil { rv.adapter?.itemCount == 1 }
        rv.rowAt(0).performClick()
        val detail = nextStartedActivity()
        assertEquals(DetailTimelineActivity::class.java.name, detail.component!!.className)
        // The buzz id is matched by value among the extras, whatever key carries it.
        assertTrue(detail.extras!!.keySet().any { detail.extras!!.get(it) == buzzId })
    }

    @Test
    fun theNewsTabListsTheNews() {
        signUpNewUser()
        AppPrefs.isApproveTerm = true
        NotificationActivity.start(anActivity(), TAB_NEW, 0)
        val list = launch(nextStartedActivity()).get()
        val rv = list.findViewById<RecyclerView>(R.id.rvNew)
        // Any entry will do; only that the news tab fills is checked.
        waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun anEditedNameIsSavedAndTheScreenCloses() {
        signUpNewUser("Old")
        val edit = openEditProfile()
        typeAbout(edit, "Hello")
        edit.bindingView.layoutInfo.itemInputName.editText().setText("Renamed")
        edit.bindingView.btnSaveData.performClick()
        confirmDialog()
        // The screen closes only after the confirm; the name is then read back from the server,
        // not from the screen.
        waitUntil { edit.isFinishing }
        assertEquals("Renamed", me().userName)
    }

    @Test
    fun anEditedPartnerNameIsSaved() {
        signUpNewUser()
        val edit = openEditProfile()
        // The first partner's block holds its own name input, found by id inside targetUser1.
        edit.findViewById<ViewGroup>(R.id.targetUser1).findViewById<ViewGroup>(R.id.itemInputNamePartner)
            .editText().setText("Ren")
        typeAbout(edit, "Hello")
        edit.bindingView.btnSaveData.performClick()
        confirmDialog()
        assertEquals("Ren", me().targetUserName)
    }

    /** A profile with no second partner yet: a pick for one is saved, not dropped. */
    @Test
    fun aPickForANewSecondPartnerIsSaved() {
        signUpNewUser()
        val edit = openEditProfile()
        // Clearing the loaded second partner gives the profile with none, before the pick is made.
        edit.viewModel.userProfileInfo!!.targetUser2 = null
        edit.findViewById<ViewGroup>(R.id.targetUser2).findViewById<View>(R.id.itemInputProvincePartner).performClick()
        // Row 2 of the picker list in the newest dialog is the pick; the saved province is
        // expected to be 2.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).rowAt(2).performClick()
        typeAbout(edit, "Hello")
        edit.bindingView.btnSaveData.performClick()
        confirmDialog()
        assertEquals(2, me().targetUser2?.province)
    }

    @Test
    fun aPickedPhotoBecomesTheAvatarAndOpensFullScreen() {
        signUpNewUser()
        val edit = openEditProfile()
        // An 8 by 8 PNG is written to a temp file for the picker to return.
        val png = java.io.File.createTempFile("ava", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        edit.bindingView.imgChooseAvatar.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        var pick = shadowOf(edit).nextStartedActivityForResult
        // Started intents with a component are skipped until the implicit picker intent, whose
        // component is null.
        while (pick.intent.component != null) pick = shadowOf(edit).nextStartedActivityForResult
        // The file's Uri comes back as the result's data, as a picker would return it.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(png)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        typeAbout(edit, "Hello")
        edit.bindingView.btnSaveData.performClick()
        confirmDialog()
        // The avatar id is polled because it is set on the server only after the upload completes.
        waitUntil { me().avatarId.isNotEmpty() }

        val again = openEditProfile()
        again.bindingView.avatarUser.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The full-screen viewer is found by the tag it is shown under, its class name.
        assertTrue(again.supportFragmentManager.findFragmentByTag(
            jp.garlanor.presentation.widget.dialog.ViewPhotosDialogFragment::class.java.name) != null)
    }

    @Test
    fun anEditedAboutMeIsSaved() {
        signUpNewUser()
        val edit = openEditProfile()
        typeAbout(edit, "I like tea.")
        edit.bindingView.btnSaveData.performClick()
        confirmDialog()
        assertEquals("I like tea.", me().about)
    }

    @Test
    fun theNewsPopupOnHomeListsTheNewsAndClosing() {
        signUpNewUser()
        // Approving terms on the server moves the start-up chain past the terms dialog, so the
        // news popup is the one awaited.
        AuthReposImpl.getInstance().userApproveTerm(UserApproveTermRequest()).blockingFirst()
        val main = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).get() as FragmentActivity
        waitUntil { main.supportFragmentManager.fragments.any { it is OverlayNotifyDialog } }
        val popup = main.supportFragmentManager.fragments.filterIsInstance<OverlayNotifyDialog>().single()
        waitUntil { (popup.bindingView.rvOverlay.adapter?.itemCount ?: 0) > 0 }
        popup.bindingView.btnCloseOverlay.performClick()
        // The close is polled since it may be stored after the click returns.
        waitUntil { AppPrefs.isClosePopupNews }
    }

    /** Save needs a name and an about-me: without them it says so, keeps the screen and saves nothing. */
    @Test
    fun saveWithoutAboutMeOrNameIsRefused() {
        signUpNewUser("Kept")
        val edit = openEditProfile()
        edit.bindingView.btnSaveData.performClick()
        // The empty form's first refusal is about about-me, so that check runs before the name
        // check.
        assertEquals(edit.getString(R.string.about_me_is_not_empty), confirmDialog())
        typeAbout(edit, "Hello")
        // Clearing the name only after about-me is filled makes the name check the one that
        // refuses.
        edit.bindingView.layoutInfo.itemInputName.editText().setText("")
        edit.bindingView.btnSaveData.performClick()
        assertEquals(edit.getString(R.string.please_enter_your_name), confirmDialog())
        assertTrue(!edit.isFinishing)
        assertEquals("Kept", me().userName)
        // Reading back from the server shows that neither refused save changed anything.
        assertTrue(me().about.isNullOrEmpty())
    }
}
