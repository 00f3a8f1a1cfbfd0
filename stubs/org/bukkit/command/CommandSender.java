// Stand-in for the Bukkit server API (stubs/, not shipped in the plug-in jar): only what the plug-in calls.
// The console is a plain CommandSender; each message is printed and kept.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	protected final String prefix;
	private final List<String> messages = new ArrayList<>();

	public CommandSender(String prefix) {
		this.prefix = prefix;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(prefix + message);
	}

	public List<String> getMessages() {
		return messages;
	}
}
