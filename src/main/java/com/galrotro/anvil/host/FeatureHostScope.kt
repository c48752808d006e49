package com.galrotro.anvil.host

import javax.inject.Scope

/**
 * The scope of a feature host (an activity and the fragments it hosts): its subcomponent merges what is contributed to it, and its bindings live as long as the host's component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureHostScope
