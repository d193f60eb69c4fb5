/*
 * Extension helpers for Android views: Glide image loading in several scale and cache modes,
 * selection styling for text, rewriting links so taps go to a callback, and click throttling. Two
 * loaders fetch the bitmap into a CustomTarget, then post it back to the view so the layout params
 * are resized before the bitmap is set. The link helpers copy the text into a
 * SpannableStringBuilder, swap each URLSpan for a ClickableSpan over the same range and set
 * LinkMovementMethod. The global click listener shares one timestamp across all views, while the
 * debounce listener keeps its own per listener.
 */
package jp.garlanor.extension

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.garlanor.R

/**
 * Kotlin picks this overload for a GlideUrl argument because it is more specific than Any?, so
 * GlideUrl images are fit-centered and every other source is center-cropped.
 */
fun ImageView.load(url: GlideUrl) {
    Glide
        .with(context)
        .asBitmap()
        .load(url)
        .fitCenter()
        .into(this)
}

fun ImageView.load(url: Any?) {
    Glide
        .with(context)
        .asBitmap()
        .load(url)
        .centerCrop()
        .into(this)
}

fun Group.addOnClickListener(listener: (View) -> Unit) {
    // A Group does not forward clicks, so the listener is set on each referenced view, looked up
    // by id under the root view.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

/**
 * Only the text color changes; the default colors are resolved from the context at each call.
 */
fun TextView.changeColorAndStyleItem(
        isSelected: Boolean,
        normalColor: Int = ContextCompat.getColor(context, R.color.dim_gray),
        selectedColor: Int = ContextCompat.getColor(context, R.color.purple)
) {
    if (isSelected) setTextColor(selectedColor)
    else setTextColor(normalColor)
}

fun TextView.changeStyleItem(isSelected: Boolean) {
    if (isSelected) {
        // A null typeface with a style picks the default family in that style.
        setTypeface(null, Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.purple))
    } else {
        setTypeface(null, Typeface.NORMAL)
        setTextColor(ContextCompat.getColor(context, R.color.black))
    }
}

@SuppressLint("ClickableViewAccessibility")
fun TextView.handleUrlClicks(onUrlClick: ((String) -> Unit)? = null) {

    // valueOf returns the text itself if it is already a SpannableStringBuilder, otherwise a copy;
    // the assignment back to text covers the copy case.
    val spannableString = SpannableStringBuilder.valueOf(text)

    fun URLSpan.clicked() {
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // With no callback, tapped links do nothing.
                onUrlClick?.invoke(url)
            }
        }
        with(spannableString)
        {
            // SPAN_MARK_MARK equals SPAN_INCLUSIVE_EXCLUSIVE, so the original span flags are not
            // kept here, unlike in makeLinkClickable.
            setSpan(span, getSpanStart(this@clicked), getSpanEnd(this@clicked), Spanned.SPAN_MARK_MARK)
            // Removing the URLSpan leaves only the callback span on that range, so a tap does not
            // also run the URLSpan's own action.
            removeSpan(this@clicked)
        }
    }

    // getSpans returns an array snapshot, so removing spans inside the loop does not disturb the
    // iteration.
    spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        .forEach {
            it.clicked()
        }

    text = spannableString
    // ClickableSpan only receives taps when a LinkMovementMethod is set.
    movementMethod = LinkMovementMethod.getInstance()

}

fun ViewGroup.inflate(resLayout: Int): View {
    // attachToRoot is false: the parent supplies the layout params, but the caller adds the view.
    return LayoutInflater.from(this.context).inflate(resLayout, this, false)
}

