package com.galrotro.android.utilities.datetime.iso8601

/**
 * The ISO 8601 date formatter that [Iso8601Module] provides. Nothing in the tree formats through it yet, so it
 * has no members.
 */
class Iso8601Formatter
