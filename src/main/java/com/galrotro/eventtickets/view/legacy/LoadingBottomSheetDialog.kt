/*
 * Bottom sheet that shows only a fixed loading layout, inflated once in the constructor, with no
 * data or callbacks to set.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.view.LayoutInflater
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialog
import com.galrotro.eventtickets.view.R

public class LoadingBottomSheetDialog(context: Context) : GalroTroBottomSheetDialog(context) {
    init {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.sge_tickets_event_tickets_loading_bottom_sheet_view, null)
        setContentView(view)
    }
}
