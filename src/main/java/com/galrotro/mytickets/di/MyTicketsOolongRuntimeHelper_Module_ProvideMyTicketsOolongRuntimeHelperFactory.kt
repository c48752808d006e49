/*
 * Dagger factory for the runtime-helper binding. It holds a Provider of MyTicketsPresentation, and
 * on every get it takes a presentation and passes it through the module method. The factory does
 * no caching of its own, so each get builds a new helper.
 */
package com.galrotro.mytickets.di

import android.os.Parcelable
import com.galrotro.mytickets.presentation.Message
import com.galrotro.mytickets.presentation.Model
import com.galrotro.mytickets.presentation.MyTicketsPresentation
import com.galrotro.mytickets.presentation.Props
import com.galrotro.oolong.android.OolongRuntimeHelper
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory(
  private val presentation: Provider<MyTicketsPresentation>,
) : Factory<OolongRuntimeHelper<Message, Model, Props, Parcelable>> {
  /**
   * The presentation is requested only when get runs, not when the factory is built, so creating
   * the factory does not require a presentation to exist yet.
   */
  public override fun `get`(): OolongRuntimeHelper<Message, Model, Props, Parcelable> =
      provideMyTicketsOolongRuntimeHelper(presentation.get())

  public companion object {
    @JvmStatic
    public
        // create only wraps the given Provider and does not call it.
        fun create(presentation: Provider<MyTicketsPresentation>):
        MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory =
        MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory(presentation)

    @JvmStatic
    public
        fun provideMyTicketsOolongRuntimeHelper(presentation: MyTicketsPresentation):
        OolongRuntimeHelper<Message, Model, Props, Parcelable> {
      // checkNotNull turns a null from the module into an exception carrying this message.
      val instance =
          Preconditions.checkNotNull(MyTicketsOolongRuntimeHelper_Module.provideMyTicketsOolongRuntimeHelper(presentation),
              "Cannot return null from a non-@Nullable @Provides method")
      return instance
    }
  }
}
