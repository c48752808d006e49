package com.galrotro.android.mvp.view

/**
 * The view side of an MVP pair: the screen contract that a presenter drives. Each screen's view interface extends it.
 */
interface UIView
