/*
 * Builds an oolong effect that, when run, passes the captured field-edit values by name to the
 * injected OnCheckoutFieldEditAction. clickId and promocode default to null, and nothing is
 * dispatched back.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

public class OnCheckoutFieldEditActionEffectService
@Inject
constructor(
    private val actionCallback: OnCheckoutFieldEditAction
) {
    public fun <T : Any> checkoutFieldEditEffect(
        dataField: TsmEnumCheckoutFieldDataField,
        editType: TsmEnumCheckoutFieldEditType,
        clickId: Long? = null,
        promocode: String? = null
    ) = effect<T> {
        actionCallback.onCheckoutFieldEditAction(
            dataField = dataField,
            editType = editType,
            clickId = clickId,
            promocode = promocode
        )
    }
}
