package com.galrotro.contract.navigation

/**
 * Marks the interfaces through which a screen asks its host to navigate.
 */
interface Navigable
