package com.belravel.nba.mobile.messagecentre;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.belravel.common.android.util.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 *
 * Caches the messageList locally.
 */

public class MessageCache {

    /**
     * Not used by any method here; every read and write goes to the default shared preferences.
     */
    private static final String PREF_FILE = "message_prefs";

    private static final String KEY_LIST_MESSAGES = "key_list_messages";



    /**
     * sort the incoming messages and store the list.
     * @param list
     */
    static void sortAndStoreMessageList(Context context, List<com.belravel.common.android.data.Message> list) {
        // Sorts the caller's list in place, so the caller sees the new order too. This uses the
        // Message class's natural ordering.
        Collections.sort(list);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        // The whole list is stored as one JSON string, so each change rewrites every message.
        String json = gson.toJson(list);
        // apply() writes to disk asynchronously. A read made right after this still sees the new
        // value through the in-memory preferences.
        editor.putString(KEY_LIST_MESSAGES, json).apply();
    }


    /**
     * This method will provide @return @param List<com.belravel.common.android.data.Message> list.
     * @return
     */
    public static List<com.belravel.common.android.data.Message> retrieveMessageList(Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(KEY_LIST_MESSAGES, null);
        // The literal "null" is checked because Gson turns a null list into the text "null". Both
        // cases give an empty list.
        if(json != null && !json.equals("null")){
            Gson gson = new Gson();
            com.belravel.common.android.data.Message[] messages = gson.fromJson(json,com.belravel.common.android.data.Message[].class);
            // Wrapped in a new ArrayList because Arrays.asList is fixed-size, and callers such as
            // addMessage add to the result.
            return new ArrayList<>(Arrays.asList(messages));
        }else{
            return  new ArrayList<>();
        }

    }

    /**
     * This will clear the stored list in the default shared preferences.
     */
    static void clearMessageList(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Storing null under the key removes the entry, so retrieveMessageList returns an empty
        // list afterwards.
        preferences.edit().putString(KEY_LIST_MESSAGES, null).apply();
    }

    /**
     * add a single message to the list
     *
     * @param message the message to be added
     */

    public static void addMessage(Context context, com.belravel.common.android.data.Message message) {

        //Retrieve the cached message list
        List<com.belravel.common.android.data.Message> list = MessageCache.retrieveMessageList(context);

        //add the message to list
        list.add(message);

        //send it back to cache
        MessageCache.sortAndStoreMessageList(context,list);

        //some data has changed in the cache, notify listeners
        RxBus.getInstance().post(new MessageCacheChangedEvent());
    }

    /**
     * mark a message as read
     *
     * @param message the message to mark as read
     */
    static void markAsRead(Context context, com.belravel.common.android.data.Message message) {

            // Marks the caller's own object as well as the cached copy, so both agree once this
            // returns.
            message.setSeen(true);

            List<com.belravel.common.android.data.Message> list = retrieveMessageList(context);

            for(com.belravel.common.android.data.Message msg : list){
                // Matching relies on Message.equals. If no cached message is equal, the list is
                // re-stored unchanged and nothing is added.
                if(msg.equals(message)){
                    msg.setSeen(true);
                }
            }
            //send it back to cache
            sortAndStoreMessageList(context,list);
    }



}
