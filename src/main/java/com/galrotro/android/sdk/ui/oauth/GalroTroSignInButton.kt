/*
 * Renders a themed sign-in button that starts the OAuth flow when tapped. Construction runs three
 * steps in order: it looks up this view's injector and injects oAuthClient, applies padding,
 * background, text style and a leading logo, then sets the label and click listener. On click, the
 * view's context is unwrapped to its Activity, which is handed to beginOAuth.
 */
package com.galrotro.android.sdk.ui.oauth

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.sdk.auth.OAuthClient
import com.galrotro.android.sdk.ui.R
import com.galrotro.android.sdk.ui.dagger.subcomponent.payment.GalroTroSignInButtonInjector
import com.galrotro.android.sdk.util.SdkNotInitializedException
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.view.extensions.setCompoundDrawablesRelativeCompat
import javax.inject.Inject
import com.galrotro.android.design.legacy.color.R as ColorR
import com.galrotro.android.design.legacy.typography.R as DesignR

public class GalroTroSignInButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.sgGalroTroSignInButtonStyle,
) : AppCompatButton(ContextThemeWrapper(context, R.style.SgSdkTheme), attrs, defStyleAttr) {

    /**
     * Set by initButton during init; the click listener reads it, so injection must precede any
     * click.
     */
    @Inject
    lateinit var oAuthClient: OAuthClient

    init {
        initButton()
        initStyle()
        initClick()
    }

    private fun initButton() {
        val components: Any? = GalroTroDaggerUtils.getViewComponent(context, GalroTroSignInButtonInjector.COMPONENT_NAME)
        // Throws SdkNotInitializedException when no component is found under COMPONENT_NAME;
        // otherwise the cast assumes the stored object is this injector.
        SdkNotInitializedException.throwIfNull(components)
        (components as GalroTroSignInButtonInjector).inject(this)
    }

    private fun initStyle() {
        val p4 = 4f.dpToPx(context).toInt()
        val p6 = 6f.dpToPx(context).toInt()
        // Sizes derive from a 4dp unit: icon gap 12dp, logo 44dp square, right padding 68dp.
        val paddingIcon = p4 * 3
        val paddingDrawable = p4 * 11
        val paddingRight = p4 * 17
        // Left padding is 68 - 12 = 56dp and right is 68dp; top and bottom are 6dp.
        setPadding(paddingRight - paddingIcon, p6, paddingRight, p6)
        background = AppCompatResources.getDrawable(getContext(), R.drawable.sg_sign_in_button_background)
        with(Typestyles) { applyTypestyle(DesignR.attr.sgTypefaceHeading3Headline3) }
        setTextColor(ContextCompat.getColor(getContext(), ColorR.color.sg_white))

        // The !! throws if the logo cannot be loaded; bounds from (0,0) to 44dp fix its drawn
        // size.
        val logo = AppCompatResources.getDrawable(getContext(), com.galrotro.android.ui.R.drawable.sg_ic_logo_raster)!!
        logo.setBounds(Rect().also {
            it.right = paddingDrawable
            it.bottom = paddingDrawable
        })

        setCompoundDrawablesRelativeCompat(logo, null, null, null)
        compoundDrawablePadding = paddingIcon
    }

    private fun initClick() {
        setText(R.string.sge_sign_in_button_text)
        setOnClickListener {
            // Throws IllegalStateException when no Activity is found in the context chain.
            oAuthClient.beginOAuth(context.unwrap() ?: error("GalroTroSignInButton must be added to an Activity, context was: $context"))
        }
    }

    private companion object {
        /**
         * Needed because the view's context is the ContextThemeWrapper made in the constructor;
         * follows baseContext until an Activity appears, returning null at the first non-wrapper.
         */
        fun Context.unwrap(): Activity? {
            return when (this) {
                is Activity -> {
                    this
                }
                else -> {
                    var baseContext = this

                    while (baseContext is ContextWrapper) {
                        if (baseContext is Activity) {
                            return baseContext
                        }
                        baseContext = baseContext.baseContext
                    }

                    return null
                }
            }
        }
    }
}
