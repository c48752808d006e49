package com.galrotro.identifying

import java.util.UUID

import javax.inject.Inject

/**
 * A factory to encapsulate the logic of generating unique and random IDs
 */
interface IdFactory {

  /**
   * @return a randomly generated unique id
   */
  fun getUniqueId(): String

  class Impl @Inject constructor() : IdFactory {

    /**
     * Each call returns a new random version 4 UUID in its 36-character string form, so two ids
     * collide only by chance.
     */
    override fun getUniqueId(): String = UUID.randomUUID().toString()

  }

}
