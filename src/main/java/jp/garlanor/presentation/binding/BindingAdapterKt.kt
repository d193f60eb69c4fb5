/*
 * Data-binding adapters that turn UI-model fields, status codes and flags into text, drawables,
 * backgrounds, shapes and visibility on views. Most adapters map a value through if or when
 * chains, and several have no branch for unrecognised values, so the view keeps whatever an
 * earlier binding set on it. Link handling runs on two paths. convertHtmlLink installs a
 * BetterLinkMovementMethod that resolves dynamic links through Firebase and opens a user profile.
 * For role 1, convertHtmlLinkAdmin runs getParsedLinks, which parses HTML, linkifies bare web URLs
 * and passes each HTML anchor to makeLinkClickable so it opens through openLink. Image adapters
 * build URLs with ImageRequest and hand them to the load extension functions.
 */
@file:JvmName("BindingAdapterKt")

package jp.garlanor.presentation.binding

import android.annotation.SuppressLint
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import me.saket.bettermovementmethod.BetterLinkMovementMethod

import jp.garlanor.R
import jp.garlanor.common.TwoApplication
import jp.garlanor.data.chat.FileMessageStatus
import jp.garlanor.data.model.Rank
import jp.garlanor.data.network.request.ImageRequest
import jp.garlanor.extension.dpToDx
import jp.garlanor.extension.gone
import jp.garlanor.extension.invisible
import jp.garlanor.extension.load
import jp.garlanor.extension.loadBannerImage
import jp.garlanor.extension.loadCenterInside
import jp.garlanor.extension.loadNoPlaceHolder
import jp.garlanor.extension.loadNoneScale
import jp.garlanor.extension.openLink
import jp.garlanor.extension.setBgrDrawable
import jp.garlanor.extension.visible
import jp.garlanor.presentation.activities.UserProfileActivity
import jp.garlanor.presentation.uimodel.ConversationUiModel
import jp.garlanor.presentation.uimodel.MessageUiModel
import jp.garlanor.presentation.uimodel.NotifyUiMode
import jp.garlanor.presentation.uimodel.UserRankingUiModel
import jp.garlanor.presentation.uimodel.followpage.FollowUiModel
import jp.garlanor.presentation.utils.OnLineStatus
import jp.garlanor.presentation.utils.UserLevel
import jp.garlanor.presentation.utils.Util
import jp.garlanor.presentation.utils.WebStyle
import jp.garlanor.presentation.widget.VideoView

/**
 * Message-setting states used by settingMes: 1 and 2 have their own labels, and every other value,
 * including STATE_OFF (3), shows the "off" string.
 */
const val STATE_ALL = 1
const val STATE_ONLY_FOLLOW = 2
const val STATE_OFF = 3
/**
 * Labels are read from the application instance rather than from tv.context.
 */
@BindingAdapter("app:settingMes")
fun settingMes(tv: TextView, state: Int) {
    tv.text = when (state) {
        STATE_ALL -> TwoApplication.instance.getString(R.string.all)
        STATE_ONLY_FOLLOW -> TwoApplication.instance.getString(R.string.only_user_follow)
        else -> TwoApplication.instance.getString(R.string.off)
    }
}

/**
 * The string is set as-is, with no HTML parsing, so the movement method below only reacts to link
 * spans that are present in the text after it is set.
 */
