/*
 * Holds one game record from the JSON asset: its name, win rate percentage, badge and thumbnail,
 * exposed only through getters.
 */
package com.dorvovex.android;

public class Game {

    private String name;
    private int win_rate;
    private String badge;
    private String thumbnail;

    public String getName() {
        return name;
    }

    public int getWin_rate() {
        return win_rate;
    }

    public String getBadge() {
        return badge;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
