/*
 * Holds the plugin's prefix, reload-complete text and help text in static fields backed by
 * MSG.yml. It uses the same cycle as the other config classes: load with the current value as
 * fallback, then rewrite the file. sendMessage accepts any CommandSender, so both the console and
 * players receive formatted text. Empty strings are skipped.
 */
package mt;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Msg {
	
	/**
	 * Other messages are concatenated after this, so it should end with its own spacing.
	 */
	public static String prefix = "&7&l[&a&lM-&6&lTitle&7&l] ";
	
	public static String Reload_Complete = "&a&lReload Complete";
	
	public static String Help = "&b&l/mt reload - Reload All config";
	
	public static void sendMessage(CommandSender sender, String message) {
		if(!message.equals("")) {
			sender.sendMessage(FormattingCodesParser.parseFormattingCodes(message));
		}
	}
	
	public static void broadcastMessage(String message) {
		if(!message.equals("")) {
			Bukkit.broadcastMessage(FormattingCodesParser.parseFormattingCodes(message));
		}
	}
	
	public static void loadMessages(MTitle plugin) {
		File messageconfig = new File(plugin.getDataFolder(), "MSG.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(messageconfig);
		prefix = config.getString("Message.Prefix", prefix);
		Reload_Complete = config.getString("Message.Reload_Complete", Reload_Complete);
		Help = config.getString("Message.Help", Help);
		saveMessages(messageconfig);
	}

	public static void saveMessages(File messageconfig) {
		// A fresh configuration means MSG.yml afterwards contains only the three Message keys.
		FileConfiguration config = new YamlConfiguration();
		config.set("Message.Prefix", prefix);
		config.set("Message.Reload_Complete", Reload_Complete);
		config.set("Message.Help", Help);
		try {
			config.save(messageconfig);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
