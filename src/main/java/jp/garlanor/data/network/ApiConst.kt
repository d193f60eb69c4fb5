/*
 * Named integer codes; SERVER_SUCCESS equals the 0 that BaseResponse.isSuccess compares against
 * code.
 */
package jp.garlanor.data.network

const val SERVER_SUCCESS = 0
const val SERVER_EMAIL_NOT_FOUND = 10

const val USER_HAS_BEEN_BLOCK = 60

const val CANNOT_USE_APP = 64

const val USER_HAS_BEEN_DEACTIVATE: Int = 69

const val SERVER_NOT_ENOUGH_POINT: Int = 70

const val REQUIRED_ALL_MES_UNLOCKED: Int = 63

const val MESSAGE_ALREADY_UNLOCKED: Int = 111

const val EMAIL_REGISTERED_SISTER_APP : Int = 124

const val USER_NOT_AVAILABLE_IN_APPLICATION = 26
