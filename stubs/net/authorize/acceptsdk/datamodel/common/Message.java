// Stand-in for the Authorize.Net Accept SDK's response message (net.authorize.acceptsdk.datamodel.common.Message),
// not served by any Maven registry: a code and a text.
package net.authorize.acceptsdk.datamodel.common;

public class Message {
    private final String messageCode;
    private final String messageText;

    public Message(String messageCode, String messageText) {
        this.messageCode = messageCode;
        this.messageText = messageText;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getMessageText() {
        return messageText;
    }

    @Override
    public String toString() {
        return messageCode + ": " + messageText;
    }
}
