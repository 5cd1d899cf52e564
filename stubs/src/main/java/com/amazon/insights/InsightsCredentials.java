// Stand-in for the Amazon Insights SDK (outside SDK, not served as something that runs here):
// the application's public and private keys.
package com.amazon.insights;

public final class InsightsCredentials {

    private final String publicKey;
    private final String privateKey;

    InsightsCredentials(String publicKey, String privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }
}
