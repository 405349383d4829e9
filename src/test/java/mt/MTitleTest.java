/*
 * Runs MTitle end to end through StandInServer and checks what players and the console receive.
 * start writes YAML files into plugins/MTitle under a temporary folder and then builds the server,
 * which enables the plug-in. run feeds console lines to the server and returns only the text
 * printed while they ran. Each test fixes its own configuration and joins and ops the players it
 * needs before asserting.
 */
package mt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Drives MTitle through the stand-in server. The config classes keep static fields, so each test writes the keys it relies on. */
class MTitleTest {

	/**
	 * The &7 and &a codes come back as §7 and §a, so a prefixed reply reads "§7[MT] " and then the
	 * parsed text.
	 */
	static final String PREFIX = "Message:\n  Prefix: '&7[MT] '\n  Reload_Complete: '&aDone'\n  Help: '&bHelp'\n";

	@TempDir
	File folder;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	StandInServer server;

	/** Writes files into the data folder (a name, then its YAML), then starts the server. */
	void start(String... files) throws Exception {
		// The arguments come in pairs of file name and YAML, so an odd count fails at files[i +
		// 1]. With no arguments nothing is written and the plug-in's defaults apply.
		for (int i = 0; i < files.length; i += 2) {
			write(files[i], files[i + 1]);
		}
		// Building the server enables the plug-in, so every file must already be written by now to
		// be read at enable.
		server = new StandInServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	void write(String file, String yaml) throws Exception {
		Files.createDirectories(data(file).getParent());
		Files.writeString(data(file), yaml);
	}

	Path data(String file) {
		return folder.toPath().resolve("plugins/MTitle/" + file);
	}

	/** Runs console lines and gives what the players received. */
	String run(String... lines) throws Exception {
		// Clearing the buffer drops the output of earlier setup lines such as "join Steve", so
		// each result holds only the lines run in this call.
		out.reset();
		for (String line : lines) {
			server.console(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enableKeepsSetValuesAndWritesEveryKey() throws Exception {
		start("MSG.yml", "Message:\n  Help: my help\n");
		String msg = Files.readString(data("MSG.yml"));
		assertTrue(msg.contains("Help: my help") && msg.contains("Prefix:") && msg.contains("Reload_Complete:"), msg);
		String join = Files.readString(data("join.yml"));
		assertTrue(join.contains("Tab-Header:") && join.contains("join-message:"), join);
		// The YAML is dumped in block style, so Name10 nests under Msg-Title and its Chat key is
		// indented four spaces.
		assertTrue(Files.readString(data("chat.yml")).contains("Name10:\n    Chat: "));
		assertTrue(Files.readString(data("variables.yml")).contains("%player%"));
	}

	@Test
	void mtGivesTwoLinesWithPrefix() throws Exception {
		start("MSG.yml", PREFIX);
		// Steve is made op because a sender without permission gets only the usage line, as a
		// later test shows.
		run("join Steve", "op Steve");
		assertEquals("[Steve] message: §7[MT] §a§lThis plugin make by SampleMaker :D\n"
				+ "[Steve] message: §7[MT] §e§lType /mt help list all command\n", run("Steve /mt"));
	}

	@Test
	void helpGivesPrefixAndHelp() throws Exception {
		start("MSG.yml", PREFIX);
		run("join Steve", "op Steve");
		assertEquals("[Steve] message: §7[MT] §bHelp\n", run("Steve /mt help"));
		assertEquals("[CONSOLE] message: §7[MT] §bHelp\n", run("/mt help"));
	}

	@Test
	void reloadReadsEditedFiles() throws Exception {
		// The Test entry's Chat text "reloadtest" never matches the later chat line, so only the
		// edited Name1 entry can fire after the reload.
		start("MSG.yml", PREFIX, "chat.yml", "Msg-Title:\n  Test:\n    Chat: reloadtest\n  Name1:\n    Chat: alpha\n    Title: Alpha\n");
		run("join Steve", "op Steve");
		write("chat.yml", "Msg-Title:\n  Name1:\n    Chat: beta\n    Title: '&bBeta'\n");
		assertEquals("[Steve] message: §7[MT] §aDone\n", run("Steve /mt reload"));
		// "say beta" holds the edited Chat word "beta", and the title "&bBeta" exists only in the
		// rewritten file, so this shows the reload read it.
		assertEquals("[Steve] title: §bBeta | subtitle: \n", run("Steve say beta"));
	}

	@Test
	void commandWithoutPermissionGetsUsageAndUnknownSubcommandNoReply() throws Exception {
		start();
		run("join Steve", "op Steve", "join Alex");
		// Alex is not op, so hasPermission is false. The plug-in's false return makes the server
		// send the usage line from plugin.yml.
		assertEquals("[Alex] message: /mt [help|reload]\n", run("Alex /mt"));
		// An unknown subcommand from a permitted sender yields no output at all, not even the
		// usage line.
		assertEquals("", run("Steve /mt nonsense"));
	}

	@Test
	void chatWithTestKeyInAnyCaseShowsItsTitle() throws Exception {
		start("chat.yml", "Msg-Title:\n  Test:\n    Chat: magic\n    Title: '&aMagic %player%'\n  Name1:\n    Chat: now\n    Title: Now\n");
		run("join Steve");
		// "MaGiC" matches "magic" regardless of case. "now" from Name1 is also in the line, yet
		// only the Test title is expected.
		assertEquals("[Steve] title: §aMagic Steve | subtitle: \n", run("Steve MaGiC now"));
	}

	@Test
	void chatWithTwoKeysShowsBothTitlesInOrder() throws Exception {
		start("chat.yml", "Msg-Title:\n  Test:\n    Chat: nomatch\n  Name2:\n    Chat: red\n    Title: Red\n  Name5:\n    Chat: blue\n    Title: Blue\n");
		run("join Steve");
		// Red is expected before Blue even though "blue" comes first in the line, so the order
		// follows the entries (Name2 before Name5) rather than the text.
		assertEquals("[Steve] title: Red | subtitle: \n[Steve] title: Blue | subtitle: \n", run("Steve blue and red"));
	}

	@Test
	void joinSendsTitleTabAndMessage() throws Exception {
		start("join.yml", "Player-Join:\n  Title: '&aHi %player%'\n  SubTitle: '&bWelcome'\n  Tab-Header: '&eHeader'\n"
				+ "  Tab-Footer: Footer %player%\n  join-message: '&e%player% joined'\n");
		run("join Steve");
		// With Steve and Alex online, Alex gets the title once per online player, while each
		// player's tab footer carries their own name. The join message names Alex for everyone
		// because the server broadcasts the event's message.
		assertEquals("[Alex] title: §aHi Alex | subtitle: §bWelcome\n"
				+ "[Steve] tab header: §eHeader | footer: Footer Steve\n"
				+ "[Alex] title: §aHi Alex | subtitle: §bWelcome\n"
				+ "[Alex] tab header: §eHeader | footer: Footer Alex\n"
				+ "[Steve] message: §eAlex joined\n"
				+ "[Alex] message: §eAlex joined\n", run("join Alex"));
	}

	@Test
	void emptyTextsSendNothing() throws Exception {
		start("join.yml", "Player-Join:\n  Title: ''\n  SubTitle: ''\n  Tab-Header: ''\n  Tab-Footer: ''\n  join-message: ''\n",
				"chat.yml", "Msg-Title:\n  Test:\n    Chat: quiet\n    Title: ''\n");
		// An empty join-message stops the server's broadcast, and empty titles and tab texts make
		// Title skip sending, so nothing is printed.
		assertEquals("", run("join Steve", "Steve quiet"));
	}

	@Test
	void parserTurnsLowercaseCodesOnly() {
		// Only lowercase codes are turned into § codes. "&A" stays as written.
		assertEquals("§0§1§2§3§4§5§6§7§8§9§a§b§c§d§e§f§k§l§m§n§o§r&A",
				FormattingCodesParser.parseFormattingCodes("&0&1&2&3&4&5&6&7&8&9&a&b&c&d&e&f&k&l&m&n&o&r&A"));
	}
}
