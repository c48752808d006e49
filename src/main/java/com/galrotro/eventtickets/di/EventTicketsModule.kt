package com.galrotro.eventtickets.di

import dagger.Module

/**
 * Listed by [EventTicketsFragment_Component] beside [EventTicketsBindingModule]; the feature's bindings
 * are contributed to FeatureScope by the other modules, so it provides nothing of its own.
 */
@Module
object EventTicketsModule
