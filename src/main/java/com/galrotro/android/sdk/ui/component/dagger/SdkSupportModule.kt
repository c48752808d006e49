/*
 * Binds the support feature's interfaces to SDK implementations. SupportInfoNavigator resolves to
 * DelegatingSupportInfoNavigator. SdkSupportEmailTransformer is built from the application context
 * with NullAdvertisingInfoProvider and backs the address, subject and body transformer interfaces.
 * Because its provider is unscoped, each injection of any of the three interfaces gets a new
 * SdkSupportEmailTransformer.
 */
package com.galrotro.android.sdk.ui.component.dagger

import android.content.Context
import com.galrotro.advertising.NullAdvertisingInfoProvider
import com.galrotro.android.sdk.ui.support.SdkSupportEmailTransformer
import com.galrotro.android.support.SupportInfoNavigator
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer
import com.galrotro.android.support.ui.DelegatingSupportInfoNavigator
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
public abstract class SdkSupportModule {
    @Binds
    internal abstract fun provideSupportInfoNavigator(
        delegatingSupportInfoNavigator: DelegatingSupportInfoNavigator
    ): SupportInfoNavigator

    internal companion object {
        @Provides
        internal fun provideSdkSupportEmailTransformer(
            @Named("application_context") context: Context
        ): SdkSupportEmailTransformer {
            return SdkSupportEmailTransformer(
                context = context,
                advertisingInfoProvider = NullAdvertisingInfoProvider
            )
        }
    }

    @Binds
    internal abstract fun provideSupportEmailAddressTransformer(
        supportEmailTransformer: SdkSupportEmailTransformer
    ): SupportEmailAddressTransformer

    @Binds
    internal abstract fun provideSupportEmailSubjectTransformer(
        supportEmailTransformer: SdkSupportEmailTransformer
    ): SupportEmailSubjectTransformer

    @Binds
    internal abstract fun provideSupportEmailBodyTransformer(
        supportEmailTransformer: SdkSupportEmailTransformer
    ): SupportEmailBodyTransformer
}
