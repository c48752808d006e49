/*
 * Pairs WalletManagerBottomSheetFragment_Module with FeatureHostScope as a class reference and a
 * scope value, both public and top-level.
 */
package anvil.hint.merge.com.galrotro.wallet.di.manager

import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_Module
import kotlin.reflect.KClass

public val com_galrotro_wallet_di_manager_WalletManagerBottomSheetFragment_Module_reference: KClass<WalletManagerBottomSheetFragment_Module> =
	WalletManagerBottomSheetFragment_Module::class

/**
 * Host-side scope, matching the other wallet manager bottom sheet entries.
 */
public val com_galrotro_wallet_di_manager_WalletManagerBottomSheetFragment_Module_scope0: KClass<FeatureHostScope> =
	FeatureHostScope::class
