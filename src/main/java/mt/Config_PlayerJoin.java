/*
 * Holds five join-related strings (title, subtitle, tab header, tab footer and join message) in
 * static fields backed by join.yml. loadMessages reads each key with the current value as
 * fallback, then saveMessages rewrites all five, filling in any missing keys. The send helpers
 * translate & codes and skip empty strings. The %player% token is not replaced anywhere in this
 * class.
 */
package mt;

import java.io.File;
import java.io.IOException;

import mt.listener.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Config_PlayerJoin extends PlayerJoinListener{

	
	public static String Message = "&a&lTest %player%";
	public static String subMessage = "&b&lTest %player%";
	
	/**
	 * Header and footer default to empty, which the send helpers treat as nothing to send.
	 */
	public static String header = "";
	public static String footer = "";
	
	public static String join = "&a&l%player% &e&ljoin";
	
	public static void sendMessage(Player player, String message) {
		if(!message.equals("")) {
			player.sendMessage(FormattingCodesParser.parseFormattingCodes(message));
		}
	}
	
	public static void broadcastMessage(String message) {
		if(!message.equals("")) {
			Bukkit.broadcastMessage(FormattingCodesParser.parseFormattingCodes(message));
		}
	}

	public static void loadMessages(MTitle plugin) {
		File configjoinyml = new File(plugin.getDataFolder(), "join.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(configjoinyml);
		// The Title key feeds the field named Message, and SubTitle feeds subMessage.
		Message = config.getString("Player-Join.Title", Message);
		subMessage = config.getString("Player-Join.SubTitle", subMessage);
		header = config.getString("Player-Join.Tab-Header", header);
		footer = config.getString("Player-Join.Tab-Footer", footer);
		join = config.getString("Player-Join.join-message", join);
		saveMessages(configjoinyml);
	}

	public static void saveMessages(File configjoinyml) {
		// A new configuration is written, so join.yml ends up with exactly the five Player-Join
		// keys.
		FileConfiguration config = new YamlConfiguration();
		config.set("Player-Join.Title", Message);
		config.set("Player-Join.SubTitle", subMessage);
		config.set("Player-Join.Tab-Header", header);
		config.set("Player-Join.Tab-Footer", footer);
		config.set("Player-Join.join-message", join);
		try {
			config.save(configjoinyml);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