@BindingAdapter("convertHtml", "colorBlue")
fun convertHtmlLink(textView: TextView, data: String, colorBlue: Boolean) {
    textView.text = data
    if (colorBlue) {
        textView.setLinkTextColor(ContextCompat.getColor(textView.context, R.color.blue))
    } else {
        textView.setLinkTextColor(ContextCompat.getColor(textView.context, R.color.white))
    }

    // A new movement method is created on every bind. Returning true from the listener consumes
    // the tap, and returning false lets the library fall back to its default handling of the URL.
    val betterMovement = BetterLinkMovementMethod.newInstance()
    betterMovement.setOnLinkClickListener(BetterLinkMovementMethod.OnLinkClickListener { view, url ->
        // Dynamic links are resolved here; any other link is left to the default handling
        if (url.startsWith("https://app-links.example")) {
            // Resolution is asynchronous, so the profile opens later, if at all. Failures go to an
            // empty listener, and the tap then has no visible effect.
            Firebase.dynamicLinks.getDynamicLink(Uri.parse(url))
                .addOnSuccessListener { linkData ->
                    if (linkData == null) return@addOnSuccessListener
                    // When link is null, link.toString() is "null", so the contains check fails
                    // and nothing opens.
                    val link = linkData.link
                    if (link.toString().contains("detail-answer")) {
                        // A missing id query parameter becomes an empty string and skips
                        // navigation. For example, a resolved link ending in detail-answer?id=42
                        // starts UserProfileActivity with 0 and the list ["42"].
                        val id = link?.getQueryParameter("id") ?: ""
                        if (id.isNotEmpty()) {
                            UserProfileActivity.start(view.context, 0, arrayListOf(id))
                        }
                    }
                }
                .addOnFailureListener { }
            // The tap is reported as consumed immediately, before the dynamic link has resolved
            // and whether or not resolution later succeeds.
            true
        } else {
            false
        }
    })
    textView.movementMethod = betterMovement
}

/**
 * Data binding uses this overload when the role attribute is also set. Only role 1 gets HTML
 * parsing, link colouring and clickable links. Any other role shows the raw string with markup
 * unparsed and leaves the link colour untouched.
 */
@BindingAdapter("convertHtml", "colorBlue", "role")
fun convertHtmlLinkAdmin(textView: TextView, data: String, colorBlue: Boolean, role: Int) {
    if (role == 1) {
        textView.text = getParsedLinks(data, textView)
        if (colorBlue) {
            textView.setLinkTextColor(ContextCompat.getColor(textView.context, R.color.blue))
        } else {
            textView.setLinkTextColor(ContextCompat.getColor(textView.context, R.color.white))
        }
        // Without a LinkMovementMethod, ClickableSpans in a TextView do not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    } else {
        textView.text = data
    }
}

/**
 * Newlines become <br/> before parsing because HTML parsing treats a bare newline as whitespace.
 */
fun getParsedLinks(txt: String?, textView: TextView): SpannableString {
    val sequence = Html.fromHtml(txt?.replace("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY)
    // Anchors produced by <a> tags are captured from the parsed text before Linkify runs, so they
    // can be told apart from the spans Linkify adds.
    val urlSpans = sequence.getSpans(0, sequence.length, URLSpan::class.java)
    // The copy keeps the same text and spans, so offsets read from sequence are valid in
    // strBuilder.
    val strBuilder = SpannableString(sequence)
    // Linkify.addLinks with a nonzero mask removes existing URLSpans before adding its own, which
    // is why the HTML anchors are re-attached in the loop below. URLs found by Linkify stay plain
    // URLSpans and open through URLSpan's own onClick, not openLink.
    Linkify.addLinks(strBuilder, Linkify.WEB_URLS)
    for (span in urlSpans) {
        val start = sequence.getSpanStart(span)
        val end = sequence.getSpanEnd(span)
        // This re-attaches the anchor at its original range with flags 0 so that makeLinkClickable
        // can read its range back.
        strBuilder.setSpan(span, start, end, 0)
        makeLinkClickable(strBuilder, span, textView)
    }

    return strBuilder
}

/**
 * The TextView's text must be a Spannable, otherwise the cast throws ClassCastException. The spans
 * are returned in the order getSpans reports them.
 */
fun getUrlsFromTextView(textView: TextView): List<URLSpan> {
    val urls = ArrayList<URLSpan>()
    val text = textView.text as Spannable

    for (urlSpan in text.getSpans(0, text.length, URLSpan::class.java)) {
        urls.add(urlSpan)
    }
    return urls
}

/**
 * Range and flags are read before the swap so the ClickableSpan covers exactly the anchor's text.
 * Removing the URLSpan afterwards leaves one handler per link, so a tap routes only to openLink
 * with the backend page type and the URL captured from the span.
 */
fun makeLinkClickable(
    strBuilder: SpannableString,
    span: URLSpan,
    textView: TextView
) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            textView.context.openLink(span.url.toString(), pageType = WebStyle.TYPE_FROM_BACKEND)
        }
    }
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(span)
}


