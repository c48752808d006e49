/*
 * Builds the view's props by passing the model and the dispatch callback unchanged to
 * BulkTicketSaleProps.mapToProps and returning its result, so this object adds no mapping of its
 * own.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps

/**
 * Build out the props object
 */
internal object BulkTicketSalePresentationViewClosure : (BulkTicketSaleModel, (BulkTicketSaleMessage) -> Unit) -> BulkTicketSaleProps {
    override fun invoke(
        model: BulkTicketSaleModel,
        dispatch: (BulkTicketSaleMessage) -> Unit
    ): BulkTicketSaleProps = BulkTicketSaleProps.mapToProps(
        model = model,
        dispatch = dispatch
    )
}
