// Stand-in for the Bukkit API (no registry here serves it), written from MTitle's callers.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

	void setPlayerListHeaderFooter(String header, String footer);
}
