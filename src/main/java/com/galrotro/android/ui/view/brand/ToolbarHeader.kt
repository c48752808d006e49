/*
 * Base for a collapsing toolbar whose subclasses supply two pairs of text views: a name and a
 * summary, each with a copy. Each pair has a one-shot pre-draw listener that waits until both
 * views are laid out with a positive size. It then forces autosize, builds a ReflowAnimator
 * between the view and its copy, and stores the ValueAnimator it creates. After that the listener
 * calls updateProgress and removes itself from the view's tree observer. Subclasses register these
 * listeners and drive the stored animators from updateProgress.
 */
package com.galrotro.android.ui.view.brand

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.galrotro.android.ui.widgets.ReflowAnimator
import com.galrotro.android.ui.widgets.ReflowTextView
import com.galrotro.domain.view.extensions.forceAutoSizeCalculation

abstract class ToolbarHeader @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

  abstract val textName: ReflowTextView
  abstract val textNameCopy: TextView
  abstract val textSummary: ReflowTextView
  abstract val textSummaryCopy: TextView

  /**
   * Stays null until the matching listener succeeds; hidden or empty text leaves any earlier value
   * untouched, so updateProgress must handle both cases.
   */
  protected var nameTextAnimator: ValueAnimator? = null
  protected var nameTextReflowAnimator: ReflowAnimator? = null
  protected var summaryTextAnimator: ValueAnimator? = null
  protected var summaryTextReflowAnimator: ReflowAnimator? = null
  abstract fun updateProgress()

  protected val namePreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
      // Hidden or empty text gets no animator, but progress is still refreshed and the listener is
      // removed.
      if (textName.visibility != View.VISIBLE || textName.text.isEmpty()) {
        updateProgress()
        textName.viewTreeObserver.removeOnPreDrawListener(this)
        return true
      }

      // Returning true here keeps the listener registered and lets drawing continue, so the check
      // repeats on the next pre-draw pass until both views have real sizes.
      if (!ViewCompat.isLaidOut(textName) || !ViewCompat.isLaidOut(textNameCopy)
        || textName.measuredWidth <= 0 || textName.measuredHeight <= 0
        || textNameCopy.measuredWidth <= 0 || textNameCopy.measuredHeight <= 0
      ) {
        return true
      }

      // Autosize is recomputed on both views before the animator is created from them.
      textName.forceAutoSizeCalculation()
      textNameCopy.forceAutoSizeCalculation()

      nameTextReflowAnimator = ReflowAnimator(textName, textNameCopy)
      nameTextAnimator = nameTextReflowAnimator!!.createAnimator()
      updateProgress()

      // Removed after one build so the animator is not recreated each frame; adding the listener
      // again rebuilds it.
      textName.viewTreeObserver.removeOnPreDrawListener(this)
      return true
    }
  }

  /**
   * Same flow as the name listener, applied to the summary pair.
   */
  protected val summaryPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
      if (textSummary.visibility != View.VISIBLE || textSummary.text.isEmpty()) {
        updateProgress()
        textSummary.viewTreeObserver.removeOnPreDrawListener(this)
        return true
      }

      if (!ViewCompat.isLaidOut(textSummary) || !ViewCompat.isLaidOut(textSummaryCopy)
        || textSummary.measuredWidth <= 0 || textSummary.measuredHeight <= 0
        || textSummaryCopy.measuredWidth <= 0 || textSummaryCopy.measuredHeight <= 0
      ) {
        return true
      }

      textSummary.forceAutoSizeCalculation()
      textSummaryCopy.forceAutoSizeCalculation()

      summaryTextReflowAnimator = ReflowAnimator(textSummary, textSummaryCopy)
      summaryTextAnimator = summaryTextReflowAnimator!!.createAnimator()
      updateProgress()

      textSummary.viewTreeObserver.removeOnPreDrawListener(this)
      return true
    }
  }
}
