/*
 * Turns handleBackPress off in the model passed through commit on dismissal.
 */
package com.galrotro.parties.presentation

internal object PartiesCreationPresentationUpdateClosure1x4 : (PartiesCreationModel) -> PartiesCreationModel {
    override fun invoke(model: PartiesCreationModel): PartiesCreationModel =
        model.copy(handleBackPress = false)
}
