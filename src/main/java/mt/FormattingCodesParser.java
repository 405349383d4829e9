/*
 * Converts &-style codes into Bukkit ChatColor sequences with one replacement per code: 16 colours
 * (0 to 9, a to f) plus l, o, m, n, k and r.
 */
package mt;

import org.bukkit.ChatColor;

public class FormattingCodesParser {
	
	public static String parseFormattingCodes(String message) {
		// replaceAll takes a regex, but & followed by a digit or letter has no special meaning, so
		// each pattern matches literally. Only lowercase letters are handled, so "&A" passes
		// through unchanged. The inserted codes use the section sign, not &, so later steps never
		// re-match them. Example: "&a&lHi" becomes GREEN, then BOLD, then "Hi".
		message = message.replaceAll("&0", ChatColor.BLACK+"");
		message = message.replaceAll("&1", ChatColor.DARK_BLUE+"");
		message = message.replaceAll("&2", ChatColor.DARK_GREEN+"");
		message = message.replaceAll("&3", ChatColor.DARK_AQUA+"");
		message = message.replaceAll("&4", ChatColor.DARK_RED+"");
		message = message.replaceAll("&5", ChatColor.DARK_PURPLE+"");
		message = message.replaceAll("&6", ChatColor.GOLD+"");
		message = message.replaceAll("&7", ChatColor.GRAY+"");
		message = message.replaceAll("&8", ChatColor.DARK_GRAY+"");
		message = message.replaceAll("&9", ChatColor.BLUE+"");
		message = message.replaceAll("&a", ChatColor.GREEN+"");
		message = message.replaceAll("&b", ChatColor.AQUA+"");
		message = message.replaceAll("&c", ChatColor.RED+"");
		message = message.replaceAll("&d", ChatColor.LIGHT_PURPLE+"");
		message = message.replaceAll("&e", ChatColor.YELLOW+"");
		message = message.replaceAll("&f", ChatColor.WHITE+"");
		message = message.replaceAll("&l", ChatColor.BOLD+"");
		message = message.replaceAll("&o", ChatColor.ITALIC+"");
		message = message.replaceAll("&m", ChatColor.STRIKETHROUGH+"");
		message = message.replaceAll("&n", ChatColor.UNDERLINE+"");
		message = message.replaceAll("&k", ChatColor.MAGIC+"");
		message = message.replaceAll("&r", ChatColor.RESET+"");
		return message;
	}
	
}
