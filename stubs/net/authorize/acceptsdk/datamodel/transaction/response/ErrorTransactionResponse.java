// Stand-in for the Authorize.Net Accept SDK's error response
// (net.authorize.acceptsdk.datamodel.transaction.response.ErrorTransactionResponse), not served by any Maven
// registry: the first error message.
package net.authorize.acceptsdk.datamodel.transaction.response;

import net.authorize.acceptsdk.datamodel.common.Message;

public class ErrorTransactionResponse {
    private final Message firstErrorMessage;

    public ErrorTransactionResponse(Message firstErrorMessage) {
        this.firstErrorMessage = firstErrorMessage;
    }

    public Message getFirstErrorMessage() {
        return firstErrorMessage;
    }
}