/**
 * This overload and setPrice(TextView, String) are told apart by attribute name and parameter
 * type. This one formats a numeric price through Util.formatPriceJP.
 */
@BindingAdapter("app:purchasePrice")
fun setPrice(tv: TextView, price: Double) {
    tv.text = Util.formatPriceJP(price)
}

/**
 * Data is forwarded only when the RecyclerView already has an adapter implementing
 * BindDataAdapter. The generic cast is unchecked, and in every other case the binding is silently
 * ignored.
 */
@BindingAdapter("listData")
fun <T> bindDataRecyclerView(recyclerView: RecyclerView, data: T) {
    val adapter = recyclerView.adapter
    if (adapter is BindDataAdapter<*>) {
        (adapter as BindDataAdapter<T>).setData(data)
    }
}

@BindingAdapter("app:iconNoti")
fun setIconNotify(imv: ImageView, model: NotifyUiMode) {
    imv.setImageDrawable(TwoApplication.instance.getDrawable(model.icon))
}

@BindingAdapter("app:titleNotify")
fun setTitleNotify(tv: TextView, model: NotifyUiMode) {
    // An empty title hides the view instead of leaving a blank line.
    tv.isVisible = model.title.isNotEmpty()
    tv.text = model.title
}

@BindingAdapter("app:messageNoti")
fun setMessage(tv: TextView, model: NotifyUiMode) {
    tv.text = model.message
}

@BindingAdapter("app:timeNoti")
fun setTime(tv: TextView, model: NotifyUiMode) {
    tv.text = model.timeToDisplay
}

@BindingAdapter("app:imageNotify")
fun setImageNotify(imageView: ImageView, model: NotifyUiMode) {
    // Visibility follows the URL, but loadBannerImage is still called when the URL is empty.
    imageView.isVisible = model.imageUrl.isNotEmpty()
    imageView.loadBannerImage(model.imageUrl)
}

@BindingAdapter("app:textPrice")
fun setPrice(v: TextView, price: String) {
    // A blank price makes the view invisible, keeping its space, and leaves the previous text in
    // place.
    if (price.isBlank()) {
        v.invisible()
    } else {
        v.text = price
        v.visible()
    }
}

@BindingAdapter("app:messageCount")
fun setMessageCount(tv: TextView, unread: Int) {
    // Zero unread hides the badge entirely. Any other count, including a negative one, is shown as
    // text, for example 5 becomes "5".
    if (unread == 0) {
        tv.gone()
    } else {
        tv.text = unread.toString()
        tv.visible()
    }
}

@BindingAdapter("app:answerBackground")
fun setBackgroundAnswer(v: View, ranking: Int) {
    // This adapter and the next two share the OnLineStatus codes. A value matching none of Blue,
    // Yellow or Grey leaves the current background unchanged.
    if (ranking == OnLineStatus.Blue.code) {
        v.setBgrDrawable(R.drawable.bg_answer_blue)
    } else if (ranking == OnLineStatus.Yellow.code) {
        v.setBgrDrawable(R.drawable.bg_answer_yellow)
    } else if (ranking == OnLineStatus.Grey.code) {
        v.setBgrDrawable(R.drawable.bg_answer_grey)
    }
}

@BindingAdapter("app:loginStatusBackground")
fun setBackgroundLoginStatus(v: View, status: Int) {
    if (status == OnLineStatus.Blue.code) {
        v.setBgrDrawable(R.drawable.bg_login_status_blue)
    } else if (status == OnLineStatus.Yellow.code) {
        v.setBgrDrawable(R.drawable.bg_login_status_yellow)
    } else if (status == OnLineStatus.Grey.code) {
        v.setBgrDrawable(R.drawable.bg_login_status_grey)
    }
}

