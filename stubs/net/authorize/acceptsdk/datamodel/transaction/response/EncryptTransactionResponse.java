// Stand-in for the Authorize.Net Accept SDK's token response
// (net.authorize.acceptsdk.datamodel.transaction.response.EncryptTransactionResponse), not served by any Maven
// registry: the opaque data descriptor and value.
package net.authorize.acceptsdk.datamodel.transaction.response;

public class EncryptTransactionResponse {
    private final String dataDescriptor;
    private final String dataValue;

    public EncryptTransactionResponse(String dataDescriptor, String dataValue) {
        this.dataDescriptor = dataDescriptor;
        this.dataValue = dataValue;
    }

    public String getDataDescriptor() {
        return dataDescriptor;
    }

    public String getDataValue() {
        return dataValue;
    }
}
