// Stand-in for the Authorize.Net Accept SDK's transaction type (net.authorize.acceptsdk.datamodel.transaction.TransactionType),
// not served by any Maven registry.
package net.authorize.acceptsdk.datamodel.transaction;

public enum TransactionType {
    SDK_TRANSACTION_ENCRYPTION
}
