// Stand-in for the Authorize.Net Accept SDK's client (net.authorize.acceptsdk.AcceptSDKApiClient), which no
// Maven registry serves: the builder the wallet calls and getTokenWithRequest. The gateway cannot be reached
// from here, so every request ends in onErrorReceived with an error message; no card data leaves the process.
package net.authorize.acceptsdk;

import android.content.Context;

import net.authorize.acceptsdk.datamodel.common.Message;
import net.authorize.acceptsdk.datamodel.transaction.TransactionObject;
import net.authorize.acceptsdk.datamodel.transaction.callbacks.EncryptTransactionCallback;
import net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse;

public class AcceptSDKApiClient {
    public enum Environment { SANDBOX, PRODUCTION }

    private final Environment environment;
    private final int connectionTimeout;

    private AcceptSDKApiClient(Builder builder) {
        this.environment = builder.environment;
        this.connectionTimeout = builder.connectionTimeout;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public boolean getTokenWithRequest(TransactionObject transactionObject, EncryptTransactionCallback callback) {
        if (transactionObject == null || callback == null) {
            throw new IllegalArgumentException("transaction object and callback are required");
        }
        callback.onErrorReceived(new ErrorTransactionResponse(
                new Message("E_WC_01", "The payment gateway (" + environment + ") is not reachable")));
        return true;
    }

    public static class Builder {
        private final Context context;
        private final Environment environment;
        private int connectionTimeout;

        public Builder(Context context, Environment environment) {
            this.context = context;
            this.environment = environment;
        }

        public Builder connectionTimeout(int timeoutMillis) {
            this.connectionTimeout = timeoutMillis;
            return this;
        }

        public AcceptSDKApiClient build() {
            return new AcceptSDKApiClient(this);
        }
    }
}
