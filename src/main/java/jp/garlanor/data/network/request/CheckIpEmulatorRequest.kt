/*
 * Request for check_ip_emulator that adds no fields beyond what BaseRequest holds.
 */
package jp.garlanor.data.network.request

class CheckIpEmulatorRequest() : BaseRequest("check_ip_emulator")
