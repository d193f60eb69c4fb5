/*
 * Horizontal row of star ImageViews that shows a fractional rating. The init block reads size,
 * padding, initial rating, step size, star count, the three drawables and clickability from the
 * RatingBar styleable. It then adds starCount stars and renders the initial rating through
 * setStar. setStar is the single render path: it notifies the listener, stores the rating in
 * starStep and redraws filled, empty and half stars. onStarClick turns a tap into a new rating and
 * routes it through setStar.
 */
package jp.garlanor.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import java.math.BigDecimal
import jp.garlanor.R
import kotlin.math.roundToInt

class CustomRatingBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Fixed at construction. The render loops in setStar assume exactly this many star children.
     */
    private val starCount: Int
    private val starPadding: Float
    /**
     * Star width and height in pixels. It is only read when the stars are built in init, so
     * setStarImageSize changes nothing afterwards.
     */
    private var starImageSize: Float = 0.toFloat()

    /**
     * Current rating, exposed through star and read by onStarClick to find the last filled star.
     */
    private var starStep: Float = 0.toFloat()
    /**
     * Gates onStarClick. setClickable only sets this flag and does not call the View
     * implementation.
     */
    private var mClickable: Boolean = false
    private var stepSize: StepSize? = null

    private var onRatingChangeListener: OnRatingChangeListener? = null

    val star: Float
        get() = starStep

    private var starEmptyDrawable: Drawable? = null

    private var starFillDrawable: Drawable? = null

    private var starHalfDrawable: Drawable? = null

    /**
     * Half and Full map to the styleable integers 0 and 1. fromStep throws
     * IllegalArgumentException for any other value, so a bad stepSize attribute fails
     * construction.
     */
    enum class StepSize private constructor(internal var step: Int) {
        Half(0),
        Full(1);

        companion object {

            fun fromStep(step: Int): StepSize {
                for (stepSize in StepSize.values()) {
                    if (stepSize.step == step) {
                        return stepSize
                    }
                }
                throw IllegalArgumentException()
            }
        }
    }

    init {
        orientation = HORIZONTAL

        val a = context.obtainStyledAttributes(attrs, R.styleable.RatingBar)
        starImageSize = a.getDimension(R.styleable.RatingBar_starImageSize, 20f)
        starPadding = a.getDimension(R.styleable.RatingBar_starPadding, 10f)
        starStep = a.getFloat(R.styleable.RatingBar_starStep, 1f)
        stepSize = StepSize.fromStep(a.getInt(R.styleable.RatingBar_stepSize, 1))
        starCount = a.getInteger(R.styleable.RatingBar_starCount, 5)
        starEmptyDrawable = a.getDrawable(R.styleable.RatingBar_starEmpty)
        starFillDrawable = a.getDrawable(R.styleable.RatingBar_starFill)
        starHalfDrawable = a.getDrawable(R.styleable.RatingBar_starHalf)
        mClickable = a.getBoolean(R.styleable.RatingBar_clickable, false)
        a.recycle()
        for (i in 0 until starCount) {
            val imageView = this.starImageView
            imageView.setImageDrawable(starEmptyDrawable)
            // Each star's listener passes this bar, the star and the clicked view to onStarClick.
            imageView.setOnClickListener { v -> onStarClick(this, imageView, v) }
            addView(imageView)
        }
        // Renders the initial rating. No listener can be set yet, so no callback fires here.
        setStar(starStep)
    }

    /**
     * Creates a fresh ImageView on each read: square at starImageSize, with starPadding as its
     * right margin.
     */
    private val starImageView: ImageView
        get() {
            val imageView = ImageView(context)
            val lp = LinearLayout.LayoutParams(
                    starImageSize.roundToInt(), starImageSize.roundToInt())
            lp.setMargins(0, 0, starPadding.roundToInt(), 0)
            imageView.layoutParams = lp
            imageView.adjustViewBounds = true
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageDrawable(starEmptyDrawable)
            imageView.minimumWidth = 10
            imageView.maxHeight = 10
            return imageView
        }

    override fun setClickable(clickable: Boolean) {
        mClickable = clickable
    }

    fun setOnRatingChangeListener(onRatingChangeListener: OnRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener
    }

    /**
     * These setters only store the value; stars already shown keep their drawable until the next
     * setStar.
     */
    fun setStarEmptyDrawable(starEmptyDrawable: Drawable) {
        this.starEmptyDrawable = starEmptyDrawable
    }

    fun setStarFillDrawable(starFillDrawable: Drawable) {
        this.starFillDrawable = starFillDrawable
    }

    fun setStarHalfDrawable(starHalfDrawable: Drawable) {
        this.starHalfDrawable = starHalfDrawable
    }

    fun setStarImageSize(starImageSize: Float) {
        this.starImageSize = starImageSize
    }

    fun setStepSize(stepSize: StepSize) {
        this.stepSize = stepSize
    }

    fun setStar(star: Float?) {
        // The listener hears the new rating before the stars are redrawn. A null star does nothing
        // at all.
        if (onRatingChangeListener != null && star != null) {
            onRatingChangeListener?.onRatingChange(star)
        }

        if (star != null) {
            starStep = star
            val intPart = star.toInt()
            // Subtracting the BigDecimal string forms gives an exact fraction: for 3.5f, "3.5"
            // minus "3" is 0.5.
            val decimalPart = BigDecimal(star.toString()).subtract(BigDecimal(intPart.toString())).toFloat()
            val fillStarCount: Int
            // Ratings at or above starCount fill every star; for example, 7 with five stars fills
            // all five.
            if (intPart >= starCount) {
                fillStarCount = starCount
            } else {
                fillStarCount = intPart
            }

            //full
            for (i in 0 until fillStarCount) {
                val imageView = getChildAt(i)
                if (imageView is ImageView) {
                    imageView.setImageDrawable(starFillDrawable)
                }
            }

            //empty
            for (i in fillStarCount until starCount) {
                val imageView = getChildAt(i)
                if (imageView is ImageView) {
                    imageView.setImageDrawable(starEmptyDrawable)
                }
            }

            //half
            if (decimalPart > 0) {
                val imageView = getChildAt(fillStarCount)
                if (imageView is ImageView) {
                    imageView.setImageDrawable(starHalfDrawable)
                }
            }
        }
    }

    interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }

    companion object {
        /**
         * Star click: sets the rating from the tapped star.
         */
        @JvmStatic fun onStarClick(bar: CustomRatingBar, imageView: ImageView, v: View?) {
            if (bar.mClickable) {
                // index of the last star that is currently filled (fully or half)
                var intPart = bar.starStep.toInt()
                val decimalPart = BigDecimal(bar.starStep.toString()).subtract(BigDecimal(intPart.toString())).toFloat()
                // A whole rating such as 3.0 has index 2 as its last filled star, hence the
                // decrement. For 3.5 the index stays 3, the half star.
                if (decimalPart == 0f) {
                    intPart--
                }

                // Tapping past the last filled star sets the rating to the tapped index plus one;
                // tapping index 4 gives 5.0.
                if (bar.indexOfChild(v) > intPart) {
                    bar.starStep = bar.indexOfChild(v) + 1f
                    bar.setStar(bar.star)
                } else if (bar.indexOfChild(v) == intPart) {
                    // Tapping the last filled star changes nothing in Full mode. In Half mode it
                    // turns a half star into a whole one.
                    if (bar.stepSize == StepSize.Full) {
                        return
                    }
                    val drawable = imageView.drawable
                    // Drawables are compared by constant state. The !! throws if no half drawable
                    // was ever set.
                    if (drawable.current.constantState == bar.starHalfDrawable!!.constantState) {
                        bar.starStep = bar.indexOfChild(v) + 1f
                        bar.setStar(bar.star)
                    }
                } else {
                    // Tapping an earlier star lowers the rating, so tapping index 1 at 3.5 gives
                    // 2.0.
                    bar.starStep = bar.indexOfChild(v) + 1f
                    bar.setStar(bar.star)
                }
            }
        }
    }
}
