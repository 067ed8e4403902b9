// Stand-in for EasyTitles' com.questcraftserver.easytitlesapi.Titles: action-bar text for a player.
package com.questcraftserver.easytitlesapi;

import org.bukkit.entity.Player;

import standin.StandInPlayer;

public class Titles {
    public static void action(String text, Player player) {
        ((StandInPlayer) player).showActionBar(text);
    }
}
