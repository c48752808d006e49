package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun SetSelection(id: String, feedbackConvenience: FeedbackConvenience) {
  // The scope is remembered across recompositions, so repeated calls reuse one scope tied to this
  // composable's lifetime.
  val coroutineScope = rememberCoroutineScope()
  val context = LocalContext.current

  feedbackConvenience.choice.setSelectionChoiceId(context, coroutineScope) {
    // Precondition: feedback and its choices must be non-null, and a choice with this id must
    // exist, or this throws. The lambda is passed into setSelectionChoiceId, so the lookup runs
    // only when that call invokes it.
    id to (feedbackConvenience.feedback?.choices!!.first { it.id == id })
  }
}

//Color indicating whether a specific choice is the one that was previously
//selected (or is the correct answer)
fun getChoiceBackgroundColor(context: Context, index: Int?, id: String, feedbackConvenience: FeedbackConvenience, isDropdown: Boolean = false): Color {
  // A closed poll or locked answers switch to results colouring. Only an open, editable poll shows
  // plain selected and unselected colours.
  return if (feedbackConvenience.pollHasClosed || !feedbackConvenience.answersEditable) {
    //Choices with neither correct/incorrect coloring
    if (feedbackConvenience.choice.correctChoiceIndex() == null) {
      Color(feedbackConvenience.style.getCardBGColor(context))
    } else {
      //Choice is the correct choice, and it was chosen by the user
      if (index != null && feedbackConvenience.choice.correctness.correct(index) && feedbackConvenience.feedback!!.choices?.get(feedbackConvenience.choice.previouslySelectedIndex)?.id!! == id) {
        Color(feedbackConvenience.style.getCardSecondaryTintTextColor(context))
      }
      //Choice is the correct choice, and it was not chosen by the user
      else if (index != null && feedbackConvenience.choice.correctness.correct(index)) {
        Color(feedbackConvenience.style.getCardSecondaryTintColor(context))
      }
      //Choice is the incorrect one chosen by the user
      else if (index != null && !feedbackConvenience.choice.previousSelection.isNullOrEmpty() && feedbackConvenience.feedback!!.choices?.get(feedbackConvenience.choice.previouslySelectedIndex)?.id!! == id) {
        // Dropdowns colour a wrong pick with the secondary tint rather than the tertiary text
        // colour used for list rows.
        if (isDropdown) {
          Color(feedbackConvenience.style.getCardSecondaryTintColor(context))
        } else {
          Color(feedbackConvenience.style.getCardTertiaryTextColor(context))
        }
      }
      //Choice is the correct choice, and it was not chosen by the user
      else if (id.isBlank() && index != null && feedbackConvenience.choice.correctness.correct(index)) {
        Color(feedbackConvenience.style.getCardSecondaryTintColor(context))
      }
      //Choice is the prompt in Past Question Strip
      else if (id.isNotBlank() && id == feedbackConvenience.feedback!!.prompt) {
        Color(feedbackConvenience.style.getCardSecondaryTintColor(context))
      } else {
        Color(feedbackConvenience.style.getCardBGColor(context))
      }
    }
    //If the poll is still active and editable
  } else {
    // Needs a choice at previouslySelectedIndex with a non-null id, or the !! throws. For a
    // dropdown, isDropdown short-circuits to the primary tint whatever is selected.
    if (feedbackConvenience.feedback!!.choices?.get(feedbackConvenience.choice.previouslySelectedIndex)?.id!! != id && !isDropdown) {
      Color(feedbackConvenience.style.getCardBGColor(context))
    } else {
      Color(feedbackConvenience.style.getCardPrimaryTintColor(context))
    }
  }
}

