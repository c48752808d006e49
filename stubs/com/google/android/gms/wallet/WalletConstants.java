// Stand-in for Google Pay's constants (com.google.android.gms.wallet.WalletConstants, artifact
// play-services-wallet), which the Maven registry here does not serve.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
