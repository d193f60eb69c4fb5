/*
 * Adds a no-argument getInstance to each repository companion that hands it a Retrofit service
 * proxy. Each extension asks a RetrofitClient singleton for the proxy, and that client keeps one
 * proxy per interface class, so repeated calls pass the same service object. Most repositories use
 * the main API client. The image and web view repositories use their own clients with separate
 * base URLs, so their service paths resolve against those hosts.
 */
package jp.garlanor.data

import jp.garlanor.data.network.api.AuthService
import jp.garlanor.data.network.api.ChatGalleryService
import jp.garlanor.data.network.api.ChatMemoService
import jp.garlanor.data.network.api.ConversationService
import jp.garlanor.data.network.api.FollowPageService
import jp.garlanor.data.network.api.GlobalService
import jp.garlanor.data.network.api.ImageService
import jp.garlanor.data.network.api.MessageDetailService
import jp.garlanor.data.network.api.PurchaseService
import jp.garlanor.data.network.api.RankingService
import jp.garlanor.data.network.api.TimelineService
import jp.garlanor.data.network.api.WebViewService
import jp.garlanor.data.repository.AuthReposImpl
import jp.garlanor.data.repository.ChatGalleryReposImpl
import jp.garlanor.data.repository.ChatMemoReposImpl
import jp.garlanor.data.repository.ConversationReposImpl
import jp.garlanor.data.repository.FollowPageReposImpl
import jp.garlanor.data.repository.GlobalReposImpl
import jp.garlanor.data.repository.ImageReposImpl
import jp.garlanor.data.repository.MessageDetailReposImpl
import jp.garlanor.data.repository.PurchaseReposImpl
import jp.garlanor.data.repository.RankingReposImpl
import jp.garlanor.data.repository.TimelineReposImpl
import jp.garlanor.data.repository.WebViewReposImpl

/**
 * Passing a service makes this resolve to the companion's one-argument getInstance rather than to
 * itself. The main client builds its OkHttp stack and the AuthService proxy lazily, on this first
 * request.
 */
fun AuthReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(AuthService::class.java)
)

fun ConversationReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(ConversationService::class.java)
)

fun FollowPageReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(FollowPageService::class.java)
)

fun TimelineReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(TimelineService::class.java)
)

fun RankingReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(RankingService::class.java)
)

fun MessageDetailReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(MessageDetailService::class.java)
)

fun ChatGalleryReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(ChatGalleryService::class.java)
)

fun ChatMemoReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(ChatMemoService::class.java)
)

/**
 * This is one of only two extensions that leave the main client. ImageService paths resolve
 * against the image server's base URL.
 */
fun ImageReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getImageServerInstance().get(ImageService::class.java)
)

/**
 * The purchase repository shares the main API client and its interceptors with the other
 * repositories here.
 */
fun PurchaseReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(PurchaseService::class.java)
)

fun GlobalReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getInstance().get(GlobalService::class.java)
)

/**
 * Uses the web view client, so WebViewService calls go to that client's own host.
 */
fun WebViewReposImpl.Companion.getInstance() = getInstance(
    RetrofitClient.getWebViewServerInstance().get(WebViewService::class.java)
)
