package com.galrotro.networking.di

import dagger.Module

/**
 * The networking feature's module for the feature subcomponents that list it beside
 * [NetworkingBindingModule]. Everything it hands out (NetworkingEffects, the connectivity logic and
 * repository) comes from @Inject constructors and the bindings there, so it provides nothing itself.
 */
@Module
object NetworkingModule
