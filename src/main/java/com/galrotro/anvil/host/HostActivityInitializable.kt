package com.galrotro.anvil.host

/**
 * A host-scoped object that must be created while its host activity starts (e.g. to register an
 * activity-result launcher); the host calls [initialize] on each one.
 */
public interface HostActivityInitializable {
  public fun initialize()
}
