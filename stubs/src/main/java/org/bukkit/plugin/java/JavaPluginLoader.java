// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.JarFile;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Loads a plug-in jar (or a folder of classes holding plugin.yml): reads plugin.yml, loads the main
 * class in a class loader of its own and gives it the data folder plugins/<name>.
 */
public final class JavaPluginLoader {
	private final Server server;
	private final File pluginsFolder;

	public JavaPluginLoader(Server instance, File pluginsFolder) {
		this.server = instance;
		this.pluginsFolder = pluginsFolder;
	}

	public Plugin loadPlugin(File file) throws Exception {
		PluginDescriptionFile description;
		if (file.isDirectory()) {
			try (InputStream in = new java.io.FileInputStream(new File(file, "plugin.yml"))) {
				description = new PluginDescriptionFile(in);
			}
		} else {
			try (JarFile jar = new JarFile(file); InputStream in = jar.getInputStream(jar.getJarEntry("plugin.yml"))) {
				description = new PluginDescriptionFile(in);
			}
		}
		ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		JavaPlugin plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).newInstance();
		File dataFolder = new File(pluginsFolder, description.getName());
		dataFolder.mkdirs();
		plugin.init(server, description, dataFolder, loader);
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(true);
	}

	public void disablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(false);
	}
}
