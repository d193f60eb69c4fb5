/*
 * Robolectric tests that open the settings menu from a bare activity, tap its rows and switches by
 * fixed position, and check the result in AppPrefs, on the server through AuthReposImpl, or in the
 * intent started next. Each test signs up a fresh account first, then reaches a subscreen by
 * clicking a menu row and launching the intent that click started. Server writes finish
 * asynchronously, so waitUntil polls before each assertion that depends on them. The push test
 * hands the message-mode result back with receiveResult.
 */
package jp.garlanor.settings

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.getInstance
import jp.garlanor.data.network.request.BlockUserRequest
import jp.garlanor.data.network.request.GetListBlockUserRequest
import jp.garlanor.data.network.request.GetNotiSettingRequest
import jp.garlanor.data.network.request.GetUserSettingRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.databinding.ActivitySettingBinding
import jp.garlanor.databinding.LayoutMenuNotiSettingBinding
import jp.garlanor.launch
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.SettingActivity
import jp.garlanor.presentation.activities.SettingBlockActivity
import jp.garlanor.presentation.activities.SettingMessageActivity
import jp.garlanor.presentation.activities.SettingPushNotificationActivity
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SettingsMenuTest {

    /**
     * A getter, so getInstance is called at each use rather than once when the test object is
     * built.
     */
    private val repo get() = AuthReposImpl.getInstance()

    /** The settings menu opened as MyPage opens it, once its rows are in. */
    private fun openSettings(): ActivitySettingBinding {
        SettingActivity.start(anActivity(), AppPrefs.email)
        val menu = (launch(nextStartedActivity()).get() as SettingActivity).bindingView
        // The tests address rows by fixed positions (1 sound, 2 vibration, 3 push settings, 5
        // system mail, 6 auto-unlock, 8 block list, 9 app review), so all 17 rows must be in
        // before any row is touched.
        waitUntil { menu.rcvSetting.adapter!!.itemCount == 17 }
        return menu
    }

    /**
     * rowAt lays the list out 40000 pixels tall so the row at pos has a view holder, then the
     * switch is looked up inside that row.
     */
    private fun ActivitySettingBinding.switchAt(pos: Int) = rcvSetting.rowAt(pos).findViewById<SwitchCompat>(R.id.switchItem)

    @Test
    fun theMenuTakesTheAutoUnlockSettingFromTheServer() {
        signUpNewUser()
        // Set opposite to what a fresh account holds on the server, so the test can see the menu
        // overwrite it.
        AppPrefs.isAutoUnlockFeeMsg = true
        val menu = openSettings()

        // Polls until the server's value, off, has reached the device before checking the switch.
        waitUntil { !AppPrefs.isAutoUnlockFeeMsg }
        assertFalse(menu.switchAt(6).isChecked)
        assertTrue(menu.switchAt(1).isChecked)
    }

    @Test
    fun soundVibrationAndMailSwitchesAreSavedOnTheDevice() {
        signUpNewUser()
        val menu = openSettings()

        // No waitUntil follows these clicks: each is expected to write AppPrefs at once, and each
        // switch to start on.
        menu.switchAt(1).performClick()
        menu.switchAt(2).performClick()
        menu.switchAt(5).performClick()

        assertFalse(AppPrefs.isSoundOn)
        assertFalse(AppPrefs.isVibrationOn)
        assertFalse(AppPrefs.isSystemMailOn)

        // A second click turns sound back on, and the switch shows it.
        menu.switchAt(1).performClick()
        assertTrue(AppPrefs.isSoundOn)
        assertTrue(menu.switchAt(1).isChecked)
    }

    @Test
    fun autoUnlockIsSavedOnTheServer() {
        signUpNewUser()
        val menu = openSettings()

        menu.switchAt(6).performClick()

        // The save goes to the server; the test waits for AppPrefs to follow, then reads the
        // server's value back.
        waitUntil { AppPrefs.isAutoUnlockFeeMsg }
        assertTrue(repo.getUserSetting(GetUserSettingRequest()).blockingFirst().data!!.chatSetting.autoUnlockFeeMsg)

        menu.switchAt(6).performClick()
        waitUntil { !AppPrefs.isAutoUnlockFeeMsg }
        assertFalse(repo.getUserSetting(GetUserSettingRequest()).blockingFirst().data!!.chatSetting.autoUnlockFeeMsg)
    }

    /** The push settings screen, reached from the menu's push row, with its three rows in. */
    private fun openPushSettings(): SettingPushNotificationActivity {
        openSettings().rcvSetting.rowAt(3).performClick()
        val push = launch(nextStartedActivity()).get() as SettingPushNotificationActivity
        waitUntil { push.bindingView.rvSettingPush.adapter!!.itemCount == 3 }
        return push
    }

    @Test
    fun pushSettingsAreSavedAndTheScreenCloses() {
        signUpNewUser()
        val push = openPushSettings()

        // Turning off row 0 is expected to store 0 in online_alert once the save button is
        // pressed.
        push.bindingView.rvSettingPush.rowAt(0).findViewById<SwitchCompat>(R.id.switchItem).performClick()
        push.bindingView.btnSaveSettingNoti.performClick()

        // The test takes the screen finishing as the sign that the save is done.
        waitUntil { push.isFinishing }
        assertEquals(0, repo.getNotifySetting(GetNotiSettingRequest()).blockingFirst().data!!.online_alert)
    }

    @Test
    fun theNewMessageModeChosenIsSentWithThePushSettings() {
        signUpNewUser()
        val push = openPushSettings()
        // Row 2 starts SettingMessageActivity for a result.
        push.bindingView.rvSettingPush.rowAt(2).performClick()
        val started = shadowOf(push).nextStartedActivityForResult
        assertEquals(SettingMessageActivity::class.java.name, started.intent.component!!.className)

        val mode = launch(started.intent).get() as SettingMessageActivity
        val binding = mode.bindingView as LayoutMenuNotiSettingBinding
        binding.vOff.performClick()
        binding.btnClose.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(mode).resultCode)
        // The result comes back with null data, so the push screen must learn the chosen mode
        // without extras; vOff is expected to save setPushChat as -1.
        shadowOf(push).receiveResult(started.intent, Activity.RESULT_OK, null)
        push.bindingView.btnSaveSettingNoti.performClick()

        waitUntil { push.isFinishing }
        assertEquals(-1, repo.getNotifySetting(GetNotiSettingRequest()).blockingFirst().data!!.setPushChat)
    }

    @Test
    fun aBlockedUserIsUnblockedFromTheList() {
        signUpNewUser()
        // Blocks the account with id s2 through the repository, so the list holds exactly one row
        // when it opens.
        assertTrue(repo.addBlock(BlockUserRequest("s2")).blockingFirst().isSuccess)
        openSettings().rcvSetting.rowAt(8).performClick()
        val block = launch(nextStartedActivity()).get() as SettingBlockActivity
        val list = block.bindingView.rvSettingBlock
        waitUntil { list.adapter!!.itemCount == 1 }

        list.rowAt(0).performClick()
        // Two alerts follow the tap, each confirmed with its positive button.
        pressDialogButton()
        pressDialogButton()

        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(android.view.View.VISIBLE, block.bindingView.grEmptyData.visibility)
        assertTrue(repo.getListBlockUser(GetListBlockUserRequest(0, 50)).blockingFirst().data!!.isEmpty())
    }

    @Test
    fun appReviewOpensTheStorePage() {
        signUpNewUser()
        // Row 9 opens the store page of this package.
        openSettings().rcvSetting.rowAt(9).performClick()

        val store = nextStartedActivity()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${RuntimeEnvironment.getApplication().packageName}", store.dataString)
    }
}
