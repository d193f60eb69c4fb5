/*
 * Robolectric tests of the chat feature, driven through real screens against BackendServer: the
 * conversation list and its filters, the chat screen, socket delivery, notifications, paid
 * unlocking, media and the chat menu. The other side of a chat is a Partner, a websocket client
 * logged in over HTTP whose inbox collects what the server forwards to it. Tests both send as the
 * partner and check what the app sent. Each test starts a fresh user with startAs, opens the list
 * with openHistory or a chat with openChat, and waits on adapter or view-model state with
 * waitUntil.
 */
package jp.garlanor.chat

import android.app.ActivityManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import backend.BackendServer
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.appcompat.app.AlertDialog
import jp.garlanor.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import jp.garlanor.AppTestRunner
import jp.garlanor.data.chat.ChatManager
import jp.garlanor.databinding.ActivityMessageDetailBinding
import jp.garlanor.launch
import jp.garlanor.messageOf
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.KEY_PAGER
import jp.garlanor.presentation.activities.MainActivity
import jp.garlanor.presentation.activities.MessageDetailActivity
import jp.garlanor.presentation.activities.TimelineActivity
import jp.garlanor.presentation.activities.purchase.PurchaseActivity
import jp.garlanor.presentation.fragments.ChatGalleryDetailFragment
import jp.garlanor.presentation.fragments.ChatGalleryFragment
import jp.garlanor.presentation.fragments.ChatMemoFragment
import jp.garlanor.presentation.fragments.ChatPhotoFragment
import jp.garlanor.presentation.fragments.VideoPlayerFragment
import jp.garlanor.presentation.fragments.ConversationFragment
import jp.garlanor.data.database.chat.MessageDbRepository
import jp.garlanor.presentation.activities.CreateReviewActivity
import jp.garlanor.presentation.adapter.ConversationAdapter
import jp.garlanor.presentation.uimodel.ConversationRecyclerModel
import jp.garlanor.presentation.uimodel.ConversationUiModel
import jp.garlanor.presentation.utils.FilterConversation
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.data.network.request.GetFlagEventFirebaseRequest
import jp.garlanor.presentation.factory.ViewModelFactory
import jp.garlanor.presentation.viewmodel.MainViewModel
import jp.garlanor.data.getInstance
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(AppTestRunner::class)
class ChatTest {

    /**
     * The partner of the running test, closed in closePartner; other partners a test logs in are
     * closed by that test itself.
     */
    private var partner: Partner? = null

    @After
    fun closePartner() {
        partner?.close()
        // This session can't be renewed by later tests (they start without one).
        jp.garlanor.data.prefs.AppPrefs.refreshToken = ""
    }

    @Test
    fun aMessageFromAPartnerListsTheConversationAndATapOpensTheChat() {
        // The new user's id, which the partner uses as the message's to field.
        val me = startAs()
        // send waits for the server's MDS acknowledgement, so the message has reached the server
        // before the list is opened.
        partner = Partner.login("aoi@example.com", "aoi-pass").apply { send("PP", me, "Hello from Aoi") }

        val list = openHistory()
        waitUntil { names(list) == listOf("Aoi") }
        // rowOf gives the adapter position of Aoi's row; viewItemClick is the row's tap area.
        holder(list, rowOf(list, "Aoi")).findViewById<View>(R.id.viewItemClick).performClick()

        var chat = nextStartedActivity()
        // Other intents may be recorded first, so they are skipped until the chat screen's intent
        // turns up.
        while (chat.component?.className != MessageDetailActivity::class.java.name) chat = nextStartedActivity()
        val detail = launch(chat).get() as MessageDetailActivity
        waitUntil { detail.getViewModel().list.any { it.content == "Hello from Aoi" } }
    }

    @Test
    fun aTextTypedAndSentReachesThePartnerAndIsAcknowledged() {
        startAs()
        partner = Partner.login("aoi@example.com", "aoi-pass")
        // s1 is the id the app shows Aoi under in these tests.
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("key_user_id", "s1")).setup().get()
        waitUntil { detail.getViewModel().user.value?.userId == "s1" }
        val box = (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox

        box.etComment.setText("Good evening")
        box.ivSend.performClick()

        // The message counts as sent once it is in the list with isSending false.
        waitUntil { detail.getViewModel().list.any { it.content == "Good evening" && it.isSending == false } }
        // next drops the partner's earlier messages until the first PP one; sending also clears
        // the input box.
        assertEquals("Good evening", partner!!.next { it.get("msgType").asString == "PP" }.get("value").asString)
        assertEquals("", box.etComment.text.toString())
    }

