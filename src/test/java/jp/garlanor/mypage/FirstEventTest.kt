package jp.garlanor.mypage

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import jp.garlanor.AppTestRunner
import jp.garlanor.R
import jp.garlanor.data.network.request.AddCommentRequest
import jp.garlanor.data.prefs.AppPrefs
import jp.garlanor.data.repository.TimelineReposImpl
import jp.garlanor.data.getInstance
import jp.garlanor.launch
import jp.garlanor.nextStartedActivity
import jp.garlanor.presentation.activities.DetailTimelineActivity
import jp.garlanor.presentation.uimodel.TimelineUiMode
import jp.garlanor.signUpNewUser
import jp.garlanor.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

@RunWith(AppTestRunner::class)
class FirstEventTest {

    /** The first points spent (a paid reply under a post) set the device's first-spend flag (0.11). */
    @Test
    fun theFirstPaidReplySetsTheFirstSpendFlag() {
        val me = signUpNewUser()
        AppPrefs.isApproveTerm = true
        val body = JsonObject().apply {
            addProperty("api", "add_buzz"); addProperty("buzz_type", 0)
            addProperty("buzz_val", "Mine"); addProperty("content", "Mine")
        }
        val conn = URL("http://${System.getProperty("garlanor.server")}/").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer ${me.token}")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body.toString().toByteArray()) }
        val buzzId = JsonParser.parseString(conn.inputStream.bufferedReader().readText()).asJsonObject
            .getAsJsonObject("data").get("buzz_id").asString
        val cmtId = TimelineReposImpl.getInstance().addComment(AddCommentRequest(buzzId, "First")).blockingFirst().data!!.cmtId
        assertFalse(AppPrefs.isFirstSpendPoint == true)

        DetailTimelineActivity.start(RuntimeEnvironment.getApplication(), buzzId)
        val detail = launch(nextStartedActivity()).get() as DetailTimelineActivity
        val rv = detail.bindingView.rvTimelineDetail
        @Suppress("UNCHECKED_CAST")
        val rows = { (rv.adapter as ListAdapter<TimelineUiMode, *>).currentList }
        waitUntil { rows().any { it.type == 2 && it.commentTimeLine?.commentId == cmtId } }
        val pos = rows().indexOfFirst { it.type == 2 }
        var row: View? = null
        waitUntil {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            row = rv.findViewHolderForAdapterPosition(pos)?.itemView
            row != null
        }
        row!!.findViewById<View>(R.id.imvRepCmt).performClick()
        detail.bindingView.inputCommentControl.edtWriteCmt.setText("A reply")
        detail.bindingView.inputCommentControl.btnComment.performClick()
        waitUntil { AppPrefs.isFirstSpendPoint == true }
    }
}
