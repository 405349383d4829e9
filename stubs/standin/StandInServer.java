// Stand-in for a Bukkit server (the host program, which can't be had here): it does the host's part
// for the plug-in that plugin.yml on the classpath names, and prints what each player receives.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	private record Handler(Listener listener, Method method) {
	}

	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final JavaPlugin plugin;
	private final PrintStream out;

	/** Loads the plug-in into plugins/NAME/ under folder and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer(File folder, PrintStream out) throws Exception {
		this.out = out;
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
		declared.forEach((name, properties) -> commands.put(name, new Command(properties.get("usage")) {
		}));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + description.get("name")));
		Bukkit.setServer(this);
		plugin.onEnable();
	}

	/** One console line: "/COMMAND", run by the console, "join NAME", "op NAME", or "NAME TEXT", a chat line or, when TEXT starts with /, a command. */
	public void console(String line) throws Exception {
		line = line.trim();
		String[] words = line.split(" ", 2);
		if (line.startsWith("/")) {
			dispatch(consoleSender, line);
		} else if (words.length < 2) {
			out.println("Type /COMMAND, join NAME, op NAME, or NAME TEXT");
		} else if (words[0].equals("join")) {
			Player player = new StandInPlayer(words[1]);
			online.put(player.getName(), player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
			callEvent(event);
			if (!event.getJoinMessage().isEmpty()) {
				broadcastMessage(event.getJoinMessage());
			}
		} else if (words[0].equals("op")) {
			ops.add(words[1]);
		} else if (!online.containsKey(words[0])) {
			out.println(words[0] + " is not online");
		} else if (words[1].startsWith("/")) {
			dispatch(online.get(words[0]), words[1]);
		} else {
			callEvent(new PlayerChatEvent(online.get(words[0]), words[1]));
		}
	}

	/** Runs "/LABEL ARGS..." for sender. */
	private void dispatch(CommandSender sender, String text) {
		String[] words = text.substring(1).split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage());
		}
	}

	private void callEvent(Event event) throws Exception {
		for (Handler handler : handlers) {
			if (handler.method().getParameterTypes()[0].isInstance(event)) {
				handler.method().invoke(handler.listener(), event);
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return online.values();
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public int broadcastMessage(String message) {
		online.values().forEach(player -> player.sendMessage(message));
		return online.size();
	}

	/** The console has every permission. */
	private final CommandSender consoleSender = new CommandSender() {

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}

		@Override
		public void sendMessage(String message) {
			out.println("[CONSOLE] message: " + message);
		}
	};

	/** A player has every permission when op. */
	private class StandInPlayer implements Player {

		private final String name;

		StandInPlayer(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public boolean hasPermission(String permission) {
			// The permission name is ignored here, and any op holds every permission. In Bukkit, a
			// player's permissions come from defaults and attachments, so a non-op can hold some
			// and an op can lack some.
			return ops.contains(name);
		}

		@Override
		public void sendMessage(String message) {
			out.println("[" + name + "] message: " + message);
		}

		@Override
		public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
			out.println("[" + name + "] title: " + title + " | subtitle: " + subtitle);
		}

		@Override
		public void setPlayerListHeaderFooter(String header, String footer) {
			out.println("[" + name + "] tab header: " + header + " | footer: " + footer);
		}
	}

	/** Starts the server in target/server and reads console lines until the input ends. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		StandInServer server = new StandInServer(new File("target/server"), out);
		out.println("Enabled. Type /COMMAND, join NAME, op NAME, or NAME TEXT (a command when TEXT starts with /)");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = console.readLine()) != null;) {
			server.console(line);
		}
	}
}