    // The user's own data brings the server's "first send not yet reported" flag; the first
    // message sent asks the server, which reports it once, and the app logs it and keeps it reported.
    @Test
    @Config(shadows = [AnalyticsLog::class])
    fun theFirstMessageSentIsReportedOnce() {
        // events lives in a companion object and outlives each test, so it is emptied first.
        AnalyticsLog.events.clear()
        startAs()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A MainViewModel built for a bare host activity fetches the user's own data; the wait
        // below holds until it has stored the flag.
        ViewModelFactory.getInstance(host).create(MainViewModel::class.java).refreshPoint()
        waitUntil { !AppPrefs.isFirstSendMsg }
        val detail = openChat("s1")
        // The first spend counts as reported, so only the first send asks the server.
        waitUntil { detail.getViewModel().myInfo.value != null }
        AppPrefs.isFirstSpendPoint = true
        val box = (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox

        box.etComment.setText("First words")
        box.ivSend.performClick()

        // The flag flipping to true ends the report. The server then reads true, and exactly one
        // analytics event was logged.
        waitUntil { AppPrefs.isFirstSendMsg }
        assertEquals(true, AuthReposImpl.getInstance().getFlagEventFirebase(GetFlagEventFirebaseRequest()).blockingFirst().data!!.isFirstSendMsg)
        assertEquals(listOf("first_message_send"), AnalyticsLog.events)
    }

    @Test
    fun theSocketDeliversAPartnersMessageIntoAnOpenChat() {
        val me = startAs()
        partner = Partner.login("aoi@example.com", "aoi-pass")
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("key_user_id", "s1")).setup().get()
        waitUntil { detail.getViewModel().user.value?.userId == "s1" }
        // The app's socket connects; the fixed 500 ms pause gives it time before the partner
        // sends, since nothing here signals that it is ready.
        ChatManager.connect()
        Thread.sleep(500)

        partner!!.send("PP", me, "Are you there?")

        waitUntil { detail.getViewModel().list.any { it.content == "Are you there?" } }
    }

