/*
 * Keeps eleven chat/title string pairs (an unnumbered Test entry plus Name1 to Name10) in mutable
 * static fields backed by chat.yml in the plugin data folder. loadMessages reads every key, using
 * the field's current value as the fallback, and then calls saveMessages to rewrite the whole file
 * from the fields. A missing file or key therefore ends up holding the default. sendMessage and
 * broadcastMessage turn & codes into colour codes through FormattingCodesParser and skip empty
 * strings.
 */
package mt;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Config_PlayerChat {
	
	/**
	 * Because loading uses the current value as the fallback, a key deleted from chat.yml keeps
	 * the last loaded value on reload, not this initial default.
	 */
	public static String chat = "test";
	public static String title = "&a&lThis is test";
	public static String chat_1 = "test1";
	/**
	 * Numbered titles start empty; the send helpers treat an empty string as nothing to send.
	 */
	public static String title_1 = "";
	public static String chat_2 = "test2";
	public static String title_2 = "";
	public static String chat_3 = "test3";
	public static String title_3 = "";
	public static String chat_4 = "test4";
	public static String title_4 = "";
	public static String chat_5 = "test5";
	public static String title_5 = "";
	public static String chat_6 = "test6";
	public static String title_6 = "";
	public static String chat_7 = "test7";
	public static String title_7 = "";
	public static String chat_8 = "test8";
	public static String title_8 = "";
	public static String chat_9 = "test9";
	public static String title_9 = "";
	public static String chat_10 = "test10";
	public static String title_10 = "";
	public static void sendMessage(Player player, String message) {
		// Empty means disabled. The message must not be null, because equals is called on it.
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
		File configchatyml = new File(plugin.getDataFolder(), "chat.yml");
		// loadConfiguration yields an empty configuration for a missing file, so the first run
		// takes every field default.
		FileConfiguration config = YamlConfiguration.loadConfiguration(configchatyml);
		chat = config.getString("Msg-Title.Test.Chat", chat);
		chat_1 = config.getString("Msg-Title.Name1.Chat", chat_1);
		chat_2 = config.getString("Msg-Title.Name2.Chat", chat_2);
		chat_3 = config.getString("Msg-Title.Name3.Chat", chat_3);
		chat_4 = config.getString("Msg-Title.Name4.Chat", chat_4);
		chat_5 = config.getString("Msg-Title.Name5.Chat", chat_5);
		chat_6 = config.getString("Msg-Title.Name6.Chat", chat_6);
		chat_7 = config.getString("Msg-Title.Name7.Chat", chat_7);
		chat_8 = config.getString("Msg-Title.Name8.Chat", chat_8);
		chat_9 = config.getString("Msg-Title.Name9.Chat", chat_9);
		chat_10 = config.getString("Msg-Title.Name10.Chat", chat_10);
		title = config.getString("Msg-Title.Test.Title", title);
		title_1 = config.getString("Msg-Title.Name1.Title", title_1);
		title_2 = config.getString("Msg-Title.Name2.Title", title_2);
		title_3 = config.getString("Msg-Title.Name3.Title", title_3);
		title_4 = config.getString("Msg-Title.Name4.Title", title_4);
		title_5 = config.getString("Msg-Title.Name5.Title", title_5);
		title_6 = config.getString("Msg-Title.Name6.Title", title_6);
		title_7 = config.getString("Msg-Title.Name7.Title", title_7);
		title_8 = config.getString("Msg-Title.Name8.Title", title_8);
		title_9 = config.getString("Msg-Title.Name9.Title", title_9);
		title_10 = config.getString("Msg-Title.Name10.Title", title_10);
		// Saving right after loading adds any missing keys with their current values, so server
		// owners can see every editable entry.
		saveMessages(configchatyml);
	}

	public static void saveMessages(File configchatyml) {
		// Builds a fresh configuration rather than reusing the loaded one, so the file afterwards
		// holds exactly these 22 keys and nothing else.
		FileConfiguration config = new YamlConfiguration();
		config.set("Msg-Title.Test.Chat", chat);
		config.set("Msg-Title.Name1.Chat", chat_1);
		config.set("Msg-Title.Name2.Chat", chat_2);
		config.set("Msg-Title.Name3.Chat", chat_3);
		config.set("Msg-Title.Name4.Chat", chat_4);
		config.set("Msg-Title.Name5.Chat", chat_5);
		config.set("Msg-Title.Name6.Chat", chat_6);
		config.set("Msg-Title.Name7.Chat", chat_7);
		config.set("Msg-Title.Name8.Chat", chat_8);
		config.set("Msg-Title.Name9.Chat", chat_9);
		config.set("Msg-Title.Name10.Chat", chat_10);
		config.set("Msg-Title.Test.Title", title);
		config.set("Msg-Title.Name1.Title", title_1);
		config.set("Msg-Title.Name2.Title", title_2);
		config.set("Msg-Title.Name3.Title", title_3);
		config.set("Msg-Title.Name4.Title", title_4);
		config.set("Msg-Title.Name5.Title", title_5);
		config.set("Msg-Title.Name6.Title", title_6);
		config.set("Msg-Title.Name7.Title", title_7);
		config.set("Msg-Title.Name8.Title", title_8);
		config.set("Msg-Title.Name9.Title", title_9);
		config.set("Msg-Title.Name10.Title", title_10);
		try {
			// A failed write is only printed; the fields keep the values just loaded and the
			// server continues.
			config.save(configchatyml);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
