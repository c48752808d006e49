/*
 * True only when an edit text is attached and holds at least one character.
 */
@file:JvmName("GalroTroTextInputLayoutKt")

package com.galrotro.android.ui.widgets

val GalroTroTextInputLayout.isTextNotEmpty: Boolean
    get() = editText?.text?.isNotEmpty() ?: false
