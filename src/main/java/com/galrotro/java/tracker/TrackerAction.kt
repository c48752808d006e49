package com.galrotro.java.tracker

/**
 * Interface that defines a tracker action.
 */
interface TrackerAction {

    /**
     * Returns the unique name of the action string to fire off for the event stream.  The action string's may be
     * retied from [TrackerContract]'s constants if it is a common action and, if it is, the returned value must match
     * those constants.
     */
    val actionName: String

    /**
     * builds a map byte value keypairs that will be sent as properties of teh event stream.  These fields should
     * match one-to-one with the fields defined in the [TrackerFields] interface for this stream event.
     */
    @Throws(IllegalArgumentException::class)
    fun buildEventProperties(): Map<String, String>

    /**
     * This will validate that this action is properly set up.  For each action there are fields denoted in the
     * [TrackerFields] interface.  If these fields are null, this method will throw a
     * [java.lang.IllegalStateException] exception with the name of the property.
     */
    @Throws(IllegalStateException::class)
    fun validate()
}
