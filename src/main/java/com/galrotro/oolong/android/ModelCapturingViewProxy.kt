/*
 * Wraps a view function and records each model it renders in lastModel; onCleared drops both
 * references.
 */
package com.galrotro.oolong.android

internal class ModelCapturingViewProxy<Message, Model, Props>(view: (Model, (Message) -> Unit) -> Props) :
  (Model, (Message) -> Unit) -> Props {
  private var view: ((Model, (Message) -> Unit) -> Props)? = view
  internal var lastModel: Model? = null

  override fun invoke(model: Model, dispatch: (Message) -> Unit): Props {
    lastModel = model
    // After onCleared the view is null, so any later invoke throws IllegalArgumentException.
    val view = requireNotNull(view) { "If called while view is null, runtime cleanup isn't happening properly." }
    return view(model, dispatch)
  }

  internal fun onCleared() {
    view = null
    lastModel = null
  }
}