    @Test
    fun aPartnersMessageInTheBackgroundIsNotifiedUnderTheirName() {
        val me = startAs()
        partner = Partner.login("aoi@example.com", "aoi-pass")
        ChatManager.connect()
        Thread.sleep(500)
        val app = RuntimeEnvironment.getApplication()
        // ActivityManager now reports no running processes, the background case this test covers.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())

        partner!!.send("PP", me, "Still up?")

        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { nm.allNotifications.isNotEmpty() }
        // single() also checks that exactly one notification was posted; its text is nt_chat
        // formatted with the partner's name.
        assertEquals(app.getString(R.string.nt_chat, "Aoi"), nm.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aPartnersReadReceiptAndTypingReachTheChatAndTheAppSendsItsOwn() {
        val me = startAs()
        partner = Partner.login("aoi@example.com", "aoi-pass")
        val detail = openChat("s1")
        ChatManager.connect()
        Thread.sleep(500)

        partner!!.send("PP", me, "Read this")
        waitUntil { detail.getViewModel().list.any { it.content == "Read this" } }
        // send already consumed the acknowledging MDS, so this finds the next one, the app's read
        // receipt, whose second |-separated field is rd.
        assertEquals("rd", partner!!.next { it.get("msgType").asString == "MDS" }.get("value").asString.split("|")[1])

        // A PRC with value wt is sent without waiting for an acknowledgement and is expected to
        // become the last list entry.
        partner!!.send("PRC", me, "wt", ack = false)
        waitUntil { detail.getViewModel().list.lastOrNull()?.msgType == "PRC" }

        (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox.etComment.setText("typing")
        // Typing makes the app send its own PRC; inbox.any looks without removing anything.
        waitUntil { partner!!.inbox.any { it.get("msgType").asString == "PRC" } }
    }

    @Test
    fun tappingALockedMessageUnlocksItForItsPrice() {
        val me = startAs()
        partner = Partner.login("aoi@example.com", "aoi-pass").apply { send("PP", me, "Paid reply") }
        val detail = openChat("s1")
        // The partner's reply arrives locked.
        waitUntil { detail.getViewModel().list.any { it.content == "Paid reply" && !it.isUnlocked } }

        val rv = (detail.bindingView as ActivityMessageDetailBinding).mainContent.rvMessageDetail
        // Waits for a visible unlock button among the laid-out bubbles, then taps the first one
        // shown.
        waitUntil { (0 until rv.childCount).any { rv.getChildAt(it).findViewById<View>(R.id.btnUnlock)?.isShown == true } }
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(R.id.btnUnlock) }.first { it?.isShown == true }!!.performClick()

        waitUntil { detail.getViewModel().list.any { it.content == "Paid reply" && it.isUnlocked } }
        // After paying for the message, the stored point balance is expected to be 91.
        assertEquals(91f, jp.garlanor.data.prefs.AppPrefs.point)
    }

    @Test
    fun blockingFromTheChatMenuClosesTheChat() {
        startAs()
        val detail = openChat("s2")
        waitUntil { detail.getViewModel().user.value?.userId == "s2" }

        (detail.bindingView as ActivityMessageDetailBinding).mainContent.toolbar.actionMore.performClick()
        // The chat menu is a BottomSheetDialog; the first one shown is used.
        ShadowDialog.getShownDialogs().first { it is BottomSheetDialog }.findViewById<View>(R.id.btnBlock).performClick()
        // The first alert is the confirmation. A second, different alert follows, found by
        // identity against confirm, and is confirmed too.
        val confirm = clickPositive()
        waitUntil { ShadowDialog.getLatestDialog().let { it !== confirm && it.isShowing && it.isAlert() } }
        clickPositive()

        assertTrue(detail.isFinishing)
    }

    /**
     * Both AppCompat's and the platform's AlertDialog count, the same two kinds that clickPositive
     * handles.
     */
    private fun Dialog.isAlert() = this is AlertDialog || this is android.app.AlertDialog

    /** Taps the positive button of the dialog in front (the app shows both kinds of alert). */
    private fun clickPositive(): Dialog = ShadowDialog.getLatestDialog().also {
        // The two AlertDialog classes are unrelated, so each needs its own cast to reach
        // getButton.
        val button = if (it is AlertDialog) it.getButton(DialogInterface.BUTTON_POSITIVE)
            else (it as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        button.performClick()
        // Idling the main looper runs what the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A new user, with the previous user's chat socket closed as signing out closes it. */
    private fun startAs(): String = signUpNewUser().userId.also { ChatManager.disconnect() }

    /**
     * Builds the chat screen for a partner id and returns once its view model has loaded that
     * user, so callers can use the toolbar and list at once.
     */
    private fun openChat(userId: String): MessageDetailActivity =
        Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("key_user_id", userId)).setup().get()
            .also { detail -> waitUntil { detail.getViewModel().user.value?.userId == userId } }

    @Test
    fun theUnreadFilterKeepsOnlyConversationsWithUnreadMessages() {
        val me = startAs()
        // Mio's message is left unread.
        partner = Partner.login("mio@example.com", "mio-pass").apply { send("PP", me, "Unread one") }
        // The user's own message to s2 starts a conversation with Ren that has nothing unread.
        ChatManager.sendTextMessage("s2", "Hello Ren")
        val list = openHistory()
        waitUntil { names(list).toSet() == setOf("Mio", "Ren") }

        // Entry 1 of the filter menu is the unread filter.
        pickFilter(list, 1)

        waitUntil { names(list) == listOf("Mio") }
    }

    // "paid received" keeps partners whose answer to me was paid (Aoi charges for hers, Mio
    // doesn't); "within 24 hours" keeps partners with both a question and an answer since then.
    @Test
    fun thePaidAndTwentyFourHourFiltersKeepTheirConversations() {
        val me = startAs()
        // Aoi's answer is paid, and her client stays in partner for cleanup.
        partner = Partner.login("aoi@example.com", "aoi-pass").apply { send("PP", me, "Paid answer") }
        Partner.login("mio@example.com", "mio-pass").apply {
            ChatManager.sendTextMessage("s3", "Question to Mio")
            // Waiting on Mio's inbox keeps the question ahead of her answer, so her conversation
            // holds both within 24 hours.
            waitUntil { inbox.any { it.get("value").asString == "Question to Mio" } }
            send("PP", me, "Free answer")
            close()
        }
        val list = openHistory()
        waitUntil { names(list).toSet() == setOf("Aoi", "Mio") }

        // Filter entries are tapped by their FilterConversation ordinal, which is their place in
        // the menu.
        pickFilter(list, FilterConversation.RECEIVE_PAID_MESS.ordinal)
        waitUntil { names(list) == listOf("Aoi") }
        pickFilter(list, FilterConversation.INTERACT_WITHIN_24H_POSITION.ordinal)
        waitUntil { names(list) == listOf("Mio") }
    }

    @Test
    fun searchingByNameKeepsTheMatchingPartner() {
        val me = startAs()
        partner = Partner.login("mio@example.com", "mio-pass").apply { send("PP", me, "From Mio") }
        // Yuna's client is closed at once; only Mio's stays in partner for cleanup.
        Partner.login("yuna@example.com", "yuna-pass").apply { send("PP", me, "From Yuna"); close() }
        val list = openHistory()
        waitUntil { names(list).size == 2 }

        // Position 1 of the list is the search field itself, not a conversation row.
        val search = holder(list, 1) as android.widget.EditText
        search.setText("Yu")
        // The IME search action submits the query.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)

        waitUntil { names(list) == listOf("Yuna") }
    }

    @Test
    fun theRightTabIsSelectedAndTheListReloads() {
        val me = startAs()
        partner = Partner.login("mio@example.com", "mio-pass").apply { send("PP", me, "Tabs") }
        val list = openHistory()
        waitUntil { names(list) == listOf("Mio") }

        // Position 0 is the toolbar row that holds the tabs.
        holder(list, 0).findViewById<View>(R.id.bgTabRight).performClick()

        // items()[0] is the toolbar model, and currentTab 1 is the right tab; the reloaded list
        // still holds Mio.
        waitUntil { (items(list)[0] as ConversationRecyclerModel.ConversationToolbar).currentTab == 1 && names(list) == listOf("Mio") }
    }

    @Test
    fun markAllReadClearsTheUnreadBadges() {
        val me = startAs()
        partner = Partner.login("mio@example.com", "mio-pass").apply { send("PP", me, "Badge") }
        val list = openHistory()
        // singleOrNull stays null until exactly one conversation is listed; its free unread count
        // is Mio's one message.
        waitUntil { conversations(list).singleOrNull()?.unreadFree == 1 }

        pickFilter(list, FilterConversation.MARK_AS_READ_POSITION.ordinal)

        // After marking as read, the free and paid unread counts both come to zero.
        waitUntil { conversations(list).single().let { it.unreadFree + it.unreadPaid == 0 } }
    }

    @Test
    fun checkedConversationsAreDeletedInDeleteMode() {
        val me = startAs()
        partner = Partner.login("mio@example.com", "mio-pass").apply { send("PP", me, "Delete me") }
        val list = openHistory()
        waitUntil { names(list) == listOf("Mio") }

        pickFilter(list, FilterConversation.DELETED_POSITION.ordinal)
        // In delete mode a row tap checks the row.
        holder(list, rowOf(list, "Mio")).findViewById<View>(R.id.viewItemClick).performClick()
        // The delete action lies outside the list, so it is looked up from the root view; it
        // appears once a row is checked.
        val delete = (list.rootView).findViewById<View>(R.id.actionDeleteConversation)
        waitUntil { delete.isShown }
        delete.performClick()

        waitUntil { names(list).isEmpty() }
    }

    @Test
    fun aTemplateChosenFromTheMenuIsSentAsAFreeMessage() {
        startAs()
        partner = Partner.login("aoi@example.com", "aoi-pass")
        val detail = openChat("s1")

        (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox.ivTemplate.performClick()
        // The last BottomSheetDialog shown is the template sheet; its first template opens a
        // dialog whose btnOk sends it.
        ShadowDialog.getShownDialogs().last { it is BottomSheetDialog }.findViewById<View>(R.id.layoutTemplateFirst).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()

        // The template reaches the partner with msgType FREE.
        waitUntil { partner!!.inbox.any { it.get("msgType").asString == "FREE" } }
    }

    @Test
    fun unlockAllOpensEveryPaidMessageAfterConfirming() {
        val me = startAs()
        // Two paid messages give unlock-all something to open.
        partner = Partner.login("aoi@example.com", "aoi-pass").apply { send("PP", me, "First"); send("PP", me, "Second") }
        val detail = openChat("s1")
        val openAll = (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox.btnOpenAllMessage
        waitUntil { openAll.isShown }

        openAll.performClick()
        waitUntil { ShadowDialog.getLatestDialog().let { it.isShowing && it.isAlert() } }
        clickPositive()

        // pointToUnlockAll drops to 0 and the button hides once every message is open.
        waitUntil { detail.getViewModel().pointToUnlockAll.value == 0f && !openAll.isShown }
        assertTrue(detail.getViewModel().list.all { it.isUnlocked })
    }

    @Test
    fun unlockAllShortOfPointsOffersThePurchase() {
        val me = startAs()
        // One 148-character paid message; unlock-all is expected to come up short, with point_need
        // formatted with 48f.
        partner = Partner.login("aoi@example.com", "aoi-pass").apply { send("PP", me, "a".repeat(148)) }
        val detail = openChat("s1")
        val openAll = (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox.btnOpenAllMessage
        waitUntil { openAll.isShown }

        openAll.performClick()
        waitUntil { messageOf(ShadowDialog.getLatestDialog()) == detail.getString(R.string.point_need, 48f) }
        clickPositive()

        // Confirming opens PurchaseActivity as the very next started activity.
        assertEquals(PurchaseActivity::class.java.name, nextStartedActivity().component!!.className)
    }

    @Test
    fun reportingFromTheChatMenuConfirmsTheReport() {
        startAs()
        val detail = openChat("s2")

        (detail.bindingView as ActivityMessageDetailBinding).mainContent.toolbar.actionMore.performClick()
        ShadowDialog.getShownDialogs().first { it is BottomSheetDialog }.findViewById<View>(R.id.btnReport).performClick()
        // The reasons list sits in the latest dialog; the entry at position 1 is chosen once it is
        // bound.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { reasons.findViewHolderForAdapterPosition(1) != null }
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The report ends in an alert that shows report_content.
        waitUntil { ShadowDialog.getLatestDialog().let { it.isShowing && it.isAlert() &&
            it.findViewById<android.widget.TextView>(android.R.id.message)?.text == detail.getString(R.string.report_content) } }
    }

    @Test
    fun leavingAChatWithAnUnlockedMessageOffersAReview() {
        val me = startAs()
        partner = Partner.login("aoi@example.com", "aoi-pass").apply { send("PP", me, "Worth it") }
        val detail = openChat("s1")
        waitUntil { detail.getViewModel().list.any { it.content == "Worth it" } }
        // Unlocks through the view model directly instead of tapping the bubble.
        detail.getViewModel().unlockMessage(detail.getViewModel().list.first { it.content == "Worth it" }.msgId)
        waitUntil { detail.getViewModel().list.any { it.content == "Worth it" && it.isUnlocked } }

        // Going back after an unlock is expected to start CreateReviewActivity; the loop below
        // returns only when it finds that intent.
        detail.onBackPressed()

        var next = nextStartedActivity()
        while (next.component?.className != CreateReviewActivity::class.java.name) next = nextStartedActivity()
    }

    @Test
    fun aTextRefusedForPointsIsKeptAsFailedAndCanBeDeleted() {
        startAs()
        partner = Partner.login("kaito@example.com", "kaito-pass")
        // Five PP messages to s4, each awaited in Kaito's inbox before the next is sent; the
        // message typed after them is expected to be refused.
        repeat(5) { n ->
            ChatManager.sendTextMessage("s4", "Paid $n")
            waitUntil { partner!!.inbox.count { it.get("msgType").asString == "PP" } == n + 1 }
        }
        val detail = openChat("s4")
        val box = (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox

        box.etComment.setText("One more")
        box.ivSend.performClick()
        // The refused message stays in the list with isError set.
        waitUntil { detail.getViewModel().list.any { it.content == "One more" && it.isError == true } }
        val stored = MessageDbRepository(RuntimeEnvironment.getApplication())
        // The local database holds only the failed message for s4, none of the five delivered
        // ones.
        assertEquals(listOf("One more"), stored.getMessageList("s4").map { it.content })

        // Long-pressing the error icon opens a choice list, and its entry at position 1 removes
        // the message from both the list and the database.
        shownInChat(detail, R.id.errorIcon).performLongClick()
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { choices.findViewHolderForAdapterPosition(1) != null }
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        waitUntil { detail.getViewModel().list.none { it.content == "One more" } }
        assertTrue(stored.getMessageList("s4").isEmpty())
    }

    @Test
    fun theMemoIsSavedAndShownWhenOpenedAgain() {
        startAs()
        val detail = openChat("s1")
        val memo = (detail.bindingView as ActivityMessageDetailBinding).mainContent.toolbar.actionMemo

        memo.performClick()
        var sheet = memoSheet(detail)
        // The memo is typed and saved, and the sheet then closes itself.
        sheet.requireView().findViewById<android.widget.EditText>(R.id.input).setText("Likes tarot")
        sheet.requireView().findViewById<View>(R.id.buttonSave).performClick()
        waitUntil { detail.supportFragmentManager.fragments.none { it is ChatMemoFragment } }

        // Reopening the sheet reads the saved memo back into the input.
        memo.performClick()
        sheet = memoSheet(detail)
        waitUntil { sheet.requireView().findViewById<android.widget.EditText>(R.id.input).text.toString() == "Likes tarot" }
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsUploadedAndSent() {
        startAs()
        partner = Partner.login("aoi@example.com", "aoi-pass")
        val detail = openChat("s1")
        // An 8x8 PNG written to the cache dir is what the picker returns.
        val photo = java.io.File(detail.cacheDir, "picked.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }

        (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox.ivMenuPanel.performClick()
        ShadowDialog.getShownDialogs().last { it is BottomSheetDialog }.findViewById<View>(R.id.layoutImagePicker).performClick()
        // The picker's result is delivered by hand, carrying the file's URI as its data.
        val picker = shadowOf(detail).nextStartedActivityForResult
        shadowOf(detail).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        // A confirmation alert comes up before the photo is sent.
        waitUntil { ShadowDialog.getLatestDialog().let { it.isShowing && it.isAlert() } }
        clickPositive()

        // nextWhileIdling rather than next, because sending needs the main looper to run and next
        // would block the test thread.
        val file = partner!!.nextWhileIdling { it.get("msgType").asString == "FILE" }
        // The value's fields are |-separated; field 1 is the kind, p here.
        assertEquals("p", file.get("value").asString.split("|")[1])
    }

    @Test
    fun anOpenPhotoBubbleShowsThePhotoFullScreen() {
        val me = startAs()
        // The FILE value has the same four |-separated fields; field 1 is p, a photo.
        partner = Partner.login("mio@example.com", "mio-pass").apply { send("FILE", me, "m1|p|img1|0") }
        val detail = openChat("s3")

        shownInChat(detail, R.id.ivImage).performClick()

        waitUntil { detail.supportFragmentManager.fragments.any { it is ChatPhotoFragment } }
    }

    @Test
    fun anOpenVideoBubblePlaysTheVideo() {
        val me = startAs()
        partner = Partner.login("mio@example.com", "mio-pass")
        // 1024 bytes counting 0 to 255 four times are uploaded, so a real file id exists on the
        // image server.
        val fileId = partner!!.upload(ByteArray(1024) { it.toByte() })
        // Kind v with 5.0 in the fourth field.
        partner!!.send("FILE", me, "v1|v|$fileId|5.0")
        val detail = openChat("s3")

        shownInChat(detail, R.id.ivVideo).performClick()

        waitUntil { detail.supportFragmentManager.fragments.any { it is VideoPlayerFragment } }
    }

    @Test
    fun theGalleryListsThePhotosOfTheChat() {
        val me = startAs()
        partner = Partner.login("mio@example.com", "mio-pass").apply { send("FILE", me, "m2|p|img2|0") }
        val detail = openChat("s3")

        (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox.ivMenuPanel.performClick()
        ShadowDialog.getShownDialogs().last { it is BottomSheetDialog }.findViewById<View>(R.id.layoutGallery).performClick()

        waitUntil { detail.supportFragmentManager.fragments.any { it is ChatGalleryFragment && it.view != null } }
        val grid = detail.supportFragmentManager.fragments.first { it is ChatGalleryFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rvImageList)
        waitUntil { grid.adapter?.itemCount == 1 }
        // the sheet gives the grid room: the photo is laid out where it can be seen and tapped
        waitUntil { grid.findViewHolderForAdapterPosition(0)?.itemView?.let { it.isShown && it.height > 0 } == true }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { detail.supportFragmentManager.fragments.any { it is ChatGalleryDetailFragment } }
    }

    @Test
    @Config(shadows = [ContentDecoder::class])
    fun aVideoPickedFromTheGalleryIsCompressedUploadedAndSentWithItsThumbnail() {
        startAs()
        partner = Partner.login("aoi@example.com", "aoi-pass")
        val detail = openChat("s1")
        // 4096 bytes of content. ContentDecoder keys metadata by their MD5, so the bytes decide
        // what is read, not the file name.
        val video = java.io.File(detail.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // What the device's decoder reads in this clip: 5 s of 480x270 video, and its middle frame.
        val clip = ContentDecoder.source(video.readBytes())
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000")
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "480")
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "270")
        // Frame times are in microseconds: 2,500,000 µs is 2.5 s.
        ShadowMediaMetadataRetriever.addFrame(clip, 2_500_000L, Bitmap.createBitmap(48, 27, Bitmap.Config.ARGB_8888))

        (detail.bindingView as ActivityMessageDetailBinding).mainContent.layoutChatBox.ivMenuPanel.performClick()
        ShadowDialog.getShownDialogs().last { it is BottomSheetDialog }.findViewById<View>(R.id.layoutVideoPicker).performClick()
        val picker = shadowOf(detail).nextStartedActivityForResult
        shadowOf(detail).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        waitUntil { ShadowDialog.getLatestDialog().let { it.isShowing && it.isAlert() } }
        clickPositive()

        // Fields after splitting on |: [1] kind, [2] file id, [3] duration.
        val file = partner!!.nextWhileIdling { it.get("msgType").asString == "FILE" }.get("value").asString.split("|")
        // The reported 5000 ms duration is sent as 5.0.
        assertEquals(listOf("v", "5.0"), listOf(file[1], file[3]))
        // The image server has something under that id for load_img_with_size, the thumbnail named
        // in the test.
        waitUntil { partner!!.load("load_img_with_size", file[2]) != null }
    }

    @Test
    fun aBannerFromTheOperatorOpensTheScreenItLinksTo() {
        val me = startAs()
        // The s0 account sends a banner through BackendServer; its value packs title, image id and
        // link with || between them, and a tap is expected to open TimelineActivity for the link's
        // act=timeline.
        BackendServer.sendMessage("s0", me, "BANNER_MESSAGE", "Spring campaign||img1||https://web.example/?act=timeline")
        val detail = openChat("s0")

        shownInChat(detail, R.id.ivBanner).performClick()

        var next = nextStartedActivity()
        while (next.component?.className != TimelineActivity::class.java.name) next = nextStartedActivity()
    }

    /** Scrolls the chat to its end until a bubble shows a view with this id; that view. */
    private fun shownInChat(detail: MessageDetailActivity, id: Int): View {
        val rv = (detail.bindingView as ActivityMessageDetailBinding).mainContent.rvMessageDetail
        var found: View? = null
        waitUntil {
            // Scrolling to the end brings the newest bubble into view.
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) // the bubble rebinds on the next frame
            // Only a visible match counts, since a bubble may include the id but hide it.
            found = (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<View>(id) }.firstOrNull { it.isShown }
            found != null
        }
        return found!!
    }

    private fun memoSheet(detail: MessageDetailActivity): ChatMemoFragment {
        // Waits until the memo fragment has its view, because its fields are read from it.
        waitUntil { detail.supportFragmentManager.fragments.any { it is ChatMemoFragment && it.view != null } }
        return detail.supportFragmentManager.fragments.first { it is ChatMemoFragment } as ChatMemoFragment
    }

    private fun openHistory(): RecyclerView {
        // KEY_PAGER 1 opens MainActivity on the conversation list page.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(KEY_PAGER, 1)).setup().get()
        val fragment = main.supportFragmentManager.fragments.first { it is ConversationFragment }
        return fragment.requireView().findViewById(R.id.rvConversation)
    }

    /**
     * currentList mixes the toolbar and search rows in with ConversationUiModel rows, in adapter
     * order.
     */
    private fun items(list: RecyclerView) = (list.adapter as ConversationAdapter).currentList
    private fun conversations(list: RecyclerView) = items(list).filterIsInstance<ConversationUiModel>()
    private fun names(list: RecyclerView) = conversations(list).map { it.answerName }
    /**
     * Indexes the full list, so the result is an adapter position; -1 when no row has that name.
     */
    private fun rowOf(list: RecyclerView, name: String) = items(list).indexOfFirst { (it as? ConversationUiModel)?.answerName == name }

    private fun holder(list: RecyclerView, position: Int): View {
        // Scrolling makes the RecyclerView bind that position; the wait lets layout run.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the toolbar's filter menu and taps one of its entries. */
    private fun pickFilter(list: RecyclerView, index: Int) {
        list.rootView.findViewById<View>(R.id.actionMore).performClick()
        // Idling lets the filter dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcvFilter)
        holder(menu, index).performClick()
    }

    /** The user on the other side: logged in over HTTP, talking over its own websocket. */
    private class Partner(token: String) : WebSocketClient(URI("ws://127.0.0.1:${port() + 1}/chat")) {
        /**
         * Every message the server forwards, in order of arrival; next removes from it, while
         * inbox.any and nextWhileIdling only look.
         */
        val inbox = LinkedBlockingQueue<JsonObject>()
        /**
         * Used for the socket's AUTH2 frame and as the token parameter of image-server calls.
         */
        private val token = token

        override fun onOpen(handshakedata: ServerHandshake?) {
            // The first frame authenticates the socket; login waits for the server's AUTH2 reply.
            send("""{"id":"a${System.nanoTime()}","to":"server","msgType":"AUTH2","value":"$token"}""")
        }

        override fun onMessage(message: String) {
            inbox.add(JsonParser.parseString(message).asJsonObject)
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) = Unit
        override fun onError(ex: Exception?) = Unit

        fun send(type: String, to: String, value: String, ack: Boolean = true) {
            // The id is p plus nanoTime, distinct for each send in a run; to is the receiver's
            // user id.
            send("""{"id":"p${System.nanoTime()}","to":"$to","msgType":"$type","value":"$value"}""")
            // With ack, blocks until the server's MDS reply and drops anything received before it.
            if (ack) next { it.get("msgType").asString == "MDS" }
        }

        /** Uploads a file to the image server as the partner's app does; its id. */
        fun upload(bytes: ByteArray): String {
            // Each byte becomes two lowercase hex digits; Formatter treats a negative Byte as
            // unsigned, so -1 gives ff.
            val sum = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
            // The image server reads its parameters from the path after api=, with the body's MD5
            // and byte count.
            val http = URL("http://127.0.0.1:${port()}/api=upl_file_version_2&token=$token&sum=$sum&size=${bytes.size}&time=1")
                .openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            http.outputStream.use { it.write(bytes) }
            // data.file_id is the id to use in a FILE message.
            return JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
                .getAsJsonObject("data").get("file_id").asString
        }

        /** What the image server gives the partner for a load_ api and an id; null when it has nothing. */
        fun load(api: String, id: String): ByteArray? =
            (URL("http://127.0.0.1:${port()}/api=$api&token=$token&img_id=$id").openConnection() as HttpURLConnection)
                .run { if (responseCode == 200) inputStream.readBytes() else null }

        /** Like next, while the app's main looper keeps running. */
        fun nextWhileIdling(match: (JsonObject) -> Boolean): JsonObject {
            var found: JsonObject? = null
            // Scans without removing, so the message stays in the inbox.
            waitUntil(20_000) { found = inbox.firstOrNull(match); found != null }
            return found!!
        }

        fun next(match: (JsonObject) -> Boolean): JsonObject {
            while (true) {
                // Each poll waits up to 30 s; anything that doesn't match is discarded for good.
                val m = inbox.poll(30, TimeUnit.SECONDS) ?: throw AssertionError("partner received nothing")
                if (match(m)) return m
            }
        }

        companion object {
            fun port() = System.getProperty("garlanor.server")!!.substringAfter(':').toInt()

            fun login(email: String, password: String): Partner {
                // The password is sent as its SHA-1 hex digest.
                val sha1 = MessageDigest.getInstance("SHA-1").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
                val http = URL("http://127.0.0.1:${port()}/").openConnection() as HttpURLConnection
                http.requestMethod = "POST"
                http.doOutput = true
                http.setRequestProperty("Content-Type", "application/json")
                http.outputStream.use { it.write("""{"api":"login_version_2","email":"$email","pwd":"$sha1"}""".toByteArray()) }
                val token = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
                    .getAsJsonObject("data").get("token").asString
                return Partner(token).apply {
                    // connectBlocking waits up to 30 s; the server's AUTH2 reply is then awaited,
                    // so the partner is authenticated before any use.
                    connectBlocking(30, TimeUnit.SECONDS)
                    next { it.get("msgType").asString == "AUTH2" }
                }
            }
        }
    }

    /** Firebase Analytics as the app's events reach it: the names logged. */
    @Implements(FirebaseAnalytics::class)
    class AnalyticsLog {
        @Implementation
        fun logEvent(name: String, params: android.os.Bundle?) { events += name }

        /**
         * CopyOnWriteArrayList lets events be added on other threads while the test reads the
         * list.
         */
        companion object { val events = java.util.concurrent.CopyOnWriteArrayList<String>() }
    }

    /**
     * The device's media decoder as this host models it: it reports what a file holds, whatever the
     * file is called, so the copy the compressor writes reads as the clip it was made from.
     */
    @Implements(MediaMetadataRetriever::class)
    class ContentDecoder : ShadowMediaMetadataRetriever() {
        @Implementation
        override fun setDataSource(path: String) = setDataSource(read { java.io.File(path).readBytes() })

        @Implementation
        override fun setDataSource(context: Context, uri: Uri) =
            setDataSource(read { context.contentResolver.openInputStream(uri)!!.use { it.readBytes() } })

        companion object {
            fun source(bytes: ByteArray): DataSource =
                DataSource.toDataSource("md5:" + MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) })

            /** An unreadable source fails as the platform's decoder fails. */
            private fun read(bytes: () -> ByteArray) =
                try { source(bytes()) } catch (e: java.io.IOException) { throw IllegalArgumentException(e) }
        }
    }
}
