/*
 * Copies the given string into targetUser2's relationship field, and does nothing when targetUser2
 * is null.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import kotlin.jvm.functions.Function1

internal class TargetUserRelationshipSetter(private val info: UserProfileInfo) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        info.targetUser2?.relationship = p1
    }
}
