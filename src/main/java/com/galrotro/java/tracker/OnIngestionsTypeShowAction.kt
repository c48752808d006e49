package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the IngestionsTypeShow Action Analytics Event
 */
interface OnIngestionsTypeShowAction {
  fun onIngestionsTypeShowAction()
}
