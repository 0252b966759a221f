/*
 * Holds the views of the video screen, which are set through chained setters, and resizes the
 * player's parent between its page height and the full screen. build() must run after
 * setPlayerParent and setPlayer, because it reads the parent's layout height and installs the tap
 * handler on the player. switchOrientation is then called with the new orientation and touches
 * every view that was set, so all the setters must have been called before it runs.
 */
package com.telriro.shimeilegou.View;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

/**
 * Switches the product video between its place on the page and full screen. Tapping the player
 * turns the screen to landscape or back; switchOrientation then shows the player over the whole
 * screen with the title bar, the other views and the content hidden, or puts them all back.
 */
public class MmediaController {

    private final Activity activity;
    private ViewGroup playerParent;
    private VideoView player;
    private View titleBar;
    private View ortherView;
    private View contentView;
    private View titleBack;
    /**
     * Holds the parent's layout height as build() read it, and restores it in portrait; the value
     * may be an exact size or a layout constant such as WRAP_CONTENT.
     */
    private int portraitHeight;

    public MmediaController(Activity activity) {
        this.activity = activity;
    }

    public MmediaController setPlayerParent(ViewGroup playerParent) {
        this.playerParent = playerParent;
        return this;
    }

    public MmediaController setPlayer(VideoView player) {
        this.player = player;
        return this;
    }

    public MmediaController setTitleBar(View titleBar) {
        this.titleBar = titleBar;
        return this;
    }

    public MmediaController setOrtherView(View ortherView) {
        this.ortherView = ortherView;
        return this;
    }

    public MmediaController setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public MmediaController setTitleBack(View titleBack) {
        this.titleBack = titleBack;
        return this;
    }

    /** Remembers the player's height on the page and lets a tap on it turn the screen. */
    public MmediaController build() {
        portraitHeight = playerParent.getLayoutParams().height;
        // Each tap flips between landscape and portrait; any other requested orientation,
        // including unspecified, counts as not landscape and so switches to landscape.
        player.setOnClickListener(v -> activity.setRequestedOrientation(
                activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        return this;
    }

    public void switchOrientation(boolean isPortrait) {
        int others = isPortrait ? View.VISIBLE : View.GONE;
        titleBar.setVisibility(others);
        ortherView.setVisibility(others);
        contentView.setVisibility(others);
        // The back view is shown in both orientations.
        titleBack.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = playerParent.getLayoutParams();
        params.height = isPortrait ? portraitHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        playerParent.setLayoutParams(params);
    }
}