//Color indicating whether a specific choice is the one that was previously
//selected (or is the correct answer)
fun getChoiceBorderColor(context: Context, index: Int?, id: String, feedbackConvenience: FeedbackConvenience, isDropdown: Boolean = false): Color {
  return if (feedbackConvenience.pollHasClosed || !feedbackConvenience.answersEditable) {
    // Polls with no correct answer only mark the user's previous pick (primary tint text). Every
    // other choice gets the neutral tertiary tint.
    if (feedbackConvenience.choice.correctChoiceIndex() == null) {
      //Choice is the previous selection
      if (index != null && !feedbackConvenience.choice.previousSelection.isNullOrEmpty() && feedbackConvenience.feedback!!.choices?.get(feedbackConvenience.choice.previouslySelectedIndex)?.id!! == id) {
        Color(feedbackConvenience.style.getCardPrimaryTintTextColor(context))
      } else {
        //Choices with neither correct/incorrect coloring
        Color(feedbackConvenience.style.getCardTertiaryTintTextColor(context))
      }
    } else {
      //Choice is the correct choice, and it was chosen by the user
      if (index != null && feedbackConvenience.choice.correctness.correct(index) && feedbackConvenience.feedback!!.choices?.get(feedbackConvenience.choice.previouslySelectedIndex)?.id!! == id) {
        Color(feedbackConvenience.style.getCardSecondaryTintTextColor(context))
      }
      //Choice is the correct choice, and it was not chosen by the user
      else if (index != null && feedbackConvenience.choice.correctness.correct(index)) {
        Color(feedbackConvenience.style.getCardSecondaryTintColor(context))
      }
      //Choice is the incorrect one chosen by the user
      else if (index != null && !feedbackConvenience.choice.previousSelection.isNullOrEmpty() && feedbackConvenience.feedback!!.choices?.get(feedbackConvenience.choice.previouslySelectedIndex)?.id!! == id) {
        if (isDropdown) {
          Color(feedbackConvenience.style.getCardSecondaryTintColor(context))
        } else {
          Color(feedbackConvenience.style.getCardTertiaryTextColor(context))
        }
      }
      //Choice is the correct choice, and it was not chosen by the user
      else if (id.isBlank() && index != null && feedbackConvenience.choice.correctness.correct(index)) {
        Color(feedbackConvenience.style.getCardSecondaryTintColor(context))
      }
      //Choice is the prompt in Past Question Strip
      else if (id.isNotBlank() && id == feedbackConvenience.feedback!!.prompt) {
        Color(feedbackConvenience.style.getCardSecondaryTintColor(context))
      }
      //Choices with neither correct/incorrect coloring
      else {
        Color(feedbackConvenience.style.getCardTertiaryTintTextColor(context))
      }
    }
    //If the poll is still active and editable
  } else {
    // This mirrors the background rule: an unselected list row keeps the neutral border, while a
    // selected row or any dropdown gets the primary tint.
    if (feedbackConvenience.feedback!!.choices?.get(feedbackConvenience.choice.previouslySelectedIndex)?.id!! != id && !isDropdown) {
      Color(feedbackConvenience.style.getCardTertiaryTintTextColor(context))
    } else {
      Color(feedbackConvenience.style.getCardPrimaryTintColor(context))
    }
  }
}

//Color indicating whether a specific choice is the one that was previously
//selected (or is the correct answer)
fun getChoiceTextColor(context: Context, index: Int?, id: String, feedbackConvenience: FeedbackConvenience, isDropdown: Boolean = false): Color {
  // Unlike the background and border rules, the text colour matches on choices[index] rather than
  // previouslySelectedIndex. Here a choice counts as chosen when the row at index carries this id.
  return if (feedbackConvenience.pollHasClosed || !feedbackConvenience.answersEditable) {
    //Choices with neither correct/incorrect coloring
    if (feedbackConvenience.choice.correctChoiceIndex() == null) {
      //Choice is the chosen choice
      if (index != null && feedbackConvenience.feedback!!.choices?.get(index)?.id!! == id) {
        Color(feedbackConvenience.style.getCardPrimaryTintTextColor(context))
      } else {
        Color(feedbackConvenience.style.getCardSecondaryTextColor(context))
      }
      //Choice is the correct choice, and it was chosen by the user
    } else {
      // The correct, chosen choice gets the background colour as its text colour, contrasting with
      // the filled tint behind it.
      if (index != null && feedbackConvenience.choice.correctness.correct(index) && feedbackConvenience.feedback!!.choices?.get(index)?.id!! == id) {
        Color(feedbackConvenience.style.getCardBGColor(context))
      }
      //Choice is the correct choice, and it was not chosen by the user
      else if (index != null && feedbackConvenience.choice.correctness.correct(index) && feedbackConvenience.feedback!!.choices?.get(index)?.id!! != id) {
        Color(feedbackConvenience.style.getCardTertiaryTintColor(context))
      }
      //Choice is the incorrect one chosen by the user
      else if (index != null && feedbackConvenience.feedback!!.choices?.get(index)?.id!! == id) {
        // A wrong choice matched at index also uses the background colour for its text, so it
        // reads against its filled row.
        Color(feedbackConvenience.style.getCardBGColor(context))
      }
      //Choice is the correct choice, and it was not chosen by the user
      else if (id.isBlank() && index != null && feedbackConvenience.choice.correctness.correct(index)) {
        Color(feedbackConvenience.style.getCardTertiaryTintColor(context))
      }
      //Choice is the prompt in Past Question Strip
      else if (id.isNotBlank() && id == feedbackConvenience.feedback!!.prompt) {
        Color(feedbackConvenience.style.getCardTertiaryTintColor(context))
      }
      //Choices with neither correct/incorrect coloring
      else {
        Color(feedbackConvenience.style.getCardSecondaryTextColor(context))
      }
    }
    //If the poll is still active and editable
  } else {
    // checkId stays false when index is null, so a list row without an index always gets the
    // secondary text colour.
    var checkId = false

    index?.let {
      checkId = feedbackConvenience.feedback!!.choices?.get(it)?.id!! == id
    }

    // A dropdown always shows the primary tint text while editable, whether or not the id matches.
    if (checkId || isDropdown) {
      Color(feedbackConvenience.style.getCardPrimaryTintTextColor(context))
    } else {
      Color(feedbackConvenience.style.getCardSecondaryTextColor(context))
    }
  }
}
