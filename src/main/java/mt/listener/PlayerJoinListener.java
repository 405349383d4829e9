/*
 * On join, replaces the default join broadcast with the configured text and sends configured
 * titles. Formatting codes are parsed and %player% becomes the joiner's name. The joiner gets the
 * full title and subtitle, and online players get the tab header and footer.
 */
package mt.listener;

import mt.Config_PlayerJoin;
import mt.FormattingCodesParser;
import mt.MTitle;
import mt.Title;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {


    private MTitle pl;


    @EventHandler
    public void OnPlayerJoin(PlayerJoinEvent e) {

        final Player p = e.getPlayer();

        e.setJoinMessage("");

        // Runs once per online player, so the joiner's title is sent and the join message set that
        // many times, with the same values each time.
        for (Player online : Bukkit.getServer().getOnlinePlayers()) {

            Title.sendFullTitle(e.getPlayer(), 100, 100, 100, Config_PlayerJoin.Message, Config_PlayerJoin.subMessage);
            Title.sendTabTitle(online, Config_PlayerJoin.header, Config_PlayerJoin.footer);
            e.setJoinMessage(FormattingCodesParser.parseFormattingCodes(Config_PlayerJoin.join).replaceAll("%player%", p.getName()));

        }

    }

}