@BindingAdapter("app:answerTitle")
fun setBackgroundTitle(v: View, status: Int) {
    if (status == OnLineStatus.Blue.code) {
        v.setBgrDrawable(R.drawable.bg_title_blue)
    } else if (status == OnLineStatus.Yellow.code) {
        v.setBgrDrawable(R.drawable.bg_title_yellow)
    } else if (status == OnLineStatus.Grey.code) {
        v.setBgrDrawable(R.drawable.bg_title_grey)
    }
}

@BindingAdapter("app:expand")
fun expand(imageView: ImageView, isExpand: Boolean) {
    if (isExpand) {
        imageView.setImageResource(R.drawable.ic_expand_up)
    } else {
        imageView.setImageResource(R.drawable.ic_expand)
    }
}

@BindingAdapter("app:ReviewCount")
fun setReviewCount(tv: TextView, count: String) {
    // A count of "12" is shown as "/12件".
    tv.text = "/$count"  + "件"
}

@BindingAdapter("app:genderAndLastLogin")
fun setGenderAndLastLogin(tv: TextView, model: FollowUiModel) {
    // The result is gender and last login joined by a hyphen, for example "A" and "B" give "A-B".
    tv.text = StringBuilder(model.gender).append("-").append(model.lastLogin).toString()
}

@BindingAdapter("app:imageFavorite")
fun imageFavorite(image: AppCompatImageView, isFavorite: Boolean) {
    if (isFavorite) {
        image.setImageResource(R.drawable.ic_favorite)
    } else {
        image.setImageResource(R.drawable.ic_unfavorite)
    }
}

@BindingAdapter("app:imageChecked")
fun imageChecked(image: AppCompatImageView, check: Boolean) {
    if (check) {
        image.setImageResource(R.drawable.ic_select_active)
    } else {
        image.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24)
    }
}

