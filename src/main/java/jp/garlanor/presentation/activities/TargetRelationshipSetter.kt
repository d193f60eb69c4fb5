/*
 * A callback that copies the given string straight into the profile's targetRelationship field.
 */
package jp.garlanor.presentation.activities

import jp.garlanor.data.model.UserProfileInfo
import kotlin.jvm.functions.Function1

internal class TargetRelationshipSetter(private val info: UserProfileInfo) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        info.targetRelationship = p1
    }
}
