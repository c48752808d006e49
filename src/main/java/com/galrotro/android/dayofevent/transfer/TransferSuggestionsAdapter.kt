/*
 * Backs an autocomplete dropdown of transfer suggestions. The Filter runs UserAutocomplete.lookup
 * and blocks for its result on the Filter's worker thread. publishResults then swaps in the new
 * list and notifies observers. getView and getDropDownView both go through getViewInternal, which
 * reuses row holders stored as the view tag.
 */
package com.galrotro.android.dayofevent.transfer

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.galrotro.android.social.UserAutocomplete
import com.galrotro.android.transfer.UserViewModel

class TransferSuggestionsAdapter(
  private val userClickDelegate: TransferSuggestionViewHolder.UserClickDelegate,
  private val userAutocomplete: UserAutocomplete
) : BaseAdapter(), Filterable {

  private var data: List<UserViewModel> = mutableListOf()

  override fun getCount(): Int {
    return data.size
  }

  override fun getItem(position: Int): UserViewModel {
    return data[position]
  }

  /**
   * The ID is the position itself, so IDs change whenever filtering replaces the list.
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View = getViewInternal(position, convertView, parent)

  override fun getDropDownView(
    position: Int,
    convertView: View?,
    parent: ViewGroup
  ): View = getViewInternal(position, convertView, parent)

  private fun getViewInternal(
    position: Int,
    _convertView: View?,
    parent: ViewGroup
  ): View {
    val holder: TransferSuggestionViewHolder
    val convertView: View
    // A fresh view gets its holder stored as the tag. A recycled view gets its holder back from
    // that tag, so every convertView passed in must come from this adapter.
    if (_convertView == null) {
      holder = TransferSuggestionViewHolder(parent, userClickDelegate)
      convertView = holder.itemView
      convertView.setTag(holder)
    } else {
      convertView = _convertView
      holder = _convertView.getTag() as TransferSuggestionViewHolder
    }

    holder.bindData(data[position])

    return convertView
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      override fun performFiltering(query: CharSequence?): FilterResults {
        // A null query becomes the text "null", because Kotlin's toString on a null CharSequence
        // returns that string.
        val result = userAutocomplete.lookup(query.toString()).blockingGet()
        val returnValue = FilterResults()
        returnValue.values = result
        returnValue.count = result.size
        return returnValue
      }

      override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        // When results carry no values, the current list and the display are left unchanged.
        if (results?.values == null) return
        data = results.values as List<UserViewModel>
        notifyDataSetChanged()
      }
    }
  }

  /**
   * Returns an empty array, so no autofill options are offered.
   */
  override fun getAutofillOptions(): Array<out CharSequence?> {
    return arrayOf()
  }
}
