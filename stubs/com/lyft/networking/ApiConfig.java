/*
 * Stand-in for Lyft's networking SDK com.lyft.networking.ApiConfig (not served by any registry):
 * the client id and client token that the public API is called with.
 */
package com.lyft.networking;

public class ApiConfig {

    private final String clientId;
    private final String clientToken;

    private ApiConfig(String clientId, String clientToken) {
        this.clientId = clientId;
        this.clientToken = clientToken;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientToken() {
        return clientToken;
    }

    public static class Builder {

        private String clientId;
        private String clientToken;

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setClientToken(String clientToken) {
            this.clientToken = clientToken;
            return this;
        }

        public ApiConfig build() {
            return new ApiConfig(clientId, clientToken);
        }
    }
}
