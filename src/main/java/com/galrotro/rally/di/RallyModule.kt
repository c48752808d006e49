package com.galrotro.rally.di

import dagger.Module

/**
 * Listed by the fragment graphs that show rally widgets, beside [RallyBindingModule]; it provides
 * nothing of its own.
 */
@Module
object RallyModule
