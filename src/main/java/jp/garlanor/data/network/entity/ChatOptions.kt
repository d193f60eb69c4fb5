/*
 * Gson model holding chat question and answer options.
 */
package jp.garlanor.data.network.entity

import com.google.gson.annotations.SerializedName

class ChatOptions {

	@SerializedName("ques_sent_time")
    var quesSentTime: Long? = null
	@SerializedName("ans_send_fee_mess")
    var ansSendFeeMess : Boolean? = false
	/**
	 * Copies ansSendFeeMess at construction, so it starts false; later changes to ansSendFeeMess
	 * do not carry over.
	 */
	@SerializedName("ans_sent_free")
    var ansSentFree : Boolean? = ansSendFeeMess
}
