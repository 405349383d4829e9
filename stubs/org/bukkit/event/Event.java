// Stand-in for the Bukkit API (no registry here serves it), written from MTitle's callers.
package org.bukkit.event;

public abstract class Event {
}
