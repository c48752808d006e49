package com.belravel.nba.mobile.messagecentre;

/** Posted on the RxBus after the cached message list has changed, so message screens reload it. */
public class MessageCacheChangedEvent {
}