@BindingAdapter("app:goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("app:imageAvatar")
fun loadAvatar(imageView: ImageView, entity: ConversationUiModel) {
    imageView.load(entity.answerImage)
}

@BindingAdapter("ImageRanking", "isNewUser")
@SuppressLint("Recycle")
fun setRanking(v: ImageView, rank: Rank?, isNewUser: Boolean) {
    Util.setRanking(v, rank, isNewUser)
}

@SuppressLint("SetTextI18n")
@BindingAdapter("app:rankingStatus")
fun setRankingStatus(tv: TextView, model: UserRankingUiModel) {
    Util.setRankingStatus(tv, model)
}

/**
 * The view is made visible first so that a row hidden by an earlier null level reappears. The
 * hall-of-fame flag overrides the level, and a null or unlisted level hides the icon.
 */
@BindingAdapter("drawableUserLevel", "flagHallOfFame")
fun setDrawableUserLevel(img: AppCompatImageView, drawableUserLevel: UserLevel?, flagHallOfFame: Boolean) {
    img.visible()
    if (flagHallOfFame) {
        img.setImageResource(R.drawable.ic_hall_of_fame)
    } else {
        when (drawableUserLevel) {
            UserLevel.SILVER -> img.setImageResource(R.drawable.ic_sliver_small)
            UserLevel.GOLD -> img.setImageResource(R.drawable.ic_gold_small)
            UserLevel.DIAMOND -> img.setImageResource(R.drawable.ic_diamond_small)
            UserLevel.PLATINUM -> img.setImageResource(R.drawable.ic_platium_small)
            UserLevel.BLACK -> img.setImageResource(R.drawable.ic_black_small)
            UserLevel.MYTHIC -> img.setImageResource(R.drawable.ic_mythic_small)
            UserLevel.TOP_OF_GARLANOR -> img.setImageResource(R.drawable.ic_top_of_garlanor_small)
            UserLevel.LEGEND -> img.setImageResource(R.drawable.icon_rank_lg)
            else -> {
                img.gone()
            }
        }
    }
}

@BindingAdapter("app:rankingLastLogin")
fun setLastLogin(tv: TextView, model: UserRankingUiModel) {
    Util.setLastLogin(tv, model)
}

@BindingAdapter("app:setUserLevel")
fun setUserLevel(image: AppCompatImageView, level: Int) {
    Util.setUserLevel(image, level)
}

/**
 * This uses the same level-to-icon rules as setDrawableUserLevel with the conversation-sized
 * drawables, and it has no hall-of-fame override.
 */
@BindingAdapter("app:drawableUserLevelConversation")
fun setDrawableUserLevelConversation(img: AppCompatImageView, level: UserLevel?) {
    img.visible()
    when (level) {
        UserLevel.SILVER -> img.setImageResource(R.drawable.ic_sliver_small_conv)
        UserLevel.GOLD -> img.setImageResource(R.drawable.ic_gold_small_conv)
        UserLevel.DIAMOND -> img.setImageResource(R.drawable.ic_diamond_small_conv)
        UserLevel.PLATINUM -> img.setImageResource(R.drawable.ic_platium_small_conv)
        UserLevel.BLACK -> img.setImageResource(R.drawable.ic_black_small_conv)
        UserLevel.MYTHIC -> img.setImageResource(R.drawable.ic_mythic_small_conv)
        UserLevel.TOP_OF_GARLANOR -> img.setImageResource(R.drawable.ic_top_of_garlanor_small_conv)
        UserLevel.LEGEND -> img.setImageResource(R.drawable.icon_rank_lg_conv)
        else -> {
            img.gone()
        }
    }
}

@BindingAdapter("app:statusUser")
fun setUserStatus(tv: TextView, status: Int) {
    // Only codes 0, 1 and 2 are handled, and any other status leaves the text and colour from the
    // previous binding.
    when (status) {
        0 -> {
            tv.text = tv.context.getString(R.string.user_status_offline)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.tb_status_off))
        }
        1 -> {
            tv.text = tv.context.getString(R.string.user_status_online)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.tb_status_online))
        }
        2 -> {
            tv.text = tv.context.getString(R.string.user_status_message)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.purple))
        }
    }
}

@BindingAdapter("app:imageCertified")
fun showCertified(tv: TextView, certified: Boolean) {
    if (!certified) {
        // When not certified, all four compound drawables are cleared, not only the badge.
        tv.setCompoundDrawables(null, null, null, null)
    } else {
        val drawable = ContextCompat.getDrawable(tv.context, R.drawable.ic_active)
        // The badge sits on the end side with 10dp converted to pixels as padding.
        tv.compoundDrawablePadding = tv.context.dpToDx(10f).toInt()
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}

/**
 * Visibility is decided by the two flags first. A null or unlisted level then hides the icon
 * regardless of the flags, while a known level does not force it visible.
 */
@BindingAdapter("rankMessFee", "isFree", "isUnlock")
fun showRankMessFee(img: AppCompatImageView, level: UserLevel?, isFree: Boolean = false, isUnlock: Boolean = false) {
    img.isVisible = !isFree && !isUnlock
    when (level) {
        UserLevel.SILVER -> img.setImageResource(R.drawable.ic_sliver_small)
        UserLevel.GOLD -> img.setImageResource(R.drawable.ic_gold_small)
        UserLevel.DIAMOND -> img.setImageResource(R.drawable.ic_diamond_small)
        UserLevel.PLATINUM -> img.setImageResource(R.drawable.ic_platium_small)
        UserLevel.BLACK -> img.setImageResource(R.drawable.ic_black_small)
        UserLevel.MYTHIC -> img.setImageResource(R.drawable.ic_mythic_small)
        UserLevel.TOP_OF_GARLANOR -> img.setImageResource(R.drawable.ic_top_of_garlanor_small)
        UserLevel.LEGEND -> img.setImageResource(R.drawable.icon_rank_lg)
        else -> {
            img.gone()
        }
    }
}


@BindingAdapter("app:bannerWithId")
fun loadBannerWithId(imageView: ImageView, id: String) {
    imageView.loadNoneScale(ImageRequest(id, 6).toURLStr())
}

@BindingAdapter("loadMessageImage")
fun loadMessageImage(imageView: com.google.android.material.imageview.ShapeableImageView, message: MessageUiModel) {
    val radius = imageView.context.resources.getDimension(R.dimen.radius_item_chat)
    // isOwn is nullable, so null is treated like another user's message. toBuilder keeps the
    // corners not set here, so only the two named corners change.
    if (message.isOwn == true) {
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.toBuilder().setBottomRightCorner(CornerFamily.ROUNDED, radius)
            .setTopLeftCorner(CornerFamily.ROUNDED, radius).build()
    } else {
        imageView.shapeAppearanceModel = imageView.shapeAppearanceModel.toBuilder().setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, radius).build()
    }

    when (message.status) {
        FileMessageStatus.Approve.value -> {
            // A local temporary URI is preferred over the remote URL. If both are null, the !!
            // throws NullPointerException. Statuses other than Approve and Denied leave the image
            // unchanged.
            imageView.loadCenterInside(message.tempImageUri ?: message.imageUrl!!)
        }
        FileMessageStatus.Denied.value -> {
            imageView.setImageResource(R.drawable.media_denied)
        }
    }

}

