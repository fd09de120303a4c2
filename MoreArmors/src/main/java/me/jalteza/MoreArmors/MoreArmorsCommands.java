package me.jalteza.MoreArmors;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_14_R1.NBTTagCompound;
import net.minecraft.server.v1_14_R1.NBTTagList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Acts as the CommandExecutor for the command names it tests; apart from the configuration
 * reference it keeps no state between calls, so every invocation builds fresh items and fresh
 * modifier UUIDs.
 */
public class MoreArmorsCommands implements CommandExecutor {
	/**
	 * Fetched once, when this executor is constructed, from the plugin instance held in
	 * MoreArmorsMain.plugin, so that field must already be set by then. The item lists, the
	 * Glowing switch and every Unbreakable switch are all read from this one object when a command
	 * runs.
	 */
	FileConfiguration config = MoreArmorsMain.plugin.getConfig();
	
	/**
	 * Returns true on every path, so Bukkit never prints the usage text from plugin.yml; each
	 * problem is reported to the sender with its own red message instead. Command names are
	 * compared ignoring case.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Arguments are <player> <item> [<count>]. Exactly two arguments give one item; three or
		// more take args[2] as the stack size, and anything after the third argument is ignored.
		if (cmd.getName().equalsIgnoreCase("givecompacteditem")){
			
			// With fewer than two arguments args[1] could not be read below, so the usage line is
			// sent and the command stops here.
			if (args.length < 2) {
				sender.sendMessage(ChatColor.RED + "/givecompacteditem <player> <item> [<count>]");
				return (true);
			}
			
			// Finds an online player by full name, not by prefix, so a partial name or an offline
			// player gives null and ends the command with a message.
			Player target = Bukkit.getPlayerExact(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + args[0] + " is not online or doesn't exist!");
				return (true);
			}
			
			// With exactly two arguments every item is built with an amount of 1; the count branch
			// further down repeats the same builders with a parsed amount.
			if (args.length == 2){
			
				// The config list decides which name selects which item: entry 0 gives compacted
				// sugar cane, 1 cobblestone, 2 netherrack, 3 blaze rod, 4 end stone, 5 eye of
				// ender and 6 the nether crown. Reordering the list in the config changes which
				// item each name yields, and the list needs at least seven entries for every check
				// below to be reached. The inventory is fetched up front, but nothing is added to
				// it unless one of the permission checks passes.
				List<String> compacteditems = config.getStringList("CompactedItemsList");
				Inventory inventory = target.getInventory();
				// An unknown name is reported here but the method carries on; since the name is
				// absent from the list, none of the equals checks below can match it, and the
				// branch reaches its return with nothing given.
				if (!compacteditems.contains(args[1])) {
					sender.sendMessage(ChatColor.RED + args[1] + " is not a valid item!");
				}
				
				// Each item has its own permission node, tested on the sender rather than the
				// target, so a sender can be allowed some items and refused others.
				if (args[1].equals(compacteditems.get(0))){
					if (sender.hasPermission("morearmors.givecompacteditem.sugarcane")){
	
						//Compacted Sugar Cane
						ItemStack compactedsugarcane = new ItemStack(Material.SUGAR_CANE, 1);
						// getItemMeta hands back a separate meta object; the name, enchantment,
						// flags and lore set on it only reach the stack once setItemMeta is called
						// further down.
						ItemMeta compactedsugarcanemeta = compactedsugarcane.getItemMeta();
						// Starts empty and collects the lore lines in the order they appear under
						// the item name.
						ArrayList<String> lore = new ArrayList();
						
						// The colour of the display name follows the rarity tag in the lore: green
						// for UNCOMMON and white for COMMON among the compacted items.
						compactedsugarcanemeta.setDisplayName(ChatColor.GREEN + "Compacted Sugar Cane");
						
						//Glowing if enabled in config
						if (config.getBoolean("CompactedItems.Glowing")){
							// Mending at level 1 is added only for the enchantment glint, and
							// HIDE_ENCHANTS keeps its line out of the tooltip. Passing false keeps
							// the normal level limit, which level 1 stays within.
							compactedsugarcanemeta.addEnchant(Enchantment.MENDING, 1, false);
					        compactedsugarcanemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}

						// A blank line first, then the bold rarity tag, so the tag sits one line
						// below the item name.
						lore.add("");
						lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
						
						compactedsugarcanemeta.setLore(lore);
						// Writing the meta back is what makes the name, glow and lore part of the
						// stack; without it the target would get a plain sugar cane.
						compactedsugarcane.setItemMeta(compactedsugarcanemeta);
						// The sender is told of the gift before addItem runs, using the target's
						// current name.
						sender.sendMessage("Gave 1 Compacted Sugar Cane to " + target.getName());
						inventory.addItem(compactedsugarcane);
					}
					else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				
				}
				
				// Index 1 of CompactedItemsList; same shape as the sugar cane builder but with a
				// white name and a COMMON tag.
				if (args[1].equals(compacteditems.get(1))){
					
                    if (sender.hasPermission("morearmors.givecompacteditem.cobblestone")){
						
						//Compacted Cobblestone
						ItemStack compactedcobblestone = new ItemStack(Material.COBBLESTONE, 1);
						ItemMeta compactedcobblestonemeta = compactedcobblestone.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						// White name to match the COMMON tag added to the lore below.
						compactedcobblestonemeta.setDisplayName(ChatColor.WHITE + "Compacted Cobblestone");
						
						//Glowing if enabled in config
						if (config.getBoolean("CompactedItems.Glowing")){
							compactedcobblestonemeta.addEnchant(Enchantment.MENDING, 1, false);
							compactedcobblestonemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}
						
						lore.add("");
						lore.add(ChatColor.WHITE + "" + ChatColor.BOLD + "COMMON");
						
						compactedcobblestonemeta.setLore(lore);
						compactedcobblestone.setItemMeta(compactedcobblestonemeta);
						sender.sendMessage("Gave 1 Compacted Cobblestone to " + target.getName());
						inventory.addItem(compactedcobblestone);
                    }
					else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				
				// Index 2 of the list, guarded by the netherrack permission node.
				if (args[1].equals(compacteditems.get(2))){
                    if (sender.hasPermission("morearmors.givecompacteditem.netherrack")){
						
						//Compacted Netherrack
						ItemStack compactednetherrack = new ItemStack(Material.NETHERRACK, 1);
						ItemMeta compactednetherrackmeta = compactednetherrack.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						// Netherrack is ranked COMMON, so it gets the white name.
						compactednetherrackmeta.setDisplayName(ChatColor.WHITE + "Compacted Netherrack");
						
						//Glowing if enabled in config
						if (config.get("CompactedItems.Glowing").equals(true)){
							// In this and the later compacted builders the Glowing switch is read
							// with get(...).equals(true), which passes only when the stored value
							// is the Boolean true; the sugar cane and cobblestone builders read
							// the same key with getBoolean.
							compactednetherrackmeta.addEnchant(Enchantment.MENDING, 1, false);
				    		compactednetherrackmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}
						
						lore.add("");
						lore.add(ChatColor.WHITE + "" + ChatColor.BOLD + "COMMON");
						
						compactednetherrackmeta.setLore(lore);
						compactednetherrack.setItemMeta(compactednetherrackmeta);
						sender.sendMessage("Gave 1 Compacted Netherrack to " + target.getName());
						inventory.addItem(compactednetherrack);
					}
					else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				// Index 3: blaze rod, ranked UNCOMMON with a green name like sugar cane.
				if (args[1].equals(compacteditems.get(3))){
                    if (sender.hasPermission("morearmors.givecompacteditem.blazerod")){
						
						//Compacted Blaze Rod
						ItemStack compactedblazerod = new ItemStack(Material.BLAZE_ROD, 1);
						ItemMeta compactedblazerodmeta = compactedblazerod.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						// Green name for the UNCOMMON tag.
						compactedblazerodmeta.setDisplayName(ChatColor.GREEN + "Compacted Blaze Rod");
						
						//Glowing if enabled in config
						if (config.get("CompactedItems.Glowing").equals(true)){
							compactedblazerodmeta.addEnchant(Enchantment.MENDING, 1, false);
				    		compactedblazerodmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}
						
						lore.add("");
						lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
						
						compactedblazerodmeta.setLore(lore);
						compactedblazerod.setItemMeta(compactedblazerodmeta);
						sender.sendMessage("Gave 1 Compacted Blaze Rod to " + target.getName());
						inventory.addItem(compactedblazerod);
					}
					else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				// Index 4: end stone, ranked COMMON with a white name.
				if (args[1].equals(compacteditems.get(4))){
                    if (sender.hasPermission("morearmors.givecompacteditem.endstone")){
						
						//Compacted End Stone
						ItemStack compactedendstone = new ItemStack(Material.END_STONE, 1);
						ItemMeta compactedendstonemeta = compactedendstone.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						compactedendstonemeta.setDisplayName(ChatColor.WHITE + "Compacted End Stone");
						
						//Glowing if enabled in config
						if (config.get("CompactedItems.Glowing").equals(true)){
							compactedendstonemeta.addEnchant(Enchantment.MENDING, 1, false);
				    		compactedendstonemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}
						
						lore.add("");
						lore.add(ChatColor.WHITE + "" + ChatColor.BOLD + "COMMON");
						
						compactedendstonemeta.setLore(lore);
						compactedendstone.setItemMeta(compactedendstonemeta);
						sender.sendMessage("Gave 1 Compacted End Stone to " + target.getName());
						inventory.addItem(compactedendstone);
					}
					else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				// Index 5: the stack uses Material.ENDER_EYE and is ranked UNCOMMON.
				if (args[1].equals(compacteditems.get(5))){
                    if (sender.hasPermission("morearmors.givecompacteditem.eyeofender")){
						
						//Compacted Eye of Ender
						ItemStack compactedeyeofender = new ItemStack(Material.ENDER_EYE, 1);
						ItemMeta compactedeyeofendermeta = compactedeyeofender.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						compactedeyeofendermeta.setDisplayName(ChatColor.GREEN + "Compacted Eye of Ender");
						
						//Glowing if enabled in config
						if (config.get("CompactedItems.Glowing").equals(true)){
							compactedeyeofendermeta.addEnchant(Enchantment.MENDING, 1, false);
				    		compactedeyeofendermeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}
						
						lore.add("");
						lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
						
						compactedeyeofendermeta.setLore(lore);
						compactedeyeofender.setItemMeta(compactedeyeofendermeta);
						sender.sendMessage("Gave 1 Compacted Eye of Ender to " + target.getName());
						inventory.addItem(compactedeyeofender);
					}
					else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				// Index 6 gives a decorated player head rather than a compacted material; it gets
				// no glow option and is ranked RARE with a blue name.
				if (args[1].equals(compacteditems.get(6))){
                    if (sender.hasPermission("morearmors.givecompacteditem.nethercrown")){
						
						//Nether Crown
						ItemStack nethercrown = new ItemStack(Material.PLAYER_HEAD, 1);
						// A PLAYER_HEAD stack carries skull meta, so the cast gives access to the
						// owner setter used next.
						SkullMeta nethercrownmeta = (SkullMeta) nethercrown.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						// Setting the owner by name to the MHF_Blaze profile picks the skin the
						// head shows.
						nethercrownmeta.setOwner("MHF_Blaze");
						nethercrownmeta.setDisplayName(ChatColor.BLUE + "Nether Crown");

						lore.add("");
						lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
						
						nethercrownmeta.setLore(lore);
						nethercrown.setItemMeta(nethercrownmeta);
						sender.sendMessage("Gave 1 Nether Crown to " + target.getName());
						inventory.addItem(nethercrown);
					}
					else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				
				// Every two-argument request, whether given, refused or unknown, ends here, so the
				// count parsing below never runs without an args[2].
				return(true);
			}
			// replaceAll strips every non-digit, so this test only asks whether the argument
			// contains at least one digit. For example '5' and 'x5' pass while 'abc' goes to the
			// else below; a passing value still has to get through parseInt.
			if (!args[2].replaceAll("\\D+","").equals("")){//if the third argument is a number
				int count;
				// parseInt is the real check: 'x5' or '12abc' pass the digit test but throw here
				// and get the same refusal. A leading minus parses, so '-3' becomes -3, and values
				// beyond the int range throw.
				try { count = Integer.parseInt(args[2]); }
				catch (NumberFormatException e) { sender.sendMessage(ChatColor.RED + args[2] + " is not a valid amount!"); return(true); }
			
				// Same list and index mapping as the two-argument branch; only the amount and the
				// message differ.
				List<String> compacteditems = config.getStringList("CompactedItemsList");
				Inventory inventory = target.getInventory();
				// As above, an unknown name is only reported; no equals check below can match it.
				if (!compacteditems.contains(args[1])) {
					sender.sendMessage(ChatColor.RED + args[1] + " is not a valid item!");
				}
				if (args[1].equals(compacteditems.get(0))){
                    if (sender.hasPermission("morearmors.givecompacteditem.sugarcane")){
					//Compacted Sugar Cane
					ItemStack compactedsugarcane = new ItemStack(Material.SUGAR_CANE, count);
					ItemMeta compactedsugarcanemeta = compactedsugarcane.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					compactedsugarcanemeta.setDisplayName(ChatColor.GREEN + "Compacted Sugar Cane");
					
					//Glowing if enabled in config
					if (config.getBoolean("CompactedItems.Glowing")){
						compactedsugarcanemeta.addEnchant(Enchantment.MENDING, 1, false);
				        compactedsugarcanemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					}
					
					lore.add("");
					lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
					
					compactedsugarcanemeta.setLore(lore);
					compactedsugarcane.setItemMeta(compactedsugarcanemeta);
					// The message repeats the parsed number, e.g. 'Gave 16 Compacted Sugar Cane
					// to' followed by the target's name.
					sender.sendMessage("Gave " + count + " Compacted Sugar Cane to " + target.getName());
					inventory.addItem(compactedsugarcane);
                    }
                    else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
			}
				// Cobblestone with a count, matching the one-item builder at index 1.
				if (args[1].equals(compacteditems.get(1))){
                    if (sender.hasPermission("morearmors.givecompacteditem.cobblestone")){
					//Compacted Cobblestone
					ItemStack compactedcobblestone = new ItemStack(Material.COBBLESTONE, count);
					ItemMeta compactedcobblestonemeta = compactedcobblestone.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					compactedcobblestonemeta.setDisplayName(ChatColor.WHITE + "Compacted Cobblestone");
					
					//Glowing if enabled in config
					if (config.getBoolean("CompactedItems.Glowing")){
						compactedcobblestonemeta.addEnchant(Enchantment.MENDING, 1, false);
				        compactedcobblestonemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
					}
					
					lore.add("");
					lore.add(ChatColor.WHITE + "" + ChatColor.BOLD + "COMMON");
					
					compactedcobblestonemeta.setLore(lore);
					compactedcobblestone.setItemMeta(compactedcobblestonemeta);
					sender.sendMessage("Gave " + count + " Compacted Cobblestone to " + target.getName());
					inventory.addItem(compactedcobblestone);
                    }
                    else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				
				// Netherrack with a count; its Glowing test uses the get(...).equals(true) form,
				// as in the one-item builder.
				if (args[1].equals(compacteditems.get(2))){
                    if (sender.hasPermission("morearmors.givecompacteditem.netherrack")){
						//Compacted Netherrack
						ItemStack compactednetherrack = new ItemStack(Material.NETHERRACK, count);
						ItemMeta compactednetherrackmeta = compactednetherrack.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						compactednetherrackmeta.setDisplayName(ChatColor.WHITE + "Compacted Netherrack");
						
						//Glowing if enabled in config
						if (config.get("CompactedItems.Glowing").equals(true)){
							compactednetherrackmeta.addEnchant(Enchantment.MENDING, 1, false);
			        		compactednetherrackmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}
						
						lore.add("");
						lore.add(ChatColor.WHITE + "" + ChatColor.BOLD + "COMMON");
						
						compactednetherrackmeta.setLore(lore);
						compactednetherrack.setItemMeta(compactednetherrackmeta);
						sender.sendMessage("Gave " + count + " Compacted Netherrack to " + target.getName());
						inventory.addItem(compactednetherrack);
                    }
                    else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				// Blaze rod with a count, index 3.
				if (args[1].equals(compacteditems.get(3))){
                    if (sender.hasPermission("morearmors.givecompacteditem.blazerod")){
						//Compacted Blaze Rod
						ItemStack compactedblazerod = new ItemStack(Material.BLAZE_ROD, count);
						ItemMeta compactedblazerodmeta = compactedblazerod.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						compactedblazerodmeta.setDisplayName(ChatColor.GREEN + "Compacted Blaze Rod");
						
						//Glowing if enabled in config
						if (config.get("CompactedItems.Glowing").equals(true)){
							compactedblazerodmeta.addEnchant(Enchantment.MENDING, 1, false);
			        		compactedblazerodmeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}
						
						lore.add("");
						lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
						
						compactedblazerodmeta.setLore(lore);
						compactedblazerod.setItemMeta(compactedblazerodmeta);
						sender.sendMessage("Gave " + count + " Compacted Blaze Rod to " + target.getName());
						inventory.addItem(compactedblazerod);
                    }
                    else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				// End stone with a count, index 4.
				if (args[1].equals(compacteditems.get(4))){
                    if (sender.hasPermission("morearmors.givecompacteditem.endstone")){
						//Compacted End Stone
						ItemStack compactedendstone = new ItemStack(Material.END_STONE, count);
						ItemMeta compactedendstonemeta = compactedendstone.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						compactedendstonemeta.setDisplayName(ChatColor.WHITE + "Compacted End Stone");
						
						//Glowing if enabled in config
						if (config.get("CompactedItems.Glowing").equals(true)){
							compactedendstonemeta.addEnchant(Enchantment.MENDING, 1, false);
			        		compactedendstonemeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}
						
						lore.add("");
						lore.add(ChatColor.WHITE + "" + ChatColor.BOLD + "COMMON");
						
						compactedendstonemeta.setLore(lore);
						compactedendstone.setItemMeta(compactedendstonemeta);
						sender.sendMessage("Gave " + count + " Compacted End Stone to " + target.getName());
						inventory.addItem(compactedendstone);
                    }
                    else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				// Eye of ender with a count, index 5.
				if (args[1].equals(compacteditems.get(5))){
                    if (sender.hasPermission("morearmors.givecompacteditem.eyeofender")){
						//Compacted Eye of Ender
						ItemStack compactedeyeofender = new ItemStack(Material.ENDER_EYE, count);
						ItemMeta compactedeyeofendermeta = compactedeyeofender.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						compactedeyeofendermeta.setDisplayName(ChatColor.GREEN + "Compacted Eye of Ender");
						
						//Glowing if enabled in config
						if (config.get("CompactedItems.Glowing").equals(true)){
							compactedeyeofendermeta.addEnchant(Enchantment.MENDING, 1, false);
			        		compactedeyeofendermeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
						}
						
						lore.add("");
						lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
						
						compactedeyeofendermeta.setLore(lore);
						compactedeyeofender.setItemMeta(compactedeyeofendermeta);
						sender.sendMessage("Gave " + count + " Compacted Eye of Ender to " + target.getName());
						inventory.addItem(compactedeyeofender);
                    }
                    else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				// Nether crown with a count; every head in the stack shares the same owner, name
				// and lore.
				if (args[1].equals(compacteditems.get(6))){
                    if (sender.hasPermission("morearmors.givecompacteditem.nethercrown")){
						//Nether Crown
						ItemStack nethercrown = new ItemStack(Material.PLAYER_HEAD, count);
						SkullMeta nethercrownmeta = (SkullMeta) nethercrown.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						nethercrownmeta.setOwner("MHF_Blaze");
						nethercrownmeta.setDisplayName(ChatColor.BLUE + "Nether Crown");

						lore.add("");
						lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
						
						nethercrownmeta.setLore(lore);
						nethercrown.setItemMeta(nethercrownmeta);
						sender.sendMessage("Gave " + count + " Nether Crown to " + target.getName());
						inventory.addItem(nethercrown);
                    }
                    else{
						sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
					}
				}
				
				// Ends the count branch whether or not an item was given.
				return(true);
			}
			//end of count
			else{
				// Reached when args[2] holds no digit at all, such as 'all'.
				sender.sendMessage(ChatColor.RED + args[2] + " is not a valid amount!");
			}
			// Closes the givecompacteditem branch for the no-digit case; the other paths returned
			// earlier.
			return(true);
		}
		//end of compactedcommand
		
		//start of armorcommand
		if (cmd.getName().equalsIgnoreCase("givearmor")){
			// givearmor mirrors the compacted command: <player> <item> [<emerald_count>]. Two
			// arguments build a fresh piece; a third argument is only accepted for the four
			// emerald pieces, where it is stored as their emerald count.
			if (args.length < 2) {
				sender.sendMessage(ChatColor.RED + "/givearmor <player> <item> [<emerald_count>]");
				return (true);
			}
			
			// Same exact-name lookup as above; an offline or unknown player ends the command.
			Player target = Bukkit.getPlayerExact(args[0]);
			if (target == null) {
				sender.sendMessage(ChatColor.RED + args[0] + " is not online or doesn't exist!");
				return (true);
			}
			// The two-argument branch holds twenty-eight builders, one per ArmorList entry,
			// grouped in sets of four ordered helmet, chestplate, leggings, boots.
			if (args.length == 2){
			
			// ArmorList indices map to sets: 0–3 titan, 4–7 emerald, 8–11 speedster, 12–15
			// experience, 16–19 miner, 20–23 nether and 24–27 end. The list must keep this order
			// and hold all twenty-eight names for every check to be reached.
			List<String> armors = config.getStringList("ArmorList");
			Inventory inventory = target.getInventory();
			// An unknown name is reported without returning; no later equals check can match it,
			// so the command ends at the return that closes this branch.
			if (!armors.contains(args[1])) {
				sender.sendMessage(ChatColor.RED + args[1] + " is not a valid armor piece!");
			}
			//Titan Armor start
			if (args[1].equals(armors.get(0))){
                // Titan helmet: an iron helmet given 2 max health and 2 armor through NBT
                // modifiers. Permission nodes follow morearmors.givearmor.<set>.<piece> throughout
                // this command.
                if (sender.hasPermission("morearmors.givearmor.titan.helmet")){
					// Titan Helmet
					
					ItemStack titanhelmet = new ItemStack(Material.IRON_HELMET, 1);
					// Plain ItemMeta is enough for iron armor; the leather sets below cast to
					// LeatherArmorMeta so they can set a dye colour.
					ItemMeta titanhelmetmeta = titanhelmet.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					// Display names across the sets follow the rarity tag: green for UNCOMMON,
					// blue for RARE, dark purple for EPIC.
					titanhelmetmeta.setDisplayName(ChatColor.GREEN + "Titan Helmet");
					
					// Lore is display text only. The max health line matches the modifier written
					// below, while nothing in this method applies the full set bonus.
					lore.add("");
					lore.add(ChatColor.GOLD + "Item Ability: Health");
					lore.add(ChatColor.GRAY + "Increases max health by 2.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Resistance");
					lore.add(ChatColor.GRAY + "Gives Resistance I for ten seconds");
					lore.add(ChatColor.GRAY + "after killing something.");
					lore.add("");
					lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
					
					//Unbreakable if enabled in config
					if (config.get("TitanArmor.Unbreakable").equals(true)){
						// setUnbreakable stops durability loss and HIDE_UNBREAKABLE hides the
						// tooltip line for it. The switch is per set (TitanArmor here, then
						// EmeraldArmor, SpeedsterArmor and so on), and each is tested with
						// get(...).equals(true), so only the Boolean true turns it on.
						titanhelmetmeta.setUnbreakable(true);
						titanhelmetmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					// Hiding attributes removes the game's own modifier lines from the tooltip, so
					// the lore above is all a player reads about the item's stats.
					titanhelmetmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					// Meta must be on the stack before asNMSCopy, because the copy made next
					// snapshots the stack; meta set afterwards would not reach the item that is
					// given.
					titanhelmetmeta.setLore(lore);
					titanhelmet.setItemMeta(titanhelmetmeta);
					// asNMSCopy returns a separate server-side stack, so every change from here on
					// happens on the copy and only shows once it is converted back.
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(titanhelmet);
					// Reusing the existing tag keeps the display name, lore, hide flags and
					// unbreakable flag written through the meta; a fresh compound is used only
					// when the copy has no tag at all.
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					// A fresh list per item, so each piece carries only the modifiers added here.
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound maxhealth = new NBTTagCompound();
					NBTTagCompound armor = new NBTTagCompound();
					// Each modifier gets its own random UUID for every item built, so pieces given
					// separately never share modifier ids.
					UUID uuidhealth = UUID.randomUUID();
					UUID uuidarmor = UUID.randomUUID();
					// AttributeName picks the attribute the modifier acts on; Name is the label
					// stored with the modifier.
					maxhealth.setString("AttributeName", "generic.maxHealth");
					maxhealth.setString("Name", "generic.maxHealth");
					// Adds 2 to max health, which is one heart.
					maxhealth.setDouble("Amount", 2);
					// Operation 0 adds Amount straight to the attribute's value, so four titan
					// pieces add 2+2+2+2 = 8 max health.
					maxhealth.setInt("Operation", 0);
					// The UUID's two 64-bit halves go under UUIDLeast and UUIDMost, the keys a
					// modifier's id is read from.
					maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
					maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
					// Slot ties the modifier to the head slot, so it only counts while the item is
					// worn there.
					maxhealth.setString("Slot", "head");
					// An explicit armor modifier is written because an AttributeModifiers tag
					// takes the place of the base material's default armor value.
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					// Titan armor points per slot: helmet 2, chestplate 6, leggings 5, boots 2, a
					// set total of 15.
					armor.setDouble("Amount", 2);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "head");
					modifiers.add(maxhealth);
					modifiers.add(armor);
					// Setting the list replaces any AttributeModifiers already on the tag, so the
					// item ends up with exactly the modifiers built above.
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					// Converting back produces a new Bukkit stack; reassigning the variable
					// matters, since the original stack never received the modifiers.
					titanhelmet = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Titan Helmet to " + target.getName());
					// addItem puts the piece into the target's inventory using the same rules as
					// any picked-up item.
					inventory.addItem(titanhelmet);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				// The titan, emerald and speedster builders return right after their branch; the
				// later sets rely on the single return at the end of the two-argument branch
				// instead.
				return(true);
			}
			
			if (args[1].equals(armors.get(1))){
                // Titan chestplate: iron chestplate with 2 max health and 6 armor, both tied to
                // the chest slot.
                if (sender.hasPermission("morearmors.givearmor.titan.chestplate")){
					// Titan Chestplate
					
					ItemStack titanchestplate = new ItemStack(Material.IRON_CHESTPLATE, 1);
					ItemMeta titanchestplatemeta = titanchestplate.getItemMeta();
					ArrayList<String> lore = new ArrayList();
				
					
					titanchestplatemeta.setDisplayName(ChatColor.GREEN + "Titan Chestplate");
					
					lore.add("");
					lore.add(ChatColor.GOLD + "Item Ability: Health");
					lore.add(ChatColor.GRAY + "Increases max health by 2.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Resistance");
					lore.add(ChatColor.GRAY + "Gives Resistance I for ten seconds");
					lore.add(ChatColor.GRAY + "after killing something.");
					lore.add("");
					lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
					
					//Unbreakable if enabled in config
					if (config.get("TitanArmor.Unbreakable").equals(true)){
						titanchestplatemeta.setUnbreakable(true);
						titanchestplatemeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					titanchestplatemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					titanchestplatemeta.setLore(lore);
					titanchestplate.setItemMeta(titanchestplatemeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(titanchestplate);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound maxhealth = new NBTTagCompound();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidhealth = UUID.randomUUID();
					UUID uuidarmor = UUID.randomUUID();
					maxhealth.setString("AttributeName", "generic.maxHealth");
					maxhealth.setString("Name", "generic.maxHealth");
					maxhealth.setDouble("Amount", 2);
					maxhealth.setInt("Operation", 0);
					maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
					maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
					maxhealth.setString("Slot", "chest");
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					// Six armor points, the largest titan value.
					armor.setDouble("Amount", 6);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "chest");
					modifiers.add(maxhealth);
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					titanchestplate = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Titan Chestplate to " + target.getName());
					inventory.addItem(titanchestplate);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				return(true);
			}
			
			if (args[1].equals(armors.get(2))){
                // Titan leggings: iron leggings with 2 max health and 5 armor on the legs slot.
                if (sender.hasPermission("morearmors.givearmor.titan.leggings")){
					// Titan Leggings
					
					ItemStack titanleggings = new ItemStack(Material.IRON_LEGGINGS, 1);
					ItemMeta titanleggingsmeta = titanleggings.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					titanleggingsmeta.setDisplayName(ChatColor.GREEN + "Titan Leggings");
					
					lore.add("");
					lore.add(ChatColor.GOLD + "Item Ability: Health");
					lore.add(ChatColor.GRAY + "Increases max health by 2.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Resistance");
					lore.add(ChatColor.GRAY + "Gives Resistance I for ten seconds");
					lore.add(ChatColor.GRAY + "after killing something.");
					lore.add("");
					lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
					
					//Unbreakable if enabled in config
					if (config.get("TitanArmor.Unbreakable").equals(true)){
						titanleggingsmeta.setUnbreakable(true);
						titanleggingsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					titanleggingsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					titanleggingsmeta.setLore(lore);
					titanleggings.setItemMeta(titanleggingsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(titanleggings);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound maxhealth = new NBTTagCompound();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidhealth = UUID.randomUUID();
					UUID uuidarmor = UUID.randomUUID();
					maxhealth.setString("AttributeName", "generic.maxHealth");
					maxhealth.setString("Name", "generic.maxHealth");
					maxhealth.setDouble("Amount", 2);
					maxhealth.setInt("Operation", 0);
					maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
					maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
					maxhealth.setString("Slot", "legs");
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					// Five armor points for the legs slot.
					armor.setDouble("Amount", 5);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "legs");
					modifiers.add(maxhealth);
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					titanleggings = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Titan Leggings to " + target.getName());
					inventory.addItem(titanleggings);
					
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				return(true);
			}
			
			if (args[1].equals(armors.get(3))){
                // Titan boots: iron boots with 2 max health and 2 armor on the feet slot.
                if (sender.hasPermission("morearmors.givearmor.titan.boots")){
					// Titan Boots
					
					ItemStack titanboots = new ItemStack(Material.IRON_BOOTS, 1);
					ItemMeta titanbootsmeta = titanboots.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					titanbootsmeta.setDisplayName(ChatColor.GREEN + "Titan Boots");
					
					lore.add("");
					lore.add(ChatColor.GOLD + "Item Ability: Health");
					lore.add(ChatColor.GRAY + "Increases max health by 2.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Resistance");
					lore.add(ChatColor.GRAY + "Gives Resistance I for ten seconds");
					lore.add(ChatColor.GRAY + "after killing something.");
					lore.add("");
					lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
					
					//Unbreakable if enabled in config
					if (config.get("TitanArmor.Unbreakable").equals(true)){
						titanbootsmeta.setUnbreakable(true);
						titanbootsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					titanbootsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					titanbootsmeta.setLore(lore);
					titanboots.setItemMeta(titanbootsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(titanboots);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound maxhealth = new NBTTagCompound();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidhealth = UUID.randomUUID();
					UUID uuidarmor = UUID.randomUUID();
					maxhealth.setString("AttributeName", "generic.maxHealth");
					maxhealth.setString("Name", "generic.maxHealth");
					maxhealth.setDouble("Amount", 2);
					maxhealth.setInt("Operation", 0);
					maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
					maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
					// The slot names in these tags are head, chest, legs and feet; each must match
					// the piece, or the modifier would only count in a slot the piece never
					// occupies.
					maxhealth.setString("Slot", "feet");
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 2);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "feet");
					modifiers.add(maxhealth);
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					titanboots = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Titan Boots to " + target.getName());
					inventory.addItem(titanboots);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				return(true);
			}
			//start of emerald
			if (args[1].equals(armors.get(4))){
                // Emerald helmet without a count: lime leather helmet with 3 armor and no health
                // modifier, its lore showing 0 emeralds. The three-argument branch builds the same
                // piece with a health bonus.
                if (sender.hasPermission("morearmors.givearmor.emerald.helmet")){
					// Emerald Helmet
					
					ItemStack emeraldhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
					// Leather armor carries LeatherArmorMeta, so the cast exposes setColor for the
					// dye.
					LeatherArmorMeta emeraldhelmetmeta = (LeatherArmorMeta) emeraldhelmet.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					emeraldhelmetmeta.setDisplayName(ChatColor.DARK_PURPLE + "Emerald Helmet");
					// Color.LIME dyes the leather so the emerald set stands apart from plain
					// leather.
					emeraldhelmetmeta.setColor(Color.LIME);
					
					lore.add(ChatColor.GOLD + "Item Ability: Emerald Blood");
					lore.add(ChatColor.GRAY + "Every 50 emeralds mined will increase");
					lore.add(ChatColor.GRAY + "your max health by 2.");
					// The emerald count starts at 0 here; the three-argument branch writes the
					// given count into this same line.
					lore.add(ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + "0");
					lore.add(ChatColor.DARK_GRAY + "Max 10 health per armor piece.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					//Unbreakable if enabled in config
					if (config.get("EmeraldArmor.Unbreakable").equals(true)){
						emeraldhelmetmeta.setUnbreakable(true);
						emeraldhelmetmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					emeraldhelmetmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					emeraldhelmetmeta.setLore(lore);
					emeraldhelmet.setItemMeta(emeraldhelmetmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(emeraldhelmet);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					// Only an armor modifier is written, so this piece starts with no extra max
					// health.
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					// Emerald armor points per slot: 3, 8, 6, 3, a set total of 20.
					armor.setDouble("Amount", 3);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "head");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					emeraldhelmet = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Emerald Helmet to " + target.getName());
					inventory.addItem(emeraldhelmet);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				return(true);
			}
			
			if (args[1].equals(armors.get(5))){
                // Emerald chestplate: lime leather with 8 armor on the chest slot and no health
                // modifier.
                if (sender.hasPermission("morearmors.givearmor.emerald.chestplate")){
					// Emerald Chestplate
					
					ItemStack emeraldchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
					LeatherArmorMeta emeraldchestplatemeta = (LeatherArmorMeta) emeraldchestplate.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					emeraldchestplatemeta.setDisplayName(ChatColor.DARK_PURPLE + "Emerald Chestplate");
					emeraldchestplatemeta.setColor(Color.LIME);
					
					lore.add(ChatColor.GOLD + "Item Ability: Emerald Blood");
					lore.add(ChatColor.GRAY + "Every 50 emerald ores mined will increase");
					lore.add(ChatColor.GRAY + "your max health by 2.");
					lore.add(ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + "0");
					lore.add(ChatColor.DARK_GRAY + "Max 10 health per armor piece.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					//Unbreakable if enabled in config
					if (config.get("EmeraldArmor.Unbreakable").equals(true)){
						emeraldchestplatemeta.setUnbreakable(true);
						emeraldchestplatemeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					emeraldchestplatemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					emeraldchestplatemeta.setLore(lore);
					emeraldchestplate.setItemMeta(emeraldchestplatemeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(emeraldchestplate);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
				    NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					// Eight points, the most any single piece here gets.
					armor.setDouble("Amount", 8);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "chest");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					emeraldchestplate = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Emerald Chestplate to " + target.getName());
					inventory.addItem(emeraldchestplate);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				return(true);
			}
			
			if (args[1].equals(armors.get(6))){
                // Emerald leggings: lime leather with 6 armor on the legs slot.
                if (sender.hasPermission("morearmors.givearmor.emerald.leggings")){
					// Emerald Leggings
					
					ItemStack emeraldleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
					LeatherArmorMeta emeraldleggingsmeta = (LeatherArmorMeta) emeraldleggings.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					emeraldleggingsmeta.setDisplayName(ChatColor.DARK_PURPLE + "Emerald Leggings");
					emeraldleggingsmeta.setColor(Color.LIME);
					
					lore.add(ChatColor.GOLD + "Item Ability: Emerald Blood");
					lore.add(ChatColor.GRAY + "Every 50 emerald ores mined will increase");
					lore.add(ChatColor.GRAY + "your max health by 2.");
					lore.add(ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + "0");
					lore.add(ChatColor.DARK_GRAY + "Max 10 health per armor piece.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					//Unbreakable if enabled in config
					if (config.get("EmeraldArmor.Unbreakable").equals(true)){
						emeraldleggingsmeta.setUnbreakable(true);
						emeraldleggingsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					emeraldleggingsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					emeraldleggingsmeta.setLore(lore);
					emeraldleggings.setItemMeta(emeraldleggingsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(emeraldleggings);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					// Six armor points for the legs slot.
					armor.setDouble("Amount", 6);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "legs");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					emeraldleggings = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Emerald Leggings to " + target.getName());
					inventory.addItem(emeraldleggings);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				
				return(true);
			}
			
			if (args[1].equals(armors.get(7))){
                // Emerald boots: lime leather with 3 armor on the feet slot.
                if (sender.hasPermission("morearmors.givearmor.emerald.boots")){
					// Emerald Boots
					
					ItemStack emeraldboots = new ItemStack(Material.LEATHER_BOOTS, 1);
					LeatherArmorMeta emeraldbootsmeta = (LeatherArmorMeta) emeraldboots.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					emeraldbootsmeta.setDisplayName(ChatColor.DARK_PURPLE + "Emerald Boots");
					emeraldbootsmeta.setColor(Color.LIME);
					
					lore.add(ChatColor.GOLD + "Item Ability: Emerald Blood");
					lore.add(ChatColor.GRAY + "Every 50 emerald ores mined will increase");
					lore.add(ChatColor.GRAY + "your max health by 2.");
					lore.add(ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + "0");
					lore.add(ChatColor.DARK_GRAY + "Max 10 health per armor piece.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					//Unbreakable if enabled in config
					if (config.get("EmeraldArmor.Unbreakable").equals(true)){
						emeraldbootsmeta.setUnbreakable(true);
						emeraldbootsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					emeraldbootsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					emeraldbootsmeta.setLore(lore);
					emeraldboots.setItemMeta(emeraldbootsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(emeraldboots);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					// Three armor points for the feet slot.
					armor.setDouble("Amount", 3);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "feet");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					emeraldboots = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Emerald Boots to " + target.getName());
					inventory.addItem(emeraldboots);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				
				return(true);
			}
			
			//start of speedster
			if (args[1].equals(armors.get(8))){
                // Speedster helmet: white leather helmet with 2 armor and a movement speed
                // modifier, both on the head slot.
                if (sender.hasPermission("morearmors.givearmor.speedster.helmet")){
					// Speedster Helmet
					
					ItemStack speedsterhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
					LeatherArmorMeta speedsterhelmetmeta = (LeatherArmorMeta) speedsterhelmet.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					speedsterhelmetmeta.setDisplayName(ChatColor.BLUE + "Speedster Helmet");
					// Color.WHITE dye marks the speedster set.
					speedsterhelmetmeta.setColor(Color.WHITE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Speed");
					lore.add(ChatColor.GRAY + "Increases your max speed by 20% (Additive)");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Retreat");
					lore.add(ChatColor.GRAY + "Gives Speed II for 5 seconds when damaged.");
					lore.add("");
					lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
					
					//Unbreakable if enabled in config
					if (config.get("SpeedsterArmor.Unbreakable").equals(true)){
						speedsterhelmetmeta.setUnbreakable(true);
						speedsterhelmetmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					speedsterhelmetmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					speedsterhelmetmeta.setLore(lore);
					speedsterhelmet.setItemMeta(speedsterhelmetmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(speedsterhelmet);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					// Two compounds are built, one for movement speed and one for armor, each with
					// its own UUID.
					NBTTagCompound movementspeed = new NBTTagCompound();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidspeed = UUID.randomUUID();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 2);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "head");
					// Targets the movement speed attribute, using the same key layout as the armor
					// modifier above.
					movementspeed.setString("AttributeName", "generic.movementSpeed");
					movementspeed.setString("Name", "generic.movementSpeed");
					// Adds 0.04 to movement speed while worn; a full set adds 4 × 0.04 = 0.16.
					movementspeed.setDouble("Amount", 0.04);
					movementspeed.setInt("Operation", 0);
					movementspeed.setFloat("UUIDLeast", uuidspeed.getLeastSignificantBits());
					movementspeed.setFloat("UUIDMost", uuidspeed.getMostSignificantBits());
					movementspeed.setString("Slot", "head");
					// Both modifiers go into one list, so the piece gives speed and armor
					// together.
					modifiers.add(movementspeed);
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					speedsterhelmet = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Speedster Helmet to " + target.getName());
					inventory.addItem(speedsterhelmet);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				return(true);
			}
			
			if (args[1].equals(armors.get(9))){
                // Speedster chestplate: 6 armor plus the same 0.04 speed, both on the chest slot.
                if (sender.hasPermission("morearmors.givearmor.speedster.chestplate")){
					// Speedster Chestplate
					
					ItemStack speedsterchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
					LeatherArmorMeta speedsterchestplatemeta = (LeatherArmorMeta) speedsterchestplate.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					speedsterchestplatemeta.setDisplayName(ChatColor.BLUE + "Speedster Chestplate");
					speedsterchestplatemeta.setColor(Color.WHITE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Speed");
					lore.add(ChatColor.GRAY + "Increases your max speed by 20% (Additive)");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Retreat");
					lore.add(ChatColor.GRAY + "Gives Speed II for 5 seconds when damaged.");
					lore.add("");
					lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
					
					//Unbreakable if enabled in config
					if (config.get("SpeedsterArmor.Unbreakable").equals(true)){
						speedsterchestplatemeta.setUnbreakable(true);
						speedsterchestplatemeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					speedsterchestplatemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					speedsterchestplatemeta.setLore(lore);
					speedsterchestplate.setItemMeta(speedsterchestplatemeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(speedsterchestplate);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound movementspeed = new NBTTagCompound();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidspeed = UUID.randomUUID();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 6);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "chest");
					movementspeed.setString("AttributeName", "generic.movementSpeed");
					movementspeed.setString("Name", "generic.movementSpeed");
					movementspeed.setDouble("Amount", 0.04);
					movementspeed.setInt("Operation", 0);
					movementspeed.setFloat("UUIDLeast", uuidspeed.getLeastSignificantBits());
					movementspeed.setFloat("UUIDMost", uuidspeed.getMostSignificantBits());
					movementspeed.setString("Slot", "chest");
					modifiers.add(movementspeed);
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					speedsterchestplate = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Speedster Chestplate to " + target.getName());
					inventory.addItem(speedsterchestplate);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				return(true);
			}
			
			if (args[1].equals(armors.get(10))){
                // Speedster leggings: 5 armor and 0.04 speed on the legs slot.
                if (sender.hasPermission("morearmors.givearmor.speedster.leggings")){
					// Speedster Leggings
					
					ItemStack speedsterleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
					LeatherArmorMeta speedsterleggingsmeta = (LeatherArmorMeta) speedsterleggings.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					speedsterleggingsmeta.setDisplayName(ChatColor.BLUE + "Speedster Leggings");
					speedsterleggingsmeta.setColor(Color.WHITE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Speed");
					lore.add(ChatColor.GRAY + "Increases your max speed by 20% (Additive)");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Retreat");
					lore.add(ChatColor.GRAY + "Gives Speed II for 5 seconds when damaged.");
					lore.add("");
					lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
					
					//Unbreakable if enabled in config
					if (config.get("SpeedsterArmor.Unbreakable").equals(true)){
						speedsterleggingsmeta.setUnbreakable(true);
						speedsterleggingsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					speedsterleggingsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					speedsterleggingsmeta.setLore(lore);
					speedsterleggings.setItemMeta(speedsterleggingsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(speedsterleggings);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound movementspeed = new NBTTagCompound();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidspeed = UUID.randomUUID();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 5);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "legs");
					movementspeed.setString("AttributeName", "generic.movementSpeed");
					movementspeed.setString("Name", "generic.movementSpeed");
					movementspeed.setDouble("Amount", 0.04);
					movementspeed.setInt("Operation", 0);
					movementspeed.setFloat("UUIDLeast", uuidspeed.getLeastSignificantBits());
					movementspeed.setFloat("UUIDMost", uuidspeed.getMostSignificantBits());
					movementspeed.setString("Slot", "legs");
					modifiers.add(movementspeed);
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					speedsterleggings = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Speedster Leggings to " + target.getName());
					inventory.addItem(speedsterleggings);
					
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				return(true);
			}
			
			if (args[1].equals(armors.get(11))){
                // Speedster boots: 2 armor and 0.04 speed on the feet slot; the set totals 15
                // armor.
                if (sender.hasPermission("morearmors.givearmor.speedster.boots")){
					// Speedster Boots
					
					ItemStack speedsterboots = new ItemStack(Material.LEATHER_BOOTS, 1);
					LeatherArmorMeta speedsterbootsmeta = (LeatherArmorMeta) speedsterboots.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					speedsterbootsmeta.setDisplayName(ChatColor.BLUE + "Speedster Boots");
					speedsterbootsmeta.setColor(Color.WHITE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Speed");
					lore.add(ChatColor.GRAY + "Increases your max speed by 20% (Additive)");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Retreat");
					lore.add(ChatColor.GRAY + "Gives Speed II for 5 seconds when damaged.");
					lore.add("");
					lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
					
					//Unbreakable if enabled in config
					if (config.get("SpeedsterArmor.Unbreakable").equals(true)){
						speedsterbootsmeta.setUnbreakable(true);
						speedsterbootsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					speedsterbootsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					speedsterbootsmeta.setLore(lore);
					speedsterboots.setItemMeta(speedsterbootsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(speedsterboots);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound movementspeed = new NBTTagCompound();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidspeed = UUID.randomUUID();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 2);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "feet");
					movementspeed.setString("AttributeName", "generic.movementSpeed");
					movementspeed.setString("Name", "generic.movementSpeed");
					movementspeed.setDouble("Amount", 0.04);
					movementspeed.setInt("Operation", 0);
					movementspeed.setFloat("UUIDLeast", uuidspeed.getLeastSignificantBits());
					movementspeed.setFloat("UUIDMost", uuidspeed.getMostSignificantBits());
					movementspeed.setString("Slot", "feet");
					modifiers.add(movementspeed);
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					speedsterboots = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Speedster Boots to " + target.getName());
					inventory.addItem(speedsterboots);
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
				return(true);
			}
			
			//start of experience
			if (args[1].equals(armors.get(12))){
                // Experience helmet: blue leather helmet with name, lore and the optional
                // unbreakable flag only; no NBT step follows.
                if (sender.hasPermission("morearmors.givearmor.experience.helmet")){
					// Experience Helmet
					
					ItemStack experiencehelmet = new ItemStack(Material.LEATHER_HELMET, 1);
					LeatherArmorMeta experiencehelmetmeta = (LeatherArmorMeta) experiencehelmet.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					experiencehelmetmeta.setDisplayName(ChatColor.BLUE + "Experience Helmet");
					// Color.BLUE marks the experience set.
					experiencehelmetmeta.setColor(Color.BLUE);
					
					lore.add(ChatColor.GOLD + "Full Set Bonus: Experience");
					lore.add(ChatColor.GRAY + "Recieve double experience from killing");
					lore.add(ChatColor.GRAY + "mobs and mining.");
					lore.add("");
					lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
					
					//Unbreakable if enabled in config
					if (config.get("ExperienceArmor.Unbreakable").equals(true)){
						experiencehelmetmeta.setUnbreakable(true);
						experiencehelmetmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					experiencehelmetmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					experiencehelmetmeta.setLore(lore);
					// No AttributeModifiers tag is written for this piece, so it keeps the armor
					// the game gives a leather helmet by default, and HIDE_ATTRIBUTES still hides
					// that line.
					experiencehelmet.setItemMeta(experiencehelmetmeta);
					// From here on no builder returns inside its branch; control reaches the
					// shared return after the last end piece. Since an item name equals only one
					// entry unless the list repeats a name, only one builder runs.
					sender.sendMessage("Gave 1 Experience Helmet to " + target.getName());
					inventory.addItem(experiencehelmet);
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(13))){
                // Experience chestplate: unlike the helmet it gets an NBT armor modifier of 5 on
                // the chest slot.
                if (sender.hasPermission("morearmors.givearmor.experience.chestplate")){
					// Experience Chestplate
					
					ItemStack experiencechestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
					LeatherArmorMeta experiencechestplatemeta = (LeatherArmorMeta) experiencechestplate.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					experiencechestplatemeta.setDisplayName(ChatColor.BLUE + "Experience Chestplate");
					experiencechestplatemeta.setColor(Color.BLUE);
					
					lore.add(ChatColor.GOLD + "Full Set Bonus: Experience");
					lore.add(ChatColor.GRAY + "Recieve double experience from killing");
					lore.add(ChatColor.GRAY + "mobs and mining.");
					lore.add("");
					lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
					
					//Unbreakable if enabled in config
					if (config.get("ExperienceArmor.Unbreakable").equals(true)){
						experiencechestplatemeta.setUnbreakable(true);
						experiencechestplatemeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					experiencechestplatemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					experiencechestplatemeta.setLore(lore);
					experiencechestplate.setItemMeta(experiencechestplatemeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(experiencechestplate);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 5);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "chest");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					experiencechestplate = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Experience Chestplate to " + target.getName());
					inventory.addItem(experiencechestplate);
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(14))){
                // Experience leggings: 4 armor on the legs slot through NBT.
                if (sender.hasPermission("morearmors.givearmor.experience.leggings")){
					// Experience Leggings
					
					ItemStack experienceleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
					LeatherArmorMeta experienceleggingsmeta = (LeatherArmorMeta) experienceleggings.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					experienceleggingsmeta.setDisplayName(ChatColor.BLUE + "Experience Leggings");
					experienceleggingsmeta.setColor(Color.BLUE);
					
					lore.add(ChatColor.GOLD + "Full Set Bonus: Experience");
					lore.add(ChatColor.GRAY + "Recieve double experience from killing");
					lore.add(ChatColor.GRAY + "mobs and mining.");
					lore.add("");
					lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
					
					//Unbreakable if enabled in config
					if (config.get("ExperienceArmor.Unbreakable").equals(true)){
						experienceleggingsmeta.setUnbreakable(true);
						experienceleggingsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					experienceleggingsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					experienceleggingsmeta.setLore(lore);
					experienceleggings.setItemMeta(experienceleggingsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(experienceleggings);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 4);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "legs");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					experienceleggings = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Experience Leggings to " + target.getName());
					inventory.addItem(experienceleggings);
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(15))){
                // Experience boots: like the helmet, no NBT step. The lore is set after the flags
                // here, which makes no difference since all meta reaches the stack together in
                // setItemMeta.
                if (sender.hasPermission("morearmors.givearmor.experience.boots")){
					// Experience Boots
					
					ItemStack experienceboots = new ItemStack(Material.LEATHER_BOOTS, 1);
					LeatherArmorMeta experiencebootsmeta = (LeatherArmorMeta) experienceboots.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					experiencebootsmeta.setDisplayName(ChatColor.BLUE + "Experience Boots");
					experiencebootsmeta.setColor(Color.BLUE);
					
					//Unbreakable if enabled in config
					if (config.get("ExperienceArmor.Unbreakable").equals(true)){
						experiencebootsmeta.setUnbreakable(true);
						experiencebootsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					experiencebootsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					lore.add(ChatColor.GOLD + "Full Set Bonus: Experience");
					lore.add(ChatColor.GRAY + "Recieve double experience from killing");
					lore.add(ChatColor.GRAY + "mobs and mining.");
					lore.add("");
					lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "RARE");
					experiencebootsmeta.setLore(lore);
					experienceboots.setItemMeta(experiencebootsmeta);
					// Given with the armor the game assigns leather boots, since no modifiers were
					// written.
					sender.sendMessage("Gave 1 Experience Boots to " + target.getName());
					inventory.addItem(experienceboots);
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			//start of miner
			if (args[1].equals(armors.get(16))){
                // Miner helmet: gray leather with 2 armor on the head slot.
                if (sender.hasPermission("morearmors.givearmor.miner.helmet")){
					// Miner Helmet
					
					ItemStack minerhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
					LeatherArmorMeta minerhelmetmeta = (LeatherArmorMeta) minerhelmet.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					minerhelmetmeta.setDisplayName(ChatColor.GREEN + "Miner Helmet");
					// Color.GRAY marks the miner set.
					minerhelmetmeta.setColor(Color.GRAY);
					
					lore.add(ChatColor.GOLD + "Full Set Bonus: Haste");
					lore.add(ChatColor.GRAY + "Gives Haste II for 5 seconds");
					lore.add(ChatColor.GRAY + "after mining a block.");
					lore.add("");
					lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
					
					//Unbreakable if enabled in config
					if (config.get("MinerArmor.Unbreakable").equals(true)){
						minerhelmetmeta.setUnbreakable(true);
						minerhelmetmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					minerhelmetmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					minerhelmetmeta.setLore(lore);
					minerhelmet.setItemMeta(minerhelmetmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(minerhelmet);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 2);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "head");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					minerhelmet = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Miner Helmet to " + target.getName());
					inventory.addItem(minerhelmet);
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(17))){
                // Miner chestplate: gray leather with 6 armor on the chest slot.
                if (sender.hasPermission("morearmors.givearmor.miner.chestplate")){
					// Miner Chestplate
					
					ItemStack minerchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
					LeatherArmorMeta minerchestplatemeta = (LeatherArmorMeta) minerchestplate.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					minerchestplatemeta.setDisplayName(ChatColor.GREEN + "Miner Chestplate");
					minerchestplatemeta.setColor(Color.GRAY);
					
					lore.add(ChatColor.GOLD + "Full Set Bonus: Haste");
					lore.add(ChatColor.GRAY + "Gives Haste II for 5 seconds");
					lore.add(ChatColor.GRAY + "after mining a block.");
					lore.add("");
					lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
					
					//Unbreakable if enabled in config
					if (config.get("MinerArmor.Unbreakable").equals(true)){
						minerchestplatemeta.setUnbreakable(true);
						minerchestplatemeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					minerchestplatemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					minerchestplatemeta.setLore(lore);
					minerchestplate.setItemMeta(minerchestplatemeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(minerchestplate);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 6);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "chest");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					minerchestplate = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Miner Chestplate to " + target.getName());
					inventory.addItem(minerchestplate);
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(18))){
                // Miner leggings: gray leather with 5 armor on the legs slot.
                if (sender.hasPermission("morearmors.givearmor.miner.leggings")){
					// Miner Leggings
					
					ItemStack minerleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
					LeatherArmorMeta minerleggingsmeta = (LeatherArmorMeta) minerleggings.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					minerleggingsmeta.setDisplayName(ChatColor.GREEN + "Miner Leggings");
					minerleggingsmeta.setColor(Color.GRAY);
					
					lore.add(ChatColor.GOLD + "Full Set Bonus: Haste");
					lore.add(ChatColor.GRAY + "Gives Haste II for 5 seconds");
					lore.add(ChatColor.GRAY + "after mining a block.");
					lore.add("");
					lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
					
					//Unbreakable if enabled in config
					if (config.get("MinerArmor.Unbreakable").equals(true)){
						minerleggingsmeta.setUnbreakable(true);
						minerleggingsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					minerleggingsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					minerleggingsmeta.setLore(lore);
					minerleggings.setItemMeta(minerleggingsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(minerleggings);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 5);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "legs");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					minerleggings = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Miner Leggings to " + target.getName());
					inventory.addItem(minerleggings);
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(19))){
				// Miner boots: 2 armor on the feet slot; the miner set totals 15 armor and adds no
				// other attribute.
				if (sender.hasPermission("morearmors.givearmor.miner.boots")){
					// Miner Boots
					
					ItemStack minerboots = new ItemStack(Material.LEATHER_BOOTS, 1);
					LeatherArmorMeta minerbootsmeta = (LeatherArmorMeta) minerboots.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					minerbootsmeta.setDisplayName(ChatColor.GREEN + "Miner Boots");
					minerbootsmeta.setColor(Color.GRAY);
					
					lore.add(ChatColor.GOLD + "Full Set Bonus: Haste");
					lore.add(ChatColor.GRAY + "Gives Haste II for 5 seconds");
					lore.add(ChatColor.GRAY + "after mining a block.");
					lore.add("");
					lore.add(ChatColor.GREEN + "" + ChatColor.BOLD + "UNCOMMON");
					
					//Unbreakable if enabled in config
					if (config.get("MinerArmor.Unbreakable").equals(true)){
						minerbootsmeta.setUnbreakable(true);
						minerbootsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					minerbootsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					minerbootsmeta.setLore(lore);
					minerboots.setItemMeta(minerbootsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(minerboots);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 2);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "feet");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					minerboots = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Miner Boots to " + target.getName());
					inventory.addItem(minerboots);
				}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			//start of nether
			if (args[1].equals(armors.get(20))){
                // Nether helmet: a player head rather than a leather helmet, given 3 armor through
                // NBT so it protects while worn on the head.
                if (sender.hasPermission("morearmors.givearmor.nether.helmet")){
					// Nether Helmet
					
					ItemStack netherhelmet = new ItemStack(Material.PLAYER_HEAD, 1);
					// PLAYER_HEAD items carry SkullMeta, which has no dye colour; the look comes
					// from the owner set below.
					SkullMeta netherhelmetmeta = (SkullMeta) netherhelmet.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					netherhelmetmeta.setDisplayName(ChatColor.DARK_PURPLE + "Nether Helmet");
					// Uses the MHF_Blaze profile for the head's skin, the same one as the nether
					// crown.
					netherhelmetmeta.setOwner("MHF_Blaze");
					
					lore.add(ChatColor.GOLD + "Item Ability: Bane of the Nether");
					lore.add(ChatColor.GRAY + "+10% damage against Magma Cubes,");
					lore.add(ChatColor.GRAY + "Zombie Pigmen, Ghasts, Blazes, and");
					lore.add(ChatColor.GRAY + "Wither Skeletons.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Nether King");
					lore.add(ChatColor.GRAY + "Gives Fire Resistance while");
					lore.add(ChatColor.GRAY + "in the Nether.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Increases max health by 20");
					lore.add(ChatColor.GRAY + "in the Nether.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Deal +100% damage in the");
					lore.add(ChatColor.GRAY + "Nether.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					//Unbreakable if enabled in config
					if (config.get("NetherArmor.Unbreakable").equals(true)){
						netherhelmetmeta.setUnbreakable(true);
						netherhelmetmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					netherhelmetmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					netherhelmetmeta.setLore(lore);
					netherhelmet.setItemMeta(netherhelmetmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(netherhelmet);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					// A head has no armor value of its own, so this modifier supplies all 3
					// points.
					armor.setDouble("Amount", 3);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "head");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					netherhelmet = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Nether Helmet to " + target.getName());
					inventory.addItem(netherhelmet);
			}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(21))){
                // Nether chestplate: orange leather with 8 armor on the chest slot.
                if (sender.hasPermission("morearmors.givearmor.nether.chestplate")){
					// Nether Chestplate
					
					ItemStack netherchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
					LeatherArmorMeta netherchestplatemeta = (LeatherArmorMeta) netherchestplate.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					netherchestplatemeta.setDisplayName(ChatColor.DARK_PURPLE + "Nether Chestplate");
					// Color.ORANGE marks the nether set.
					netherchestplatemeta.setColor(Color.ORANGE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Bane of the Nether");
					lore.add(ChatColor.GRAY + "+10% damage against Magma Cubes,");
					lore.add(ChatColor.GRAY + "Zombie Pigmen, Ghasts, Blazes, and");
					lore.add(ChatColor.GRAY + "Wither Skeletons.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Nether King");
					lore.add(ChatColor.GRAY + "Gives Fire Resistance while");
					lore.add(ChatColor.GRAY + "in the Nether.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Increases max health by 20");
					lore.add(ChatColor.GRAY + "in the Nether.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Deal +100% damage in the");
					lore.add(ChatColor.GRAY + "Nether.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					
					//Unbreakable if enabled in config
					if (config.get("NetherArmor.Unbreakable").equals(true)){
						netherchestplatemeta.setUnbreakable(true);
						netherchestplatemeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					netherchestplatemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					netherchestplatemeta.setLore(lore);
					netherchestplate.setItemMeta(netherchestplatemeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(netherchestplate);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 8);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "chest");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					netherchestplate = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Nether Chestplate to " + target.getName());
					inventory.addItem(netherchestplate);
                }
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(22))){
				// Nether leggings: orange leather with 6 armor on the legs slot.
				if (sender.hasPermission("morearmors.givearmor.nether.leggings")){
					// Nether Leggings
					
					ItemStack netherleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
					LeatherArmorMeta netherleggingsmeta = (LeatherArmorMeta) netherleggings.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					netherleggingsmeta.setDisplayName(ChatColor.DARK_PURPLE + "Nether Leggings");
					netherleggingsmeta.setColor(Color.ORANGE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Bane of the Nether");
					lore.add(ChatColor.GRAY + "+10% damage against Magma Cubes,");
					lore.add(ChatColor.GRAY + "Zombie Pigmen, Ghasts, Blazes, and");
					lore.add(ChatColor.GRAY + "Wither Skeletons.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Nether King");
					lore.add(ChatColor.GRAY + "Gives Fire Resistance while");
					lore.add(ChatColor.GRAY + "in the Nether.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Increases max health by 20");
					lore.add(ChatColor.GRAY + "in the Nether.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Deal +100% damage in the");
					lore.add(ChatColor.GRAY + "Nether.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					
					//Unbreakable if enabled in config
					if (config.get("NetherArmor.Unbreakable").equals(true)){
						netherleggingsmeta.setUnbreakable(true);
						netherleggingsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					netherleggingsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					netherleggingsmeta.setLore(lore);
					netherleggings.setItemMeta(netherleggingsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(netherleggings);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 6);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "legs");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					netherleggings = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Nether Leggings to " + target.getName());
					inventory.addItem(netherleggings);
				}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(23))){
				// Nether boots: 3 armor on the feet slot; the nether set totals 3+8+6+3 = 20
				// armor.
				if (sender.hasPermission("morearmors.givearmor.nether.boots")){
					// Nether Boots
					
					ItemStack netherboots = new ItemStack(Material.LEATHER_BOOTS, 1);
					LeatherArmorMeta netherbootsmeta = (LeatherArmorMeta) netherboots.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					netherbootsmeta.setDisplayName(ChatColor.DARK_PURPLE + "Nether Boots");
					netherbootsmeta.setColor(Color.ORANGE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Bane of the Nether");
					lore.add(ChatColor.GRAY + "+10% damage against Magma Cubes,");
					lore.add(ChatColor.GRAY + "Zombie Pigmen, Ghasts, Blazes, and");
					lore.add(ChatColor.GRAY + "Wither Skeletons.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: Nether King");
					lore.add(ChatColor.GRAY + "Gives Fire Resistance while");
					lore.add(ChatColor.GRAY + "in the Nether.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Increases max health by 20");
					lore.add(ChatColor.GRAY + "in the Nether.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Deal +100% damage in the");
					lore.add(ChatColor.GRAY + "Nether.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					
					//Unbreakable if enabled in config
					if (config.get("NetherArmor.Unbreakable").equals(true)){
						netherbootsmeta.setUnbreakable(true);
						netherbootsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					netherbootsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					netherbootsmeta.setLore(lore);
					netherboots.setItemMeta(netherbootsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(netherboots);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 3);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "feet");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					netherboots = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 Nether Boots to " + target.getName());
					inventory.addItem(netherboots);
				}
		        else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			//start of end
			if (args[1].equals(armors.get(24))){
				// End helmet: a player head with the MHF_Enderman skin and 3 armor on the head
				// slot.
				if (sender.hasPermission("morearmors.givearmor.end.helmet")){
					// End Helmet
					
					ItemStack endhelmet = new ItemStack(Material.PLAYER_HEAD, 1);
					SkullMeta endhelmetmeta = (SkullMeta) endhelmet.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					endhelmetmeta.setDisplayName(ChatColor.DARK_PURPLE + "End Helmet");
					// The owner is set after the name; both stay on the meta until setItemMeta
					// applies them together.
					endhelmetmeta.setOwner("MHF_Enderman");
					
					lore.add(ChatColor.GOLD + "Item Ability: Bane of the End");
					lore.add(ChatColor.GRAY + "+10% damage against Endermen,");
					lore.add(ChatColor.GRAY + "Endermites, and Ender Dragons.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: End King");
					lore.add(ChatColor.GRAY + "Right click while sneaking to");
					lore.add(ChatColor.GRAY + "teleport in the End.");
					lore.add(ChatColor.GRAY + "(Must be holding an item)");
					lore.add(ChatColor.GRAY + "Cooldown: " + ChatColor.GREEN + "3 seconds");
					lore.add("");
					lore.add(ChatColor.GRAY + "Increases max health by 20");
					lore.add(ChatColor.GRAY + "in the End.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Deal +100% damage in the");
					lore.add(ChatColor.GRAY + "End.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					//Unbreakable if enabled in config
					if (config.get("EndArmor.Unbreakable").equals(true)){
						endhelmetmeta.setUnbreakable(true);
						endhelmetmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					endhelmetmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					endhelmetmeta.setLore(lore);
					endhelmet.setItemMeta(endhelmetmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(endhelmet);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 3);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "head");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					endhelmet = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 End Helmet to " + target.getName());
					inventory.addItem(endhelmet);
				}
                else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(25))){
				// End chestplate: purple leather with 8 armor on the chest slot.
				if (sender.hasPermission("morearmors.givearmor.end.chestplate")){
					// End Chestplate
					
					ItemStack endchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
					LeatherArmorMeta endchestplatemeta = (LeatherArmorMeta) endchestplate.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					endchestplatemeta.setDisplayName(ChatColor.DARK_PURPLE + "End Chestplate");
					// Color.PURPLE marks the end set.
					endchestplatemeta.setColor(Color.PURPLE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Bane of the End");
					lore.add(ChatColor.GRAY + "+10% damage against Endermen,");
					lore.add(ChatColor.GRAY + "Endermites, and Ender Dragons.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: End King");
					lore.add(ChatColor.GRAY + "Right click while sneaking to");
					lore.add(ChatColor.GRAY + "teleport in the End.");
					lore.add(ChatColor.GRAY + "(Must be holding an item)");
					lore.add(ChatColor.GRAY + "Cooldown: " + ChatColor.GREEN + "3 seconds");
					lore.add("");
					lore.add(ChatColor.GRAY + "Increases max health by 20");
					lore.add(ChatColor.GRAY + "in the End.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Deal +100% damage in the");
					lore.add(ChatColor.GRAY + "End.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					//Unbreakable if enabled in config
					if (config.get("EndArmor.Unbreakable").equals(true)){
						endchestplatemeta.setUnbreakable(true);
						endchestplatemeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					endchestplatemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					endchestplatemeta.setLore(lore);
					endchestplate.setItemMeta(endchestplatemeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(endchestplate);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 8);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "chest");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					endchestplate = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 End Chestplate to " + target.getName());
					inventory.addItem(endchestplate);
				}
		        else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(26))){
				// End leggings: purple leather with 6 armor on the legs slot.
				if (sender.hasPermission("morearmors.givearmor.end.leggings")){
					// End Leggings
					
					ItemStack endleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
					LeatherArmorMeta endleggingsmeta = (LeatherArmorMeta) endleggings.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					endleggingsmeta.setDisplayName(ChatColor.DARK_PURPLE + "End Leggings");
					endleggingsmeta.setColor(Color.PURPLE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Bane of the End");
					lore.add(ChatColor.GRAY + "+10% damage against Endermen,");
					lore.add(ChatColor.GRAY + "Endermites, and Ender Dragons.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: End King");
					lore.add(ChatColor.GRAY + "Right click while sneaking to");
					lore.add(ChatColor.GRAY + "teleport in the End.");
					lore.add(ChatColor.GRAY + "(Must be holding an item)");
					lore.add(ChatColor.GRAY + "Cooldown: " + ChatColor.GREEN + "3 seconds");
					lore.add("");
					lore.add(ChatColor.GRAY + "Increases max health by 20");
					lore.add(ChatColor.GRAY + "in the End.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Deal +100% damage in the");
					lore.add(ChatColor.GRAY + "End.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					//Unbreakable if enabled in config
					if (config.get("EndArmor.Unbreakable").equals(true)){
						endleggingsmeta.setUnbreakable(true);
						endleggingsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					endleggingsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					endleggingsmeta.setLore(lore);
					endleggings.setItemMeta(endleggingsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(endleggings);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 6);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "legs");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					endleggings = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 End Leggings to " + target.getName());
					inventory.addItem(endleggings);
				}
		        else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			if (args[1].equals(armors.get(27))){
				// End boots: 3 armor on the feet slot; like the nether set, 20 armor across the
				// four pieces.
				if (sender.hasPermission("morearmors.givearmor.end.boots")){
					// End Boots
					
					ItemStack endboots = new ItemStack(Material.LEATHER_BOOTS, 1);
					LeatherArmorMeta endbootsmeta = (LeatherArmorMeta) endboots.getItemMeta();
					ArrayList<String> lore = new ArrayList();
					
					
					endbootsmeta.setDisplayName(ChatColor.DARK_PURPLE + "End Boots");
					endbootsmeta.setColor(Color.PURPLE);
					
					lore.add(ChatColor.GOLD + "Item Ability: Bane of the End");
					lore.add(ChatColor.GRAY + "+10% damage against Endermen,");
					lore.add(ChatColor.GRAY + "Endermites, and Ender Dragons.");
					lore.add("");
					lore.add(ChatColor.GOLD + "Full Set Bonus: End King");
					lore.add(ChatColor.GRAY + "Right click while sneaking to");
					lore.add(ChatColor.GRAY + "teleport in the End.");
					lore.add(ChatColor.GRAY + "(Must be holding an item)");
					lore.add(ChatColor.GRAY + "Cooldown: " + ChatColor.GREEN + "3 seconds");
					lore.add("");
					lore.add(ChatColor.GRAY + "Increases max health by 20");
					lore.add(ChatColor.GRAY + "in the End.");
					lore.add("");
					lore.add(ChatColor.GRAY + "Deal +100% damage in the");
					lore.add(ChatColor.GRAY + "End.");
					lore.add("");
					lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
					
					//Unbreakable if enabled in config
					if (config.get("EndArmor.Unbreakable").equals(true)){
						endbootsmeta.setUnbreakable(true);
						endbootsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
					}
					
					endbootsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
					
					endbootsmeta.setLore(lore);
					endboots.setItemMeta(endbootsmeta);
					net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(endboots);
					NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
					NBTTagList modifiers = new NBTTagList();
					NBTTagCompound armor = new NBTTagCompound();
					UUID uuidarmor = UUID.randomUUID();
					armor.setString("AttributeName", "generic.armor");
					armor.setString("Name", "generic.armor");
					armor.setDouble("Amount", 3);
					armor.setInt("Operation", 0);
					armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
					armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
					armor.setString("Slot", "feet");
					modifiers.add(armor);
					compound.set("AttributeModifiers", modifiers);
					nmsStack.setTag(compound);
					endboots = CraftItemStack.asBukkitCopy(nmsStack);
					sender.sendMessage("Gave 1 End Boots to " + target.getName());
					inventory.addItem(endboots);
				}
		        else{
					sender.sendMessage(ChatColor.RED + "You do not have permission to run this command!");
				}
			}
			
			
			// Closes the two-argument branch for every armor name, whether given, refused or
			// unknown.
			return(true);
		}
		//start of emerald armor
		else {
			// Reached with three or more arguments. As in the compacted branch, only the presence
			// of a digit is tested; 'lots' is refused here, while '50x' passes and is left for
			// parseInt.
			if (args[2].replaceAll("\\D+","").equals("")){//if the third argument is not a number
				sender.sendMessage(ChatColor.RED + args[2] + " is not a valid amount!");
				return(true);
			}
			else{
				// Only the four emerald names, written out here rather than read from ArmorList,
				// accept a count; any other name, valid armor or not, gets the refusal in the else
				// below.
				if (args[1].equals("emerald_helmet")||args[1].equals("emerald_chestplate")||args[1].equals("emerald_leggings")||args[1].equals("emerald_boots")){
			    	int emeraldcount;
			    	// '50x' fails here and is refused. Negative numbers parse, so the count can be
			    	// below zero.
			    	try { emeraldcount = Integer.parseInt(args[2]); }
			    	catch (NumberFormatException e) { sender.sendMessage(ChatColor.RED + args[2] + " is not a valid amount!"); return(true); }
			    	//Emerald Helmet
			    	if (args[1].equals("emerald_helmet")){
                        // Same lime helmet as the two-argument builder, plus a max health modifier
                        // derived from the count.
                        if (sender.hasPermission("morearmors.givearmor.emerald.helmet")){
			    		ItemStack emeraldhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
						LeatherArmorMeta emeraldhelmetmeta = (LeatherArmorMeta) emeraldhelmet.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						emeraldhelmetmeta.setDisplayName(ChatColor.DARK_PURPLE + "Emerald Helmet");
						emeraldhelmetmeta.setColor(Color.LIME);
						
						lore.add(ChatColor.GOLD + "Item Ability: Emerald Blood");
					    lore.add(ChatColor.GRAY + "Every 50 emeralds mined will increase");
						lore.add(ChatColor.GRAY + "your max health by 2.");
						// The parsed count is printed into the lore, e.g. 'Emeralds: 120'.
						lore.add(ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + emeraldcount);
						lore.add(ChatColor.DARK_GRAY + "Max 10 health per armor piece.");
						lore.add("");
						lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
						
						//Unbreakable if enabled in config
						if (config.get("EmeraldArmor.Unbreakable").equals(true)){
							emeraldhelmetmeta.setUnbreakable(true);
							emeraldhelmetmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
						}
						
					    emeraldhelmetmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
						
						emeraldhelmetmeta.setLore(lore);
						emeraldhelmet.setItemMeta(emeraldhelmetmeta);
						
						// One step of health for each full 50 emeralds, capped at 5 steps.
						// Examples: 49 gives 0, 120 gives 2, 275 gives 5, and 1000 gives 20 before
						// the cap brings it down to 5.
						int healthgain;
						// Integer division truncates toward zero, so -60 gives -1, which passes
						// this test and is kept.
						if (emeraldcount / 50 <= 5) {
							healthgain = emeraldcount / 50;
						}
						else {
							healthgain = 5;
						}
						
						// The meta was applied above, so the copy made here already carries the
						// emerald count in its lore.
						net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(emeraldhelmet);
						NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
						NBTTagList modifiers = new NBTTagList();
						NBTTagCompound armor = new NBTTagCompound();
						NBTTagCompound maxhealth = new NBTTagCompound();
						UUID uuidhealth = UUID.randomUUID();
						UUID uuidarmor = UUID.randomUUID();
						maxhealth.setString("AttributeName", "generic.maxHealth");
						maxhealth.setString("Name", "generic.maxHealth");
						// Each step is worth 2 max health, so the cap of 5 steps gives 10 per
						// piece, matching the 'Max 10 health' lore line; 120 emeralds give 2 × 2 =
						// 4.
						maxhealth.setDouble("Amount", healthgain*2);
						maxhealth.setInt("Operation", 0);
						maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
						maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
						maxhealth.setString("Slot", "head");
						armor.setString("AttributeName", "generic.armor");
						armor.setString("Name", "generic.armor");
						armor.setDouble("Amount", 3);
						armor.setInt("Operation", 0);
						armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
						armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
						armor.setString("Slot", "head");
						// Armor goes into the list before health here, the reverse of the titan
						// builders; both end up on the same piece.
						modifiers.add(armor);
						modifiers.add(maxhealth);
						compound.set("AttributeModifiers", modifiers);
						nmsStack.setTag(compound);
						emeraldhelmet = CraftItemStack.asBukkitCopy(nmsStack);
						// The inventory is fetched only now, after the item is fully built.
						Inventory inventory = target.getInventory();
						sender.sendMessage("Gave 1 Emerald Helmet to " + target.getName());
						inventory.addItem(emeraldhelmet);
						// Returns inside the permission block; a sender without the node skips it
						// and reaches the shared return after the fourth builder.
						return(true);
                        }
					}
			    	//Emerald Chestplate
			    	if (args[1].equals("emerald_chestplate")){
                        // Emerald chestplate with a count: 8 armor plus the derived health, both
                        // on the chest slot.
                        if (sender.hasPermission("morearmors.givearmor.emerald.chestplate")){
			    		ItemStack emeraldchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
						LeatherArmorMeta emeraldchestplatemeta = (LeatherArmorMeta) emeraldchestplate.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						emeraldchestplatemeta.setDisplayName(ChatColor.DARK_PURPLE + "Emerald Chestplate");
						emeraldchestplatemeta.setColor(Color.LIME);
						
						lore.add(ChatColor.GOLD + "Item Ability: Emerald Blood");
					    lore.add(ChatColor.GRAY + "Every 50 emerald ores mined will increase");
						lore.add(ChatColor.GRAY + "your max health by 2.");
						lore.add(ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + emeraldcount);
						lore.add(ChatColor.DARK_GRAY + "Max 10 health per armor piece.");
						lore.add("");
						lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
						
						//Unbreakable if enabled in config
						if (config.get("EmeraldArmor.Unbreakable").equals(true)){
							emeraldchestplatemeta.setUnbreakable(true);
							emeraldchestplatemeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
						}
						
						emeraldchestplatemeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
						
						emeraldchestplatemeta.setLore(lore);
						emeraldchestplate.setItemMeta(emeraldchestplatemeta);
						
						int healthgain;
						// Same capped division as the helmet: 300 emeralds give 6, cut to 5, so 10
						// health.
						if (emeraldcount / 50 <= 5) {
							healthgain = emeraldcount / 50;
						}
						else {
							healthgain = 5;
						}
						
						net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(emeraldchestplate);
						NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
						NBTTagList modifiers = new NBTTagList();
						NBTTagCompound armor = new NBTTagCompound();
						NBTTagCompound maxhealth = new NBTTagCompound();
						UUID uuidhealth = UUID.randomUUID();
						UUID uuidarmor = UUID.randomUUID();
						maxhealth.setString("AttributeName", "generic.maxHealth");
						maxhealth.setString("Name", "generic.maxHealth");
						maxhealth.setDouble("Amount", healthgain*2);
						maxhealth.setInt("Operation", 0);
						maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
						maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
						maxhealth.setString("Slot", "chest");
						armor.setString("AttributeName", "generic.armor");
						armor.setString("Name", "generic.armor");
						armor.setDouble("Amount", 8);
						armor.setInt("Operation", 0);
						armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
						armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
						armor.setString("Slot", "chest");
						modifiers.add(armor);
						modifiers.add(maxhealth);
						compound.set("AttributeModifiers", modifiers);
						nmsStack.setTag(compound);
						emeraldchestplate = CraftItemStack.asBukkitCopy(nmsStack);
						Inventory inventory = target.getInventory();
						sender.sendMessage("Gave 1 Emerald Chestplate to " + target.getName());
						inventory.addItem(emeraldchestplate);
						return(true);
                        }
			    	}
			    	//Emerald Leggings
			    	if (args[1].equals("emerald_leggings")){
                        // Emerald leggings with a count: 6 armor plus the derived health on the
                        // legs slot.
                        if (sender.hasPermission("morearmors.givearmor.emerald.leggings")){
			    		ItemStack emeraldleggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
						LeatherArmorMeta emeraldleggingsmeta = (LeatherArmorMeta) emeraldleggings.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						emeraldleggingsmeta.setDisplayName(ChatColor.DARK_PURPLE + "Emerald Leggings");
						emeraldleggingsmeta.setColor(Color.LIME);
						
						lore.add(ChatColor.GOLD + "Item Ability: Emerald Blood");
					    lore.add(ChatColor.GRAY + "Every 50 emerald ores mined will increase");
						lore.add(ChatColor.GRAY + "your max health by 2.");
						lore.add(ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + emeraldcount);
						lore.add(ChatColor.DARK_GRAY + "Max 10 health per armor piece.");
						lore.add("");
						lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
						
						//Unbreakable if enabled in config
						if (config.get("EmeraldArmor.Unbreakable").equals(true)){
							emeraldleggingsmeta.setUnbreakable(true);
							emeraldleggingsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
						}
						
						emeraldleggingsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
						
						emeraldleggingsmeta.setLore(lore);
						emeraldleggings.setItemMeta(emeraldleggingsmeta);
						
						int healthgain;
						if (emeraldcount / 50 <= 5) {
							healthgain = emeraldcount / 50;
						}
						else {
							healthgain = 5;
						}
						
						net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(emeraldleggings);
						NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
						NBTTagList modifiers = new NBTTagList();
						NBTTagCompound armor = new NBTTagCompound();
						NBTTagCompound maxhealth = new NBTTagCompound();
						UUID uuidhealth = UUID.randomUUID();
						UUID uuidarmor = UUID.randomUUID();
						maxhealth.setString("AttributeName", "generic.maxHealth");
						maxhealth.setString("Name", "generic.maxHealth");
						maxhealth.setDouble("Amount", healthgain*2);
						maxhealth.setInt("Operation", 0);
						maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
						maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
						maxhealth.setString("Slot", "legs");
						armor.setString("AttributeName", "generic.armor");
						armor.setString("Name", "generic.armor");
						armor.setDouble("Amount", 6);
						armor.setInt("Operation", 0);
						armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
						armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
						armor.setString("Slot", "legs");
						modifiers.add(armor);
						modifiers.add(maxhealth);
						compound.set("AttributeModifiers", modifiers);
						nmsStack.setTag(compound);
						emeraldleggings = CraftItemStack.asBukkitCopy(nmsStack);
						Inventory inventory = target.getInventory();
						sender.sendMessage("Gave 1 Emerald Leggings to " + target.getName());
						inventory.addItem(emeraldleggings);
						return(true);
                        }
			    	}
			    	//Emerald Boots
			    	if (args[1].equals("emerald_boots")){
                        // Emerald boots with a count: 3 armor plus the derived health on the feet
                        // slot. A full set at the cap adds 4 × 10 = 40 max health.
                        if (sender.hasPermission("morearmors.givearmor.emerald.boots")){
			    		ItemStack emeraldboots = new ItemStack(Material.LEATHER_BOOTS, 1);
						LeatherArmorMeta emeraldbootsmeta = (LeatherArmorMeta) emeraldboots.getItemMeta();
						ArrayList<String> lore = new ArrayList();
						
						emeraldbootsmeta.setDisplayName(ChatColor.DARK_PURPLE + "Emerald Boots");
						emeraldbootsmeta.setColor(Color.LIME);
						
						lore.add(ChatColor.GOLD + "Item Ability: Emerald Blood");
					    lore.add(ChatColor.GRAY + "Every 50 emerald ores mined will increase");
						lore.add(ChatColor.GRAY + "your max health by 2.");
						lore.add(ChatColor.GRAY + "Emeralds: " + ChatColor.GREEN + emeraldcount);
						lore.add(ChatColor.DARK_GRAY + "Max 10 health per armor piece.");
						lore.add("");
						lore.add(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "EPIC");
						
						//Unbreakable if enabled in config
						if (config.get("EmeraldArmor.Unbreakable").equals(true)){
							emeraldbootsmeta.setUnbreakable(true);
							emeraldbootsmeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
						}
						
						emeraldbootsmeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
						
						emeraldbootsmeta.setLore(lore);
						emeraldboots.setItemMeta(emeraldbootsmeta);
						
						int healthgain;
						if (emeraldcount / 50 <= 5) {
							healthgain = emeraldcount / 50;
						}
						else {
							healthgain = 5;
						}
						
						net.minecraft.server.v1_14_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(emeraldboots);
						NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();
						NBTTagList modifiers = new NBTTagList();
						NBTTagCompound armor = new NBTTagCompound();
						NBTTagCompound maxhealth = new NBTTagCompound();
						UUID uuidhealth = UUID.randomUUID();
						UUID uuidarmor = UUID.randomUUID();
						maxhealth.setString("AttributeName", "generic.maxHealth");
						maxhealth.setString("Name", "generic.maxHealth");
						maxhealth.setDouble("Amount", healthgain*2);
						maxhealth.setInt("Operation", 0);
						maxhealth.setFloat("UUIDLeast", uuidhealth.getLeastSignificantBits());
						maxhealth.setFloat("UUIDMost", uuidhealth.getMostSignificantBits());
						maxhealth.setString("Slot", "feet");
						armor.setString("AttributeName", "generic.armor");
						armor.setString("Name", "generic.armor");
						armor.setDouble("Amount", 3);
						armor.setInt("Operation", 0);
						armor.setFloat("UUIDLeast", uuidarmor.getLeastSignificantBits());
						armor.setFloat("UUIDMost", uuidarmor.getMostSignificantBits());
						armor.setString("Slot", "feet");
						modifiers.add(armor);
						modifiers.add(maxhealth);
						compound.set("AttributeModifiers", modifiers);
						nmsStack.setTag(compound);
						emeraldboots = CraftItemStack.asBukkitCopy(nmsStack);
						Inventory inventory = target.getInventory();
						sender.sendMessage("Gave 1 Emerald Boots to " + target.getName());
						inventory.addItem(emeraldboots);
						return(true);
                        }
					}
					
					// Reached when the name is an emerald piece but the sender lacks its node,
					// since each builder returns only after giving the item.
					return(true);
				}// end emerald boolean
				else{
					// Any non-emerald name given with a third argument ends here, whether or not
					// it names a real armor piece.
					sender.sendMessage(ChatColor.RED + args[1] + " cannot have an emerald amount!");
					return(true);
				}
			}
		}
	}
		// Reached only when the command name is neither givecompacteditem nor givearmor; nothing
		// is done and the call still reports success.
		return(true);
	}
}