@SuppressLint("CheckResult")
fun ImageView.loadAvtPush(url: Any?, placeholder: Int = R.drawable.ic_garlanor_system) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .centerCrop()
        .placeholder(placeholder)
        .override(width, height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun ImageView.loadBannerImage(url: Any) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Posting defers resizing to the UI queue, after the current layout pass has set
                // the view's width.
                post { fitBannerBitmap(resource) }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

// Keeps the view's width and scales its height to the bitmap's aspect ratio.
fun ImageView.fitBannerBitmap(bitmap: Bitmap) {
    layoutParams.apply {
        width = this@fitBannerBitmap.width
        // Integer math multiplies first: a 1080 px view and a 600x300 bitmap give 300 * 1080 / 600
        // = 540.
        height = (bitmap.height * width / bitmap.width)
        // Reassigning layoutParams makes the view lay out again with the new height.
        this@fitBannerBitmap.layoutParams = this
    }
    this@fitBannerBitmap.setImageBitmap(bitmap)
}

@SuppressLint("CheckResult")
fun ImageView.loadCenterInside(url: Any) {
    Glide
        .with(context)
        .asBitmap()
        .load(url)
        .centerInside()
        .override(width, height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadFitCenter(url: Any) {
    Glide
        .with(context)
        .asBitmap()
        .load(url)
        .fitCenter()
        .override(width, height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

@SuppressLint("CheckResult")

fun ImageView.loadNoPlaceHolder(url: Any) {
    Glide
        .with(context)
        .asBitmap()
        .load(url)
        .fitCenter()
        .override(width, height)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun ImageView.loadNoneScale(url: Any?) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                post { fitNoneScaleBitmap(resource) }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

// Height is 2/5 of the layout width minus the horizontal margin.
fun ImageView.fitNoneScaleBitmap(bitmap: Bitmap) {
    layoutParams.apply {
        // This reads layoutParams.width, not the measured width; with a width of 1000 and a
        // dimension of 20 px, the height is 980, then 980 * 2 / 5 = 392.
        height = width - context.resources.getDimensionPixelSize(R.dimen._10sdp)
        height = height * 2 / 5
        this@fitNoneScaleBitmap.layoutParams = this
    }
    this@fitNoneScaleBitmap.setImageBitmap(bitmap)
}

@SuppressLint("CheckResult")
fun ImageView.loadRemoveCache(url: Any) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .fitCenter()
        .skipMemoryCache(true)
        .into(this)
}

fun TextView.setData(data: String) {
    text = data
    // INVISIBLE keeps the view's space; whitespace-only data also hides it.
    visibility = if(data.isBlank()) View.INVISIBLE else View.VISIBLE
}

/**
 * The default gap for the global listener, in milliseconds.
 */
private var SINGLE_CLICK_THRESHOLD: Long = 1500L

// Last click time shared by every view using setOnGlobalSingleClickListener.
private var globalLastTimeClick: Long = 0


fun View.setOnGlobalSingleClickListener(intervalMillis: Long = SINGLE_CLICK_THRESHOLD, action: View.() -> Unit) {
    fun dispatchGlobalSingleClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // If the last click was at 10000 ms, a click at 11000 ms on any view is dropped; one at
        // 11500 ms runs.
        if (currentTime - globalLastTimeClick >= intervalMillis) {
            globalLastTimeClick = currentTime
            view.action()
        }
    }

    setOnClickListener(::dispatchGlobalSingleClick)
}

fun View.setOnDebounceClickListener(intervalMillis: Long = 1500L, action: View.() -> Unit) {
    class WaitingClickListener : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Uses elapsedRealtime, which is not changed by wall-clock adjustments, unlike the
            // global listener.
            if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return

            v.action()
            // The time is stored after the action returns, so the gap counts from the end of the
            // action.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    setOnClickListener(WaitingClickListener())
}

fun View.setBgrDrawable(i: Int) {
    background = ContextCompat.getDrawable(context, i)
}

fun TextView.setupAutoLink(onLinkClick: (String) -> Unit) {
    // Always works on a copy, whereas handleUrlClicks reuses an existing builder.
    val strBuilder = SpannableStringBuilder(this.text)
    val urlSpans = strBuilder.getSpans(0, this.text.length, URLSpan::class.java)
    urlSpans.forEach { urlSpan ->
        makeLinkClickable(strBuilder, urlSpan, onLinkClick)
    }
    this.text = strBuilder
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, onLinkClick: (String) -> Unit) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    // Keeping the original flags preserves how the new span reacts to text inserted at its ends.
    val flags = strBuilder.getSpanFlags(span)
    strBuilder.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            onLinkClick(span.url)
        }
    }, start, end, flags)
    strBuilder.removeSpan(span)
}

fun View.showLoadingProgress(show: Boolean) {
    // The flag only picks which of visible() or gone() is called.
    if (show) {
        this.visible()
    } else {
        gone()
    }
}