@BindingAdapter("isSystemUser", "avatarId")
fun loadMessageAvatar(imageView: ImageView, isSystemUser: Boolean, avatarId: String) {
    // System users always get the bundled drawable, and avatarId is ignored for them.
    imageView.load(
        if (isSystemUser) R.drawable.ic_garlanor_system else ImageRequest(avatarId).toURL()
    )
}

@BindingAdapter("loadBannerMessage")
fun loadBannerMessage(imageView: ImageView, url: String) {
    imageView.loadBannerImage(url)
}

@BindingAdapter("loadImageNoPlaceHolder")
fun loadImageNoPlaceHolder(imageView: ImageView, url: String) {
    imageView.loadNoPlaceHolder(url)
}

@BindingAdapter("app:imageWithId")
fun loadImageWithId(imageView: ImageView, id: String?) {
    imageView.load(ImageRequest(id).toURL())
}

@BindingAdapter("imageUrl")
fun loadImage(imageView: ImageView, url: Any) {
    imageView.load(url)
}

@BindingAdapter("messageReceiveBackground", "hidden")
fun setMessageReceiveBackground(view: View, isFree: Boolean, hidden: Boolean) {
    // The hidden flag takes priority over isFree.
    if (hidden) {
        view.setBackgroundResource(R.drawable.bg_receive_hidden_message)
    } else {
        view.setBackgroundResource(
            if (isFree) R.drawable.bg_receive_message
            else
                R.drawable.bg_receive_fee_message
        )
    }
}

@BindingAdapter("app:rankingBackground")
fun loadRankingBackground(imageView: View, order: Int) {
    // Only orders 0, 1 and 2 get ranking backgrounds, and other orders keep the existing
    // background.
    when (order) {
        0 -> imageView.setBackgroundResource(R.drawable.bg_ranking_top1)
        1 -> imageView.setBackgroundResource(R.drawable.bg_ranking_top2)
        2 -> imageView.setBackgroundResource(R.drawable.bg_ranking_top3)
    }
}

@BindingAdapter("app:viewBorderBackground")
fun viewBorderBackground(view: View, order: Int) {
    when (order) {
        0 -> view.setBackgroundResource(R.drawable.border_view_rank1)
        1 -> view.setBackgroundResource(R.drawable.border_view_rank2)
        2 -> view.setBackgroundResource(R.drawable.border_view_rank3)
    }
}

