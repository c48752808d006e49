package com.galrotro.android.ui.list

/**
 * State of a whole list section, separate from the footer's own State; None, LoadMore and Complete
 * have no case in ListSectionFooterView.onChanged.
 */
public sealed class ListSectionState {
  /**
   * Nullable and defaulting to null, so two states of the same type with no id compare equal.
   */
  public abstract val id: String?

  abstract override fun equals(other: Any?): Boolean

  abstract override fun hashCode(): Int

  /**
   * A loading state indicates that all items will be "loading" placeholders until the state is changed
   *
   * @see [ListSectionState.None]
   * @see [ListSectionState.LoadMore]
   * @see [ListSectionState.Complete]
   * @see [ListSectionState.Error]
   */
  public data class Loading(
    override val id: String? = null,
  ) : ListSectionState()

  /**
   * The list state is in an initial state, where nothing has been determined yet and no loading has
   * yet started.
   */
  public data class None(
    override val id: String? = null,
  ) : ListSectionState()

  /**
   * Indicates that remaining data can be fetched when the user initiates an action.
   *
   * @see [ListSectionState.Complete]
   */
  public data class LoadMore(
    override val id: String? = null,
  ) : ListSectionState()

  /**
   * Indicates there is no more data for the list.
   *
   * @see [ListSectionState.LoadMore]
   */
  public data class Complete(
    override val id: String? = null,
  ) : ListSectionState()

  /**
   * An error state indicates that all items will be an error placeholders until the state is changed
   *
   * @see [ListSectionState.None]
   * @see [ListSectionState.Loading]
   * @see [ListSectionState.LoadMore]
   * @see [ListSectionState.Complete]
   */
  public data class Error(
    override val id: String? = null,
  ) : ListSectionState()
}
