package com.belravel.nba.mobile.video;

/**
 * The activity that hosts a player fragment, as the player calls it back: whether there is a next
 * item once a media item completes, play that next item, and enter or leave full screen.
 */
public interface VideoPlayerHostInterface {
    boolean onMediaCompleted();

    void onNextVideoRequested();

    void fullScreenAction(Boolean fullScreenAction);
}