@BindingAdapter("app:rankingMessageBackground")
fun loadRankingMessageBackground(imageView: View, order: Int) {
    val context = imageView.context
    // The horizontal padding is 25dp converted to pixels. The vertical values 8 and 20 are passed
    // as raw pixels, and orders outside 0 to 2 keep both background and padding.
    val dp = context.dpToDx(25f).toInt()
    when (order) {
        0 -> {
            imageView.setBackgroundResource(R.drawable.bg_message_top1_ranking)
            imageView.setPadding(dp, 8, dp, 20)
        }
        1 -> {
            imageView.setBackgroundResource(R.drawable.bg_message_top2_ranking)
            imageView.setPadding(dp, 8, dp, 20)
        }
        2 -> {
            imageView.setBackgroundResource(R.drawable.bg_message_top3_ranking)
            imageView.setPadding(dp, 8, dp, 20)
        }
    }
}

@BindingAdapter("app:rankingOrder")
fun loadRankingOrder(imageView: ImageView, order: Int) {
    when (order) {
        0 -> imageView.setImageResource(R.drawable.ranking_1st)
        1 -> imageView.setImageResource(R.drawable.ranking_top_2nd)
        2 -> imageView.setImageResource(R.drawable.ranking_top_3th)
    }
}

@BindingAdapter("app:backgroundMesFree")
fun backgroundMesFree(tv: View, msg: MessageUiModel) {
    // The template background is used only for the user's own FREE messages. A null isOwn falls
    // through to the default send background.
    if (msg.isOwn == true && msg.msgType == "FREE") {
        tv.setBgrDrawable(R.drawable.bg_send_message_template)
    } else {
        tv.setBgrDrawable(R.drawable.bg_send_message)
    }
}

@BindingAdapter("app:backgroundMesReceive")
fun backgroundMesReceive(tv: View, msg: MessageUiModel) {
    // Hidden or denied-file messages take priority. After that, a null isFree is treated the same
    // as a fee message.
    if (msg.hidden || msg.isFileDenied()) {
        tv.setBgrDrawable(R.drawable.bg_receive_hidden_message)
    } else {
        if (msg.isFree == true) {
            tv.setBgrDrawable(R.drawable.bg_receive_message)
        } else {
            tv.setBgrDrawable(R.drawable.bg_receive_fee_message)
        }
    }
}

/**
 * The view is visible only when the message is neither hidden nor unlocked.
 */
@BindingAdapter("unlock", "hidden")
fun visibleUnlock(view: View, unlock: Boolean, hidden: Boolean) {
    if (hidden) {
        view.visibility = View.GONE
    } else {
        view.visibility = if (unlock) View.GONE else View.VISIBLE
    }
}

@BindingAdapter("playVideo")
fun playVideo(videoView: VideoView, uri: Uri?) {
    // A null URI is ignored, and the player keeps whatever it was showing.
    uri?.let { videoView.playVideo(it) }
}

@BindingAdapter("showLoading")
fun showLoading(videoView: VideoView, isLoading: Boolean) {
    videoView.showLoading(isLoading)
}

@BindingAdapter("isCenter", "parentLayout")
fun setTitleGravity(textView: TextView, isCenter: Boolean, parentLayout: LinearLayoutCompat) {
    // The text view must sit in a LinearLayoutCompat, otherwise the cast throws
    // ClassCastException.
    val params = textView.layoutParams as LinearLayoutCompat.LayoutParams
    if (isCenter) {
        textView.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        val tv = TypedValue()
        // The layout params are reassigned only when actionBarSize resolves. The end margin then
        // equals the action bar height, for example 56dp converted to pixels.
        if (textView.context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            params.marginEnd = TypedValue.complexToDimensionPixelSize(tv.data, textView.context.resources.displayMetrics)
            textView.layoutParams = params
        }
    } else {
        textView.gravity = GravityCompat.START
        textView.gravity = Gravity.CENTER_VERTICAL
        // The height is not reset here, so a view that was centered earlier keeps MATCH_PARENT
        // height.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        textView.layoutParams = params
    }
}
