// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.plugin;


public interface Plugin {
	String getName();

	PluginDescriptionFile getDescription();

	boolean isEnabled();
}
