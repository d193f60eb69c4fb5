/*
 * Stores one set of dirty words per feature (chat, profile, appeal comment, timeline) in a private
 * SharedPreferences file.
 */
package jp.garlanor.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import jp.garlanor.common.TwoApplication
import jp.garlanor.delegate.DirtyWordsPrefsDelegate

object DirtyWordPrefs {
    val FILE_NAME = "two.dirty.word"

    /**
     * Opened when the object is first accessed, so TwoApplication.instance must already exist by
     * then.
     */
    private var prefs: SharedPreferences = TwoApplication.instance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    private val LOCK2 = Any()
    val gson by lazy { Gson() }

    /**
     * Each set is read and written through DirtyWordsPrefsDelegate under its own key, with an
     * empty hashSetOf() passed as the default.
     */
    var listDirtyWordChat: Set<String> by DirtyWordsPrefsDelegate(prefs, "key.dirty.word.chat", hashSetOf())
    var listDirtyWordProfile: Set<String> by DirtyWordsPrefsDelegate(prefs, "key.dirty.word.profile", hashSetOf())
    var listDirtyWordAppealComment: Set<String> by DirtyWordsPrefsDelegate(prefs, "key.dirty.word.appeal.comment", hashSetOf())
    var listDirtyWordTimeLine: Set<String> by DirtyWordsPrefsDelegate(prefs, "key.dirty.word.timeline", hashSetOf())
}
