package com.galrotro.navigation.utils

import androidx.fragment.app.FragmentActivity

/**
 * The app-wide pool of activities: every created [FragmentActivity] is bound to it (see
 * [GlobalContextPoolSchedulerActivityCallbacks]), and [post] runs its block against the one in
 * front once it is resumed. The block returns a failure, or null.
 */
public class GlobalContextPoolLifecycleAwareScheduler internal constructor(
  scheduler: ContextPoolLifecycleAwareScheduler<FragmentActivity, Throwable?>,
) : ContextLifecycleAwareScheduler<FragmentActivity, Throwable?> by scheduler
