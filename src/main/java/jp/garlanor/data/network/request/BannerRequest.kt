/*
 * Carries only the inherited "api" field, set to "list_banner_client".
 */
package jp.garlanor.data.network.request

class BannerRequest : BaseRequest("list_banner_client")
