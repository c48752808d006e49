/*
 * Pairs WalletManagerBottomSheetFragment_ComponentProvider with FeatureHostScope so a lookup over
 * this package can match it by scope.
 */
package anvil.hint.merge.com.galrotro.wallet.di.manager

import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_ComponentProvider
import kotlin.reflect.KClass

/**
 * Both property names share one prefix; only the reference and scope0 suffixes differ.
 */
public val com_galrotro_wallet_di_manager_WalletManagerBottomSheetFragment_ComponentProvider_reference: KClass<WalletManagerBottomSheetFragment_ComponentProvider> =
	WalletManagerBottomSheetFragment_ComponentProvider::class

public val com_galrotro_wallet_di_manager_WalletManagerBottomSheetFragment_ComponentProvider_scope0: KClass<FeatureHostScope> =
	FeatureHostScope::class
