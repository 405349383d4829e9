// Stand-in for the Bukkit API (no registry here serves it), written from MTitle's callers.
package org.bukkit.command;

public abstract class Command {

	private final String usageMessage;

	protected Command(String usageMessage) {
		this.usageMessage = usageMessage;
	}

	public String getUsage() {
		return usageMessage;
	}
}
