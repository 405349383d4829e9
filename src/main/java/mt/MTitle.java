/*
 * Plugin entry point. onEnable loads MSG.yml, join.yml and chat.yml into the static message fields
 * before registering the chat and join listeners, so those listeners see loaded values. It then
 * copies variables.yml from the jar, overwriting any existing copy. onCommand serves /mt to
 * senders holding mt.reload.
 */
package mt;

import mt.listener.PlayerChatListener;
import mt.listener.PlayerJoinListener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class MTitle extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		Msg.loadMessages(this);
		Config_PlayerJoin.loadMessages(this);
		Config_PlayerChat.loadMessages(this);
		pm.registerEvents(new PlayerChatListener(), this);
		pm.registerEvents(new PlayerJoinListener(), this);
		pm.registerEvents(this, this);
		saveResource("variables.yml", true);
	}
	
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Returning false for a missing permission or another label lets Bukkit show the command's
		// usage text.
		if(sender.hasPermission("mt.reload")&& commandLabel.equalsIgnoreCase("mt")){
			if(args.length == 0) {
				Msg.sendMessage(sender, 		Msg.prefix+"&a&lThis plugin make by SampleMaker :D");
				Msg.sendMessage(sender, 		Msg.prefix+"&e&lType /mt help list all command");
				
			}else {
				if(args[0].equalsIgnoreCase("reload")) {
					// The confirmation is sent before reloading, so it still uses the previous
					// prefix and Reload_Complete text.
					Msg.sendMessage(sender, 		Msg.prefix+Msg.Reload_Complete);
					Config_PlayerChat.loadMessages(this);
					Msg.loadMessages(this);
					Config_PlayerJoin.loadMessages(this);
				}
				if(args[0].equalsIgnoreCase("help")) {
					Msg.sendMessage(sender, 		Msg.prefix+Msg.Help);
				}
			}
			return true;
		}
		// Unknown subcommands send nothing but still return true, since only the outer check
		// returns false.
		return false;
	}

}
