/*
 * Adapts the injected MyTicketsRepositoryImpl to the AppInitializable contract, so invoking this
 * with an Application calls the repository's initialize; the application argument itself is
 * unused.
 */
package com.galrotro.android.dayofevent.repository.mytickets

import android.app.Application

import com.galrotro.android.contract.initializable.AppInitializable
import com.galrotro.dagger.scope.LegacySingleton

import javax.inject.Inject

@LegacySingleton
class MyTicketsRepositoryImplInitializer @Inject constructor(
    private val myTicketsRepositoryImpl: MyTicketsRepositoryImpl
) : AppInitializable {

    override fun invoke(application: Application) {
        myTicketsRepositoryImpl.initialize()
    }
}
