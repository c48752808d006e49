/*
 * Shows a user avatar in one of three states: a loaded photo or local image, uppercase initials
 * drawn directly on the canvas, or a tinted placeholder icon. The public setters pick the state,
 * swap the background, toggle the two child ImageViews and dispose any earlier image request. In
 * the initials state, onSizeChanged and setInitials run a stepwise font-size search so the text
 * fits a width derived from the view size; onDraw then paints the text at the stored position. The
 * image loader is injected in the constructor, so no loading call may come before construction
 * finishes.
 */
package com.galrotro.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.galrotro.android.dagger.getViewComponent
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SgImageLoader.RequestLoader.Companion.listener
import com.galrotro.android.ui.R
import com.galrotro.android.ui.utilities.TextAppearanceParser
import com.galrotro.android.ui.utilities.getDrawableCompat
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.api.model.error.auth.UserInfo
import com.galrotro.domain.common.model.user.UserAvatar
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import javax.inject.Inject

public class UserAvatarView : FrameLayout {

    /**
     * Child that shows photos and local images; it is hidden in the initials and no-info states.
     */
    private val imageAvatar: ImageView
    private val noImageNoInitialsAvatar: ImageView

    private var imageBackground: Drawable? = null
    private var initialsBackground: Drawable? = null
    private var noImageNoInitialsBackground: Drawable? = null
    private var noImageNoInitialsDrawable: Drawable? = null
    private val displayAsCircle: Boolean

    @ColorInt private val placeholderColor: Int
    @ColorInt private val emptyTint: Int

    /**
     * The load in flight, if any; each state change and detach disposes it so a late result cannot
     * overwrite the newer state.
     */
    private var imageRequest: SgImageLoader.Disposable? = null

    private val initialsTextPaint = TextPaint()
    /**
     * Non-null only in the initials state; onDraw draws nothing while it is null.
     */
    private var userInitialsText: String? = null
    private var textX = 0

    private var textY = 0

    /**
     * Font size found by the last search; 0 means no search has run yet, and any other value is
     * where the next search starts.
     */
    private var previouslyMeasuredInitialsSize = 0f
    /**
     * Half the view width, set in onSizeChanged; initials may use this much width, or half of it
     * for a single letter.
     */
    private var maxInitialsWidth = 0

    private var minInitialsSize = 0
    private var maxInitialsSize = 0
    private var initialSizeIncrement = 0

    @Inject
    lateinit var imageLoader: SgImageLoader

    public constructor(context: Context) : this(context, null)
    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Injection is skipped in the layout editor, so imageLoader stays uninitialized there.
        if (!isInEditMode) {
            (context.getViewComponent() as Injector).inject(this)
        }

