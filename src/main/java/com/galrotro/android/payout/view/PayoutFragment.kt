/*
 * Hosts the payout screen. onCreate attaches the fragment to the Oolong runtime, which builds the
 * first model from navigation arguments. On each render the runtime stores the props in Compose
 * state and syncs the date-of-birth picker with them. onCreateView draws the scaffold only once
 * the props are Initialized. Picker selections and dismissals go back through callbacks on the
 * props, and dobDialogFragment keeps repeated renders from opening a second picker.
 */
package com.galrotro.android.payout.view

import android.os.Parcelable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.payout.presentation.PayoutMessage
import com.galrotro.android.payout.presentation.PayoutModel
import com.galrotro.android.payout.presentation.props.InputSectionProps
import com.galrotro.android.payout.presentation.props.PayoutProps
import com.galrotro.android.payout.presentation.toModel
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.navigation.utils.navConfig
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PayoutFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {
    private val dependencies by featureDependencies(graph)

    /**
     * The picker currently on screen, or null when none is shown. It is set only after show and
     * cleared only by dismissDateOfBirthDialog.
     */
    private var dobDialogFragment: MaterialDatePicker<Long>? = null

    /**
     * Compose state, so each assignment in render recomposes the content given to setContent.
     */
    private var props by mutableStateOf<PayoutProps>(PayoutProps.Uninitialized)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = setContent {
        // Uninitialized props draw nothing.
        props.let {
            if (it is PayoutProps.Initialized) {
                PayoutComposables.Scaffold(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navDestination: PayoutNavDestination by navConfig { navArgs: PayoutFragmentArgs ->
            PayoutNavDestination(navArgs.args)
        }

        attachToOolongRuntime(
            helper = dependencies.runtimeHelper,
            onSaveInstanceState = { null },
            initModel = {
                navDestination.args.toModel()
            },
            render = {
                props = it
                renderDateOfBirthDialog(it)
            }
        )
    }

    private fun renderDateOfBirthDialog(
        props: PayoutProps,
    ) {
        if (props is PayoutProps.Initialized) {
            // The as? cast gives null when the section is not PersonalInformation. In that case
            // neither branch below runs, and an open picker is left as it is.
            val personalInformation = props.personalInformationProps as? InputSectionProps.PersonalInformation
            if (personalInformation != null && personalInformation.showDatePickerDialog) {
                // Renders keep arriving while the flag stays true, and this guard makes sure only
                // one picker is shown.
                if (dobDialogFragment == null) {
                    showDateOfBirthDialog(
                        props = props,
                        startingDate = personalInformation.dateOfBirth.input
                    )
                }
            } else if (personalInformation != null && !personalInformation.showDatePickerDialog) {
                dismissDateOfBirthDialog()
            }
        } else {
            dismissDateOfBirthDialog()
        }
    }

    private fun dismissDateOfBirthDialog() {
        // dismissAllowingStateLoss lets this run even after the fragment's state has been saved.
        dobDialogFragment?.dismissAllowingStateLoss()
        dobDialogFragment = null
    }

    private fun showDateOfBirthDialog(
        props: PayoutProps.Initialized,
        startingDate: Date?,
    ) {
        val calendar = Calendar.getInstance()
        // rawOffset ignores daylight saving. For a UTC+2 zone it is 7,200,000 ms.
        val utcOffset = calendar.timeZone.rawOffset

        val builder = MaterialDatePicker.Builder
            .datePicker()
            .setTitleText(R.string.sg_hint_date_of_birth)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .also {
                        // Only today and earlier dates can be chosen.
                        it.setValidator(
                            DateValidatorPointBackward.now()
                        )
                    }
                    .build()
            )

        // Set the input date, or, if it's null, use today's date.
        builder.setSelection((startingDate ?: Date()).time + utcOffset)

        val dialog = builder.build()

        // The picker reports the selection in UTC; shift it by the local raw offset.
        val positiveClick: (Long) -> Unit = { selection ->
            props.onDateOfBirthSelected(Date(selection - utcOffset))
        }
        // In UTC+2, local midnight is 22:00 UTC of the previous day. Adding 7,200,000 ms before
        // display moves it to that calendar day in UTC, and subtracting on return restores local
        // time.
        dialog.addOnPositiveButtonClickListener {
            positiveClick.invoke(it)
        }
        // Dismiss and cancel both report onDateOfBirthDismissed. The picker reference is not
        // cleared here; a later render with the flag false clears it.
        dialog.addOnDismissListener {
            props.onDateOfBirthDismissed()
        }
        dialog.addOnCancelListener {
            props.onDateOfBirthDismissed()
        }

        dialog.show(childFragmentManager, DOB_PICKER_TAG)
        // Stored after show so the next render sees a picker is already open.
        dobDialogFragment = dialog
    }

    companion object {
        /**
         * Tag under which the picker is added to childFragmentManager.
         */
        const val DOB_PICKER_TAG = "dob"
    }

    /**
     * Supplies the runtime helper, typed on this screen's message, model, props and a Parcelable
     * saved state.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>,
    )
}
