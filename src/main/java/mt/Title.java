package mt;

import org.bukkit.entity.Player;

public class Title {
	
	public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title) {
		sendFullTitle(player, fadeIn, stay, fadeOut, title, "");
	}
	
	/**
	 * Nothing is sent when both texts are empty, as the senders in Msg skip empty text.
	 */
	public static void sendFullTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		if(!title.equals("") || !subtitle.equals("")) {
			player.sendTitle(parse(player, title), parse(player, subtitle), fadeIn, stay, fadeOut);
		}
	}
	
	public static void sendTabTitle(Player player, String header, String footer) {
		if(!header.equals("") || !footer.equals("")) {
			player.setPlayerListHeaderFooter(parse(player, header), parse(player, footer));
		}
	}
	
	/**
	 * %player% becomes the receiving player's name.
	 */
	private static String parse(Player player, String text) {
		return FormattingCodesParser.parseFormattingCodes(text).replace("%player%", player.getName());
	}
	
}
