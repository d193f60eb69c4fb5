/*
 * Holds app-wide constants: timing and length limits, user and device type codes, payment method
 * codes, "act=" style action strings and a map from rank number to its localized name. Every value
 * here is a compile-time constant except rankingList, which reads string resources.
 */
package jp.garlanor.presentation.utils

import jp.garlanor.R
import jp.garlanor.extension.appContext

const val CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"

/**-------- fee --------*/
const val LIMITED_POINT_PACKAGE_PRICE = 120.0

/**
 * 20 * 30 is folded at compile time, so both TIME_OUT and TIME_IN equal 600.
 */
const val TIME_OUT: Long = 20 * 30
const val TIME_IN: Long = 20 * 30

const val NOTIFICATION_SHOW_TIME = 3000L

const val USER_GENERAL = 0
const val USER_ADMIN = 1

const val MIN_PASSWORD_LENGTH = 6
const val MAX_PASSWORD_LENGTH = 12
const val MAX_EMAIL_LENGTH = 150

const val APPLICATION_NAME = "garlanor"
const val DEVICE_TYPE_ANDROID = 1
const val USER_TYPE_ANSWER = 1
const val USER_TYPE_QUESTION = 0
const val APPLICATION_TYPE_ANDROID = 3

const val POINT_BACK = 2
const val TAKE_DEFAULT = 24
const val TAKE_DEFAULT_CHAT = 10
const val TAKE_DEFAULT_MEET_PEOPLE = 12
const val ACTION_OPEN_APP = "openapp"

const val ACTION_LINK_TO_APP = "juju-app"
const val ACTION_HOME = "act=toppage"
const val ACTION_TERM_OF_SERVICE = "act=terms"
const val ACTION_PRIVACY = "act=privacy"
const val ACTION_ABOUT_FEE = "act=about-fee"
const val ACTION_CONVERSATION = "act=conversation"
const val ACTION_TRANSFER_MONEY = "act=transfer-money"
const val ACTION_CREDIT_CARD = "act=credit-card"
const val ACTION_PAYPAY = "act=paypay"
const val ACTION_ACCOUNT_SETTING = "act=account-setting"
const val ACTION_EDIT_PROFILE = "act=myprofile"
const val ACTION_DYNAMIC_LINK = "page.link"
const val ACTION_DOWN_APP = "app.adjust"
const val ACTION_DETAIL_ANSWER = "detail-answer"
const val ACTION_TELL_ME = "act=tell-me"
const val ACTION_PAYMENT = "act=payment"
const val ACTION_NEWS = "act=news"
const val ACTION_BLOG = "act=blog"
const val ACTION_MY_PAGE = "act=mypage"

const val ACTION_TIMELINE = "act=timeline"
const val ACTION_RANKING = "act=ranking"
const val ACTION_POINT_BACK = "act=point-back"

const val ACTION_BLOCK = "act=block"
const val ACTION_FOLLOWER = "act=follower"

/**
 * The payment method codes are distinct Ints from 6 to 11, so no two methods share a code.
 */
const val AUTO_CHARGE_PAY = 11
const val KONBINI_PAY = 10
const val AMAZON_PAY = 9
const val PAY_PAY = 8
const val BANK_TRANSFER = 7
const val CREDIT_CARD = 6
const val PURCHASED_STATE_NOT_SUCCESS = 113

/**
 * Built once, when this file's top-level properties are first initialized, so appContext must
 * already be set and a later locale change is not reflected. mapOf keeps insertion order, so
 * iteration yields 7 before 6; rank 1 has no entry, and get returns null for it.
 */
val rankingList = mapOf(
    2 to appContext.getString(R.string.silver),
    3 to appContext.getString(R.string.gold),
    4 to appContext.getString(R.string.diamond),
    5 to appContext.getString(R.string.platinum),
    7 to appContext.getString(R.string.black),
    6 to appContext.getString(R.string.legend),
    8 to appContext.getString(R.string.mythic)
)

const val APPLICATION_VERSION_TIMELINE = "2.9"
const val ACTION_USER_PROFILE = "act=otherprofile"
const val ACTION_TIMELINE_DETAIL = "act=buzz-id"

const val DUPLICATE_PURCHASE = 99

const val TIME_LIMIT_PURCHASE_EVENT = 180000
