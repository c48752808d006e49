// Stand-in for Google Pay's entry point (com.google.android.gms.wallet.Wallet, artifact play-services-wallet),
// which the Maven registry here does not serve.
package com.google.android.gms.wallet;

import android.app.Activity;

/**
 * Builds this stub's PaymentsClient, which stores the options but answers the same in every
 * environment.
 */
public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
