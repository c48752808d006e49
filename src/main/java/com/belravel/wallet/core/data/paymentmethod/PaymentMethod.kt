/*
 * Serializable model of one payment method, pairing stored data such as tender type, metadata,
 * amount and gateway with screen state that Java serialization and Gson skip.
 */
package com.belravel.wallet.core.data.paymentmethod

import com.belravel.wallet.core.data.code.Code
import com.belravel.wallet.core.data.tendertype.TenderTypeObject

import java.io.Serializable
import java.math.BigDecimal

class PaymentMethod() : Serializable {

	@field:Transient
	var showDetail:Boolean = false
	@field:Transient
	var isExpanded:Boolean = false
	var codePath:String? = null
	var tenderType: TenderTypeObject? = null
	var metaData: PaymentMethodMetaData? = null
	var isActive:Boolean = false
	@field:Transient
	var paymentCode: Code? = null
	var id: String? = null
	var amount: BigDecimal? = null
	var currencyCode: String? = "USD"
	var hasStaticCode:Boolean = false
	/**
	 * Holds an enum name, so it reads "PAYMENT" unless another PaymentMethodType name is set.
	 */
	var type:String = PaymentMethodType.PAYMENT.name
	@field:Transient
	var HEADER: String = "HEADER"
	@field:Transient
	var ITEM: String = "ITEM"
	@field:Transient
	var itemType:String = ITEM
	var paymentGateway: String = ""
	var backendService: String = ""
	@field:Transient
	var headerTitle: String? = ""
	/**
	 * Sets only headerTitle and leaves itemType unchanged.
	 */
	fun setHeader(_headerTitle: String?) {
		headerTitle = _headerTitle
	}

	var ephemeral: Boolean = false
}
