/*
 * Turns category and player items into label, key and checked lists kept in the fragment's
 * arguments through withItems, which each subclass's factory calls; onCreateDialog rebuilds the
 * rows from those lists alone, so the bundle holds only strings, booleans, colours and a style. On
 * OK, the keys of the checked rows are written as a string set to the card_item_selections
 * preferences under the card's internal name, and then a CardRefreshEvent with the card's adapter
 * position is posted on RxBus. getSelectedKeys reads that same set back and gives an empty set
 * before the first save.
 */
package com.belravel.nba.mobile.home.recycler.fragment

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.belravel.common.android.bus.events.CardRefreshEvent
import com.belravel.common.android.util.RxBus
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.data.TopCategoriesCardItem
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer
import com.belravel.nba.mobileapp.R

/**
 * The edit dialog of a card whose items the user picks (top categories, roster players): lists the
 * items the card hands over with the selected ones checked, in the card's colours. On save the
 * picked items' keys are kept on the device under the card's internal name (read them with
 * [getSelectedKeys]) and the card at its list position is asked to redraw.
 */
open class CardItemsPickerDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "picker_title"
        private const val ARG_LABELS = "picker_labels"
        private const val ARG_KEYS = "picker_keys"
        private const val ARG_CHECKED = "picker_checked"
        private const val ARG_SINGLE_CHOICE = "picker_single_choice"
        private const val ARG_POSITION = "picker_card_position"
        private const val ARG_INTERNAL_NAME = "picker_internal_name"
        private const val ARG_BG_COLOR = "picker_bg_color"
        private const val ARG_TEXT_COLOR = "picker_text_color"
        private const val ARG_TINT_COLOR = "picker_tint_color"
        private const val ARG_STYLE = "picker_style"

        /**
         * One preferences file serves every card, keyed by internal name, so cards that share an
         * internal name share one saved pick.
         */
        private const val PREFS_NAME = "card_item_selections"

        /** The keys of the items last picked for the card with this internal name. */
        @JvmStatic
        fun getSelectedKeys(context: Context, internalName: String): Set<String> {
            // A null from getStringSet means nothing was saved yet; it becomes an empty set, so a
            // caller cannot tell "never saved" from "saved with nothing checked".
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getStringSet(internalName, null) ?: emptySet()
        }

        /** The key an item is identified by: a category's id, a player's name. */
        private fun keyOf(item: Any): String? = when (item) {
            is TopCategoriesCardItem -> item.id
            is StatisticsPlayer -> item.name
            else -> null
        }

        /**
         * A player shows fullName, or name when fullName is null or empty; other types would show
         * toString, though withItems drops them before labelling.
         */
        private fun labelOf(item: Any): String = when (item) {
            is TopCategoriesCardItem -> item.title.orEmpty()
            is StatisticsPlayer -> if (item.fullName.isNullOrEmpty()) item.name.orEmpty() else item.fullName
            else -> item.toString()
        }

        /** Puts the items and the card's data into the dialog's arguments. */
        internal fun <T : CardItemsPickerDialogFragment> withItems(
            fragment: T,
            allItems: List<Any>,
            selectedItems: List<Any>,
            title: String?,
            singleChoice: Boolean,
            parentCardAdapterPosition: Int,
            internalName: String?,
            bgColor: Int?,
            textColor: Int?,
            tintColor: Int?,
            style: Style? = null
        ): T {
            // Checked state is matched by key, not by identity: a listed item counts as selected
            // when any selected item has the same id or name, even if it is a different instance.
            val selectedKeys = selectedItems.mapNotNull { keyOf(it) }.toSet()
            // Items of other types and items with a null key are dropped here, so labels, keys and
            // checked flags below have the same length and line up by index; the !! below relies
            // on this filter.
            val items = allItems.filter { keyOf(it) != null }
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putStringArrayList(ARG_LABELS, ArrayList(items.map { labelOf(it) }))
                putStringArrayList(ARG_KEYS, ArrayList(items.map { keyOf(it)!! }))
                // Example: kept items with keys a, b, c and a selection holding b give [false,
                // true, false].
                putBooleanArray(ARG_CHECKED, items.map { keyOf(it) in selectedKeys }.toBooleanArray())
                putBoolean(ARG_SINGLE_CHOICE, singleChoice)
                putInt(ARG_POSITION, parentCardAdapterPosition)
                // A null internal name becomes empty, so savePick always gets a non-null
                // preferences key.
                putString(ARG_INTERNAL_NAME, internalName.orEmpty())
                // Colours are stored only when given, because any Int is a valid colour;
                // onCreateDialog treats a missing key, not a sentinel value, as "use the style".
                bgColor?.let { putInt(ARG_BG_COLOR, it) }
                textColor?.let { putInt(ARG_TEXT_COLOR, it) }
                tintColor?.let { putInt(ARG_TINT_COLOR, it) }
                style?.let { putSerializable(ARG_STYLE, it) }
            }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val context = requireContext()
        val labels = args.getStringArrayList(ARG_LABELS) ?: arrayListOf()
        val keys = args.getStringArrayList(ARG_KEYS) ?: arrayListOf()
        // With no checked flags, every row starts unchecked.
        val checked = args.getBooleanArray(ARG_CHECKED) ?: BooleanArray(labels.size)
        val singleChoice = args.getBoolean(ARG_SINGLE_CHOICE)
        // Colours handed over win; otherwise they come from the card's style, if there is one.
        val style = args.getSerializable(ARG_STYLE) as? Style
        // Example: the F6 factory passes no colours and a style, so all three come from the style;
        // the F6B factory passes colours and no style, so its colours are used as they are.
        val bgColor = if (args.containsKey(ARG_BG_COLOR)) args.getInt(ARG_BG_COLOR) else style?.getCardBGColor(context)
        val textColor = if (args.containsKey(ARG_TEXT_COLOR)) args.getInt(ARG_TEXT_COLOR) else style?.getCardPrimaryTextColor(context)
        val tintColor = if (args.containsKey(ARG_TINT_COLOR)) args.getInt(ARG_TINT_COLOR) else style?.getCardPrimaryTintColor(context)
        // Turns 16dp into pixels for the current screen, e.g. 32px at a density of 2.0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        bgColor?.let { list.setBackgroundColor(it) }
        val title = args.getString(ARG_TITLE)
        if (!title.isNullOrEmpty()) {
            list.addView(TextView(context).apply {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                setPadding(0, 0, 0, padding)
                textColor?.let { setTextColor(it) }
            })
        }
        // Buttons are built in the same order as keys, so buttons[index] matches keys[index] when
        // saving.
        val buttons = labels.mapIndexed { index, label ->
            val button: CompoundButton = if (singleChoice) RadioButton(context) else CheckBox(context)
            button.text = label
            // getOrElse leaves a row unchecked if the flags array is shorter than the labels.
            button.isChecked = checked.getOrElse(index) { false }
            textColor?.let { button.setTextColor(it) }
            tintColor?.let { button.buttonTintList = ColorStateList.valueOf(it) }
            list.addView(button)
            button
        }
        // The radio buttons sit in a plain LinearLayout rather than a RadioGroup, so nothing else
        // makes them exclusive. Unchecking a row fires its listener with false, which does
        // nothing, so there is no cascade. If no row starts checked and the user picks none, the
        // saved set is empty.
        if (singleChoice) {
            // One pick at most: checking an item unchecks the others.
            buttons.forEach { button ->
                button.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) buttons.filter { it !== button }.forEach { it.isChecked = false }
                }
            }
        }

        // Cancel only dismisses: nothing is saved and no event is posted.
        return AlertDialog.Builder(context)
            .setView(ScrollView(context).apply { addView(list) })
            .setPositiveButton(R.string.ok) { _, _ ->
                val picked = keys.filterIndexed { index, _ -> buttons[index].isChecked }.toSet()
                savePick(context, args.getString(ARG_INTERNAL_NAME).orEmpty(), picked)
                // apply() updates the in-memory preferences at once, so a getSelectedKeys call
                // triggered by this event already sees the new pick.
                RxBus.getInstance().post(CardRefreshEvent(args.getInt(ARG_POSITION)))
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * putStringSet replaces the whole set stored for the card, so an empty pick clears the earlier
     * one.
     */
    private fun savePick(context: Context, internalName: String, picked: Set<String>) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putStringSet(internalName, picked)
            .apply()
    }
}