        // Attribute values come from XML, then the default style attribute, then the style
        // resource.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.UserAvatarView,
            defStyleAttr,
            defStyleRes
        )
        placeholderColor = typedArray.getColor(
            R.styleable.UserAvatarView_sgPlaceholderColor,
            ContextCompat.getColor(context, com.galrotro.android.design.legacy.color.R.color.sg_palette_white)
        )
        emptyTint = typedArray.getColor(
            R.styleable.UserAvatarView_sgNoImageTint,
            getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorTextPrimary)
        )
        imageBackground = typedArray.getDrawableCompat(R.styleable.UserAvatarView_sgImageBackground, context)
        initialsBackground = typedArray.getDrawableCompat(R.styleable.UserAvatarView_sgInitialsBackground, context)
        noImageNoInitialsBackground =
            typedArray.getDrawableCompat(R.styleable.UserAvatarView_sgNoImageNoInitialsBackground, context)
        noImageNoInitialsDrawable =
            typedArray.getDrawableCompat(R.styleable.UserAvatarView_sgNoImageNoInitialsDrawable, context)
        displayAsCircle = typedArray.getBoolean(R.styleable.UserAvatarView_sgDisplayAsCircle, false)
        // Recycled right after the reads; no attribute may be read from it after this line.
        typedArray.recycle()

        // Any background or icon not given as an attribute falls back to the shared default
        // drawables.
        if (this.imageBackground == null) {
            this.imageBackground = AppCompatResources.getDrawable(context, R.drawable.sg_default_user_background)
        }
        if (this.initialsBackground == null) {
            this.initialsBackground = AppCompatResources.getDrawable(context, R.drawable.sg_default_user_background)
        }
        if (this.noImageNoInitialsBackground == null) {
            this.noImageNoInitialsBackground =
                AppCompatResources.getDrawable(context, R.drawable.sg_default_user_background)
        }
        if (this.noImageNoInitialsDrawable == null) {
            this.noImageNoInitialsDrawable = AppCompatResources.getDrawable(context, R.drawable.sg_ic_person_white_24dp)
        }

        // The circle layout is inflated only when sgDisplayAsCircle is true; both layouts must
        // provide the user_image and user_image_no_info IDs.
        if (!displayAsCircle) {
            inflate(context, R.layout.sg_view_user_avatar, this)
        } else {
            inflate(context, R.layout.sg_view_user_avatar_circle, this)
        }

        imageAvatar = findViewById(R.id.user_image)
        noImageNoInitialsAvatar = findViewById(R.id.user_image_no_info)
        noImageNoInitialsAvatar.setImageDrawable(noImageNoInitialsDrawable)
        // mutate() gives this drawable its own state, so the SRC_IN tint does not reach other
        // users of the same resource.
        noImageNoInitialsAvatar.drawable.mutate().setColorFilter(emptyTint, PorterDuff.Mode.SRC_IN)

        // The search bounds are in scaled pixels. At scale 2 the search runs from 16 to 400 px in
        // steps of 2 px.
        val scale = resources.displayMetrics.scaledDensity

        minInitialsSize = (8 * scale).toInt()
        // at least one pixel, otherwise the font size search never advances
        initialSizeIncrement = (1 * scale).toInt().coerceAtLeast(1)
        maxInitialsSize = (200 * scale).toInt()

        TextAppearanceParser(
            context, com.galrotro.android.design.legacy.typography.R.attr.sgTypefaceHeading3Headline1
        )

        // The paint gets its color, centering and anti-aliasing only outside the layout editor.
        if (!isInEditMode) {
            initialsTextPaint.apply {
                color = emptyTint
                isAntiAlias = true
                isDither = true
                textAlign = Paint.Align.CENTER
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = layoutParams.width
        val height = layoutParams.height
        // When exactly one side is MATCH_PARENT, its spec is passed for both sides, so the avatar
        // comes out square. This reads layoutParams, so the view must have them before it is
        // measured.
        if (height == ViewGroup.LayoutParams.MATCH_PARENT && width != ViewGroup.LayoutParams.MATCH_PARENT) {
            // constrain on height
            super.onMeasure(heightMeasureSpec, heightMeasureSpec)
        } else if (width == ViewGroup.LayoutParams.MATCH_PARENT && height != ViewGroup.LayoutParams.MATCH_PARENT) {
            // constrain on width
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    public fun clearUser() {
        setNoInfo()
    }

    /**
     * A non-null photo URL wins, even a blank one. Otherwise the first letters of the first and
     * last names are used; for example "ada" and "lovelace" show "AL". If there is no first name,
     * the placeholder is shown.
     */
    public fun setUser(userAvatar: UserAvatar) {
        val photoUrl: String? = userAvatar.defaultPhoto

        val uri = if (photoUrl != null) {
            val uri = Uri.parse(photoUrl)
            uri
        } else null
        if (uri != null) {
            setPhoto(uri)
        } else if (userAvatar.firstName.isNullOrEmpty().not()) {
            val firstName = userAvatar.firstName!!.first().toString()
            if (userAvatar.lastName.isNullOrEmpty().not()) {
                val lastName = userAvatar.lastName!!.first().toString()
                setInitials(firstName + lastName)
            } else {
                setInitials(firstName)
            }
        } else {
            setNoInfo()
        }
    }

    /**
     * Unlike the other overload, a blank URL counts as missing here. A last name adds its letter
     * only when there is a first name.
     */
    public fun setUser(userInfo: UserInfo) {
        val photoUrl = userInfo.images?.defaultImage
        if (photoUrl.isNullOrBlank()) {
            if (userInfo.firstName.isNotNullOrBlank()) {
                val initials = StringBuilder(userInfo.firstName!!.first().toString())
                if (userInfo.lastName.isNotNullOrBlank()) {
                    initials.append(userInfo.lastName!!.first())
                }
                setInitials(initials.toString())
            } else {
                setNoInfo()
            }
        } else {
            val uri = Uri.parse(photoUrl)
            setPhoto(uri)
        }
    }

    /**
     * Shows a local drawable with padding and an optional filter in place of a photo; it makes
     * imageAvatar visible.
     */
    public fun setImage(@DrawableRes resource: Int, padding: Int, colorFilter: ColorFilter?) {
        userInitialsText = null
        noImageNoInitialsAvatar.visibility = GONE
        background = imageBackground
        imageAvatar.visibility = VISIBLE
        imageAvatar.setPadding(padding, padding, padding, padding)
        imageAvatar.setColorFilter(colorFilter)
        // The earlier request is disposed before the new load starts, so only the last call fills
        // imageAvatar.
        imageRequest?.dispose()
        imageRequest = imageLoader.load(resource).into(imageAvatar)
    }

    private fun setPhoto(uri: Uri) {
        userInitialsText = null
        noImageNoInitialsAvatar.visibility = GONE
        background = imageBackground
        imageAvatar.visibility = VISIBLE
        // Padding and filter are reset because setImage may have left its own values on the shared
        // ImageView.
        imageAvatar.setPadding(0, 0, 0, 0)
        imageAvatar.clearColorFilter()
        imageRequest?.dispose()
        // The error callback switches to the placeholder look but leaves imageRequest set. The
        // success callback only confirms that the image view is visible.
        imageRequest = imageLoader
            .load(uri)
            .listener(onSuccess = {
                noImageNoInitialsAvatar.visibility = GONE
                imageAvatar.visibility = VISIBLE
            }, onError = {
                background = noImageNoInitialsBackground
                noImageNoInitialsAvatar.visibility = VISIBLE
                imageAvatar.visibility = GONE
            })
            .placeholder(placeholderDrawable = ColorDrawable(placeholderColor))
            .apply {
                // The circle transformation is added only for the circular layout.
                if (displayAsCircle) {
                    transformation(SgImageLoader.RequestLoader.Transformation.Circle)
                }
            }
            .into(imageAvatar)
    }

    private fun setInitials(initials: String) {
        // The stored text is uppercased, and measurement uses this stored text.
        userInitialsText = initials.uppercase()
        imageRequest?.dispose()
        imageAvatar.visibility = GONE
        // The old bitmap is cleared so it cannot show if the image view becomes visible again.
        imageAvatar.setImageBitmap(null)
        noImageNoInitialsAvatar.visibility = GONE
        background = initialsBackground
        // The font search runs before invalidate, so the next onDraw uses the new size and
        // position.
        measureIdealFontSize()
        invalidate()
    }

    private fun setNoInfo() {
        userInitialsText = null
        imageRequest?.dispose()
        imageAvatar.visibility = GONE
        noImageNoInitialsAvatar.visibility = VISIBLE
        background = noImageNoInitialsBackground
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For example, w = 200 gives 100 px for two initials, 50 px for one, and 50 px padding
        // around the placeholder icon.
        maxInitialsWidth = w / 2
        updateNoInfoImageSize(maxInitialsWidth)
        measureIdealFontSize()
        invalidate()
    }

    private fun updateNoInfoImageSize(maxWidth: Int) {
        val padding = maxWidth / 2
        noImageNoInitialsAvatar.setPadding(padding, padding, padding, padding)
    }

    private fun measureIdealFontSize() {
        // Nothing is measured outside the initials state, so textX and textY keep their old
        // values.
        if (TextUtils.isEmpty(userInitialsText)) {
            return
        }

        val maxTextWidth = if (this.userInitialsText!!.length == 1) {
            maxInitialsWidth / 2
        } else {
            maxInitialsWidth
        }

        var minimizing: Boolean
        var boundsNow = Rect()
        var boundsPrev = Rect()
        val increment: Int

        // The first search starts at the minimum and grows. Later searches start from the last
        // result, growing if it still fits and shrinking if it does not.
        if (previouslyMeasuredInitialsSize == 0.0f) {
            // First measurement: grow upward from the minimum text size.
            previouslyMeasuredInitialsSize = minInitialsSize.toFloat()
            minimizing = false
            increment = initialSizeIncrement
        } else {
            // Grow from the previous size if it still fits, otherwise step down from it.
            minimizing =
                !isSizeValid(previouslyMeasuredInitialsSize, userInitialsText, maxTextWidth, boundsNow)
            increment = if (minimizing) -initialSizeIncrement else initialSizeIncrement
        }

        var currentSize = previouslyMeasuredInitialsSize

        // Each pass sets the paint to currentSize and fills boundsNow. The loop ends at the
        // maximum size, at zero, or at the break points below.
        while (currentSize <= maxInitialsSize && currentSize > 0) {
            val isValid = isSizeValid(currentSize, userInitialsText, maxTextWidth, boundsNow)
            if (minimizing) {
                // When shrinking, the first size that fits stays on the paint. For example, 40 is
                // too wide at a 2 px step, so 38 and 36 are tried until one fits.
                if (isValid) {
                    // stepping down reached a size that fits
                    previouslyMeasuredInitialsSize = currentSize
                    break
                }
            } else if (!isValid) {
                // the text got too big, go back to the last size that fit
                initialsTextPaint.textSize = currentSize - increment
                previouslyMeasuredInitialsSize = currentSize
                // The bounds of the last fitting size are used for the vertical position.
                boundsNow = boundsPrev
                break
            }
            // This is copied because boundsNow is reused and overwritten by the next size test.
            boundsPrev = Rect(boundsNow)
            previouslyMeasuredInitialsSize = currentSize
            currentSize += increment
            // Shrinking carries on only while sizes still overflow; once growing, a fitting size
            // keeps it growing.
            minimizing = !isValid
        }

        textX = width / 2
        // With center alignment, x is the middle. The baseline sits half the text height below the
        // center, which roughly centers the glyphs; for example, a height of 200 with 60 px text
        // gives a baseline at 130.
        textY = (height + boundsNow.height()) / 2
    }

    private fun isSizeValid(
        textSize: Float,
        initialsText: String?,
        maxTextWidth: Int,
        boundsNow: Rect
    ): Boolean {
        // Fits when the measured glyph width is no more than maxTextWidth. As a side effect, the
        // paint is left at textSize.
        val textBounds = updateTextPaintSize(textSize, initialsText, boundsNow)
        return textBounds.width() <= maxTextWidth
    }

    private fun updateTextPaintSize(textSize: Float, initialsText: String?, rect: Rect): Rect {
        initialsTextPaint.textSize = textSize
        // This needs non-null text; callers return early or check for null before calling it.
        initialsTextPaint.getTextBounds(initialsText, 0, initialsText!!.length, rect)
        return rect
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The initials are drawn over the background, using the paint size left by the last
        // search.
        userInitialsText?.apply {
            canvas.drawText(this, textX.toFloat(), textY.toFloat(), initialsTextPaint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any pending load is disposed when the view leaves the window.
        imageRequest?.dispose()
    }

    public interface Listener {
        public fun onImageLoaded(drawable: Drawable)
    }

    /**
     * The constructor casts the context's view component to this type, so that component must
     * implement it.
     */
    public interface Injector {
        public fun inject(view: UserAvatarView)
    }
}
