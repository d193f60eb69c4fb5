/*
 * Wraps a single non-null MessageReceiveObject, fixed at construction.
 */
package jp.garlanor.presentation.eventbus

import jp.garlanor.data.chat.MessageReceiveObject

class OnMessageEvent(val message: MessageReceiveObject) {

}
