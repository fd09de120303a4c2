// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	String getName();

	PluginDescriptionFile getDescription();

	File getDataFolder();

	Server getServer();

	FileConfiguration getConfig();

	void saveDefaultConfig();

	boolean isEnabled();

	void onEnable();

	void onDisable();
}
