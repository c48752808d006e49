package com.belravel.nba.mobile.gimbal;

import android.content.Context;

import com.belravel.nba.mobile.messagecentre.MessageCache;
import com.belravel.nba.mobileapp.R;

/** The user's message inbox: messages the app adds are kept in the message centre's cache. */
public class MessageCenterActivity {

    /** Adds the message to the inbox, newest first, and tells the message centre's listeners. */
    public static void addToMessageInbox(Context context, Message message) {
        MessageCache.addMessage(context, com.belravel.common.android.data.Message.compatMessageFrom(
                message.content, "", message.url, context.getString(R.string.app_id), message.title));
    }
}
