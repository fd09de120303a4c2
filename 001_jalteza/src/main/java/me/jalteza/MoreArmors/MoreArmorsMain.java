package me.jalteza.MoreArmors;

import me.jalteza.ArmorEquipEvent.ArmorChangeListener;
import me.jalteza.ArmorEquipEvent.DispenserArmorListener;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: saves the default config, then starts the listeners and the two give
 * commands.
 */
public class MoreArmorsMain extends JavaPlugin {
	/**
	 * Set first in onEnable; MoreArmorsCommands reads the config through it.
	 */
	public static MoreArmorsMain plugin;
	
	@Override
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		new MoreArmorsListener(this);
		getServer().getPluginManager().registerEvents(new DispenserArmorListener(), this);
		ArmorChangeListener armorChangeListener = new ArmorChangeListener();
		getServer().getPluginManager().registerEvents(armorChangeListener, this);
		getServer().getScheduler().scheduleSyncRepeatingTask(this, armorChangeListener, 1L, 1L);
		MoreArmorsCommands commands = new MoreArmorsCommands();
		getCommand("givecompacteditem").setExecutor(commands);
		getCommand("givearmor").setExecutor(commands);
	}
}
