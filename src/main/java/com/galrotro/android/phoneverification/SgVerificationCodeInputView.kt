/*
 * Collects a six-digit code in six inflated TextViews and acts as its own text editor. The soft
 * keyboard reaches it through the input connection, hardware keys reach it through the key
 * listener, and callers reach it through setInputDigits and clear. Every slot write goes through
 * setInputDigitValue, which swaps the empty-slot background. When sgAutoSubmit is on and all slots
 * hold text, it also runs the same submit path as the Go action. Typed digits fill the first empty
 * slot, and deletes clear the last filled one.
 */
package com.galrotro.android.phoneverification

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView
import com.galrotro.android.ui.utilities.KeyboardUtils

class SgVerificationCodeInputView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private var listener: VerificationCodeInputViewListener? = null

  /**
   * There is one slot per code digit. Entries are null until init assigns them, and the handlers
   * and getInputDigits force them with !!, so init must fill every index.
   */
  private val inputDigits = arrayOfNulls<TextView>(VERIFICATION_CODE_LENGTH)

  /**
   * This comes from the sgAutoSubmit attribute. When it is true, the write that fills the final
   * slot submits without a Go press.
   */
  private var autoSubmit = false

  private fun initAttrs(attrs: AttributeSet?) {
    val arr = resources.obtainAttributes(attrs, R.styleable.SgVerificationCodeInputView)
    autoSubmit = arr.getBoolean(R.styleable.SgVerificationCodeInputView_sgAutoSubmit, false)
    arr.recycle()
  }

  init {
    initAttrs(attrs)

    // The view must hold focus for the key events handled below to reach it.
    isFocusable = true
    isFocusableInTouchMode = true

    orientation = HORIZONTAL
    gravity = Gravity.CENTER
    inflate(context, R.layout.sg_view_verification_code_input, this)

    inputDigits[0] = findViewById(R.id.input_digit_1)
    inputDigits[1] = findViewById(R.id.input_digit_2)
    inputDigits[2] = findViewById(R.id.input_digit_3)
    inputDigits[3] = findViewById(R.id.input_digit_4)
    inputDigits[4] = findViewById(R.id.input_digit_5)
    inputDigits[5] = findViewById(R.id.input_digit_6)

    setOnClickListener {
      KeyboardUtils.showKeyboard(this)
    }

    setOnKeyListener { _, keyCode, event ->
      if (event.action == KeyEvent.ACTION_UP) {
        when (keyCode) {
          KeyEvent.KEYCODE_ENTER -> {
            onImeGoPressed()
          }
          // If every slot is already empty, the loop ends without returning and the key falls
          // through to false.
          KeyEvent.KEYCODE_DEL -> {
            // Clears the last filled digit
            for (i in inputDigits.indices.reversed()) {
              val textView = inputDigits[i]!!
              val viewHasValue = !TextUtils.isEmpty(textView.text.toString())
              if (viewHasValue) {
                setInputDigitValue(textView, "")
                return@setOnKeyListener true
              }
            }
          }
          else -> {
            // Puts the typed digit into the first empty slot
            val numericValue = Character.getNumericValue(event.number)
            // Values outside 0..9, such as -1 for a character with no numeric value, are ignored.
            // A digit typed while all six slots are full is also dropped.
            if (numericValue in 0..9) {
              for (textView in inputDigits) {
                val viewHasValue = !TextUtils.isEmpty(textView!!.text.toString())
                if (!viewHasValue) {
                  setInputDigitValue(textView, numericValue.toString())
                  return@setOnKeyListener true
                }
              }
            }
          }
        }
      }
      false
    }
  }

  fun setListener(listener: VerificationCodeInputViewListener?) {
    this.listener = listener
  }

  /**
   * The soft keyboard is offered a numeric field with a Go action and no fullscreen extract UI.
   */
  override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
    return object : BaseInputConnection(this, false) {

      /**
       * The view keeps no editable text buffer, so a backspace that arrives as
       * deleteSurroundingText clears the last filled slot instead. A call with before = 0 goes to
       * the default handling.
       */
      override fun deleteSurroundingText(before: Int, after: Int): Boolean {
        if (before >= 1) {
          deleteInput()
          return true
        }
        return super.deleteSurroundingText(before, after)
      }
    }.also {
      outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
      outAttrs.actionLabel = null
      outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_GO
    }
  }

  override fun onCheckIsTextEditor(): Boolean {
    return true
  }

  private fun onImeGoPressed() {
    val input = getInputDigits()

    // Only the length is tested. For example, five filled slots give length 5 and report an
    // incomplete code.
    val submittable = input.length == VERIFICATION_CODE_LENGTH

    if (submittable) {
      listener?.onImeGoPressed(input)
    } else {
      listener?.onIncompleteCodeSubmitted()
    }
  }

  /**
   * Characters are written from slot 0 and overwrite existing values. Characters past the sixth
   * are dropped, and "123" fills slots 1 to 3 while leaving slots 4 to 6 as they were.
   */
  fun setInputDigits(inputDigits: String) {
    if (TextUtils.isEmpty(inputDigits)) {
      return
    }
    val charsArray = inputDigits.replace("".toRegex(), "").toCharArray()
    val max = this.inputDigits.size
    for (i in 0 until max) {
      if (i >= charsArray.size) {
        break
      }
      setInputDigitValue(this.inputDigits[i], charsArray[i].toString())
    }
  }

  fun clear() {
    for (tv in inputDigits) {
      setInputDigitValue(tv, "")
    }
  }

  private fun deleteInput() {
    for (i in inputDigits.indices.reversed()) {
      val textView = inputDigits[i]!!
      val viewHasValue = !TextUtils.isEmpty(textView.text.toString())
      if (viewHasValue) {
        setInputDigitValue(textView, "")
        return
      }
    }
  }

  /**
   * Empty text shows the middot background, and non-empty text removes it.
   */
  private fun setInputDigitValue(textView: TextView?, inputValue: String) {
    if (textView != null) {
      textView.text = inputValue
    }

    if (TextUtils.isEmpty(inputValue)) {
      textView?.setBackgroundResource(R.drawable.sg_verification_input_middot)
    } else {
      textView?.background = null

      // This check runs after the write, so the new value counts. With five slots full, setting
      // the sixth gives length 6 and submits, while clearing a slot never submits.
      if (autoSubmit && getInputDigits().length == VERIFICATION_CODE_LENGTH) {
        onImeGoPressed()
      }
    }
  }

  /**
   * Empty slots add nothing, so the length counts filled slots rather than positions. For example,
   * slots 1, 2 and 4 filled give "xyz" with length 3.
   */
  private fun getInputDigits(): String {
    val builder = StringBuilder(VERIFICATION_CODE_LENGTH)

    for (textView in inputDigits) {
      builder.append(textView!!.text)
    }

    return builder.toString()
  }

  interface VerificationCodeInputViewListener {
    fun onIncompleteCodeSubmitted()
    fun onImeGoPressed(input: String)
  }

  companion object {
    const val VERIFICATION_CODE_LENGTH = 6
  }
}
