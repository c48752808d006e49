package com.galrotro.navigation.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/**
 * Reads the navigation arguments [Args] from [argumentProducer] on first access and turns them
 * into the screen's destination with [transform].
 */
public class NavDelegate<Args : NavArgs, Destination>(
  argsClass: KClass<Args>,
  argumentProducer: () -> Bundle,
  private val transform: (Args) -> Destination,
) : Lazy<Destination> {
  private val args = NavArgsLazy(argsClass, argumentProducer)
  private var destination: Destination? = null

  override val value: Destination
    get() = destination ?: transform(args.value).also { destination = it }

  override fun isInitialized(): Boolean = destination != null
}

/**
 * The fragment's destination, built by [transform] from its arguments.
 */
public inline fun <reified Args : NavArgs, Destination> Fragment.navConfig(
  noinline transform: (Args) -> Destination,
): NavDelegate<Args, Destination> = NavDelegate(Args::class, { requireArguments() }, transform)
