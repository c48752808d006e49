package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38

import android.content.Context
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.survey.model.feedback.Feedback
import com.belravel.nba.mobile.survey.model.feedback.FeedbackChoice
import com.belravel.nba.mobile.survey.model.feedback.FeedbackMetadata
import com.belravel.nba.mobile.survey.model.feedback.FeedbackUIType
import com.belravel.nba.mobile.survey.model.feedback.SubmitChoice
import com.belravel.nba.mobileapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One poll/quiz card as the G38 composables draw it: the feedback unit with its choices and the
 * answers already given (its responses), the card's style, and what the card shows around the
 * question (start time, points). onSelection is told of every answer the user picks, with the
 * feedback whose responses now hold it.
 */
class FeedbackConvenience(
    val feedback: Feedback?,
    val style: Style,
    val inCarousel: Boolean,
    private val onSelection: (suspend (Context, Feedback) -> Unit)?,
    val startTime: String,
    val pointsText: String,
) {
    /** The input a card shows; the name is matched against the feedback's type. */
    enum class Type { Score, ImagePicker, RangeCircle, RangeLine, Field, MultipleChoice, Dropdown, Unknown }

    /** The feedback's own type, else its "Style" metadata, else a field picker when it has a field image. */
    val type: Type
        get() = Type.values().firstOrNull { it.name.equals(feedback?.type, ignoreCase = true) }
            ?: when (feedback?.uiType) {
                FeedbackUIType.MULTIPLECHOICE, FeedbackUIType.POLL -> Type.MultipleChoice
                FeedbackUIType.DROPDOWN -> Type.Dropdown
                FeedbackUIType.ICONS, FeedbackUIType.SQUARE -> Type.ImagePicker
                FeedbackUIType.SLIDER -> Type.RangeLine
                else -> if (!feedback?.fieldImageUrl.isNullOrEmpty()) Type.Field else Type.Unknown
            }

    /** Previews draw placeholder images instead of loading them. */
    var isPreviewMode: Boolean = false

    /** Once the poll has closed, the card shows the results instead of taking answers. */
    var pollHasClosed: Boolean = false

    fun <T> previewModeOr(previewValue: T, value: T): T = if (isPreviewMode) previewValue else value

    val showHeader: Boolean get() = feedback != null && !feedback.hideHeader
    val showFooter: Boolean get() = feedback != null && !feedback.hideFooter
    val title: String get() = feedback?.title ?: ""
    val sponsorImageUrl: String get() = feedback?.topRightImageUrl ?: ""
    val index: Int get() = feedback?.index ?: 0
    val feedbackCount: Int get() = feedback?.totalFeedbackCount ?: 0
    /** The unit a slider's value is shown in ("unit" metadata); empty when none. */
    val unit: String get() = feedback?.metadata?.get("unit") ?: ""
    /** The colour the "highlightColor" metadata gives for a marked answer, when it gives a readable one. */
    val highlightColor: Int?
        get() = feedback?.metadata?.get("highlightColor")?.let {
            try {
                android.graphics.Color.parseColor(if (it.startsWith("#")) it else "#$it")
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    /**
     * A single-entry feedback takes one answer: once it has one, it is no longer editable.
     */
    val answersEditable: Boolean
        get() = !(feedback?.singleEntry == true && !choice.previousSelection.isNullOrEmpty())

    val choice = Choice()

    /**
     * The colour an answer is shown in once it can no longer change: the correct-choice tint when it is
     * right, the tertiary text colour when it is wrong. A poll without a correct answer shows the
     * highlight colour, or the primary tint text colour when there is none.
     */
    @Composable
    fun correctIncorrectColor(isCorrect: Boolean, highlight: Int? = null): Int {
        val context = LocalContext.current
        return if (choice.correctChoiceIndex() == null) {
            highlight ?: style.getCardPrimaryTintTextColor(context)
        } else if (isCorrect) {
            style.getCardSecondaryTintColor(context)
        } else {
            style.getCardTertiaryTextColor(context)
        }
    }

    /**
     * Hands each touch to callback with its position and action, and keeps the whole gesture: a drag on a
     * picker moves the picker, not the list or carousel around the card.
     */
    fun nestedGestureListener(callback: (pos: Offset, motionEvent: Int) -> Unit): (MotionEvent) -> Boolean =
        { motionEvent ->
            callback(Offset(motionEvent.x, motionEvent.y), motionEvent.actionMasked)
            true
        }

    /** The feedback's choices and the answers given to them. */
    inner class Choice {
        private val choices: List<FeedbackChoice> get() = feedback?.choices ?: emptyList()

        val previousSelection: List<SubmitChoice>? get() = feedback?.responses

        /** Where the first answer's choice stands in the choices; 0 when there is none. */
        val previouslySelectedIndex: Int
            get() = previousSelection?.firstOrNull()?.let { s -> choices.indexOfFirst { it.id == s.id } }
                ?.coerceAtLeast(0) ?: 0

        val previousSelectionValue: Int? get() = previousSelection?.firstOrNull()?.value

        val count: Int get() = choices.size
        val text: List<String> get() = choices.map { it.choice }
        val images: List<String?> get() = choices.map { it.metadata?.get("imageUrl") }

        /** The "min".."max" metadata of the feedback, when it gives both. */
        val range: IntRange?
            get() {
                val min = feedback?.metadata?.get("min")?.toIntOrNull() ?: return null
                val max = feedback?.metadata?.get("max")?.toIntOrNull() ?: return null
                return min..max
            }

        /** The choice marked "default", 0 when none is. */
        val defaultIndex: Int
            get() = choices.indexOfFirst { it.metadata?.get("default").equals("true", ignoreCase = true) }.coerceAtLeast(0)

        val correctness = Correctness()

        /** The choice marked "correct", null for a poll without a correct answer. */
        fun correctChoiceIndex(): Int? =
            choices.indexOfFirst { it.metadata?.get("correct").equals("true", ignoreCase = true) }.takeIf { it >= 0 }

        /** The "correctValue" of the correct choice, for a numeric answer. */
        val correctChoiceValue: Int?
            get() = correctChoiceIndex()?.let { choices[it].metadata?.get("correctValue")?.toIntOrNull() }

        inner class Correctness {
            fun correct(index: Int): Boolean = correctChoiceIndex() == index
        }

        /** Where value stands in range, from 0 to 1. */
        fun selectionToPercent(value: Float, range: IntRange): Float =
            if (range.last == range.first) 0f else (value - range.first) / (range.last - range.first)

        /** Where a slider over [range] starts: a closed poll at its correct value, else at the answer given. */
        fun sliderStartPercentage(range: IntRange): Float =
            correctChoiceValue?.takeIf { pollHasClosed }?.let { selectionToPercent(it.toFloat(), range) }
                ?: previousSelectionPercentage()

        /** Where the answer given stands in the feedback's range (0..100 without one); 0 with no answer. */
        fun previousSelectionPercentage(): Float =
            previousSelectionValue?.let { selectionToPercent(it.toFloat(), range ?: 0..100) } ?: 0f

        /** Records the choice block gives (its id and the choice) as the answer. */
        fun setSelectionChoiceId(context: Context, scope: CoroutineScope, block: () -> Pair<String, FeedbackChoice>) =
            setSelection(context, scope) {
                val (id, choice) = block()
                listOf(SubmitChoice(id, choices.indexOf(choice)))
            }

        /** Records the number block gives, for the choice it names, as the answer. */
        fun setSelectionInt(context: Context, scope: CoroutineScope, block: () -> Pair<Int, FeedbackChoice?>) =
            setSelection(context, scope) {
                val (value, choice) = block()
                listOf(SubmitChoice(choice?.id ?: "", value))
            }

        /**
         * Stores the answers as the feedback's responses at once (the colours drawn next read them) and
         * tells onSelection in scope; the same answers again are not told twice.
         */
        fun setSelection(context: Context, scope: CoroutineScope, block: () -> List<SubmitChoice>) {
            val f = feedback ?: return
            val selection = block()
            if (f.responses == selection) return
            f.responses = selection
            onSelection?.let { scope.launch { it(context, f) } }
        }
    }
}

/** The value of the metadata entry with this key. */
fun List<FeedbackMetadata>.get(key: String): String? = firstOrNull { it.key == key }?.value

fun getYouSaid(context: Context): String = context.getString(R.string.g38_you_said)

fun getYouDidNotAnswer(context: Context): String = context.getString(R.string.g38_you_did_not_answer)
