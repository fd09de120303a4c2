/*
 * Checks the set bonuses and item guards by driving one player through the console. The player
 * wears, kills, mines, gets hurt, hits, shoots, changes world, waits ticks, smelts, places and
 * dispenses, and each test then reads the printed inventory, effects, damage and messages. Pieces
 * are given into numbered inventory slots, and wear, hold, smelt and dispense name those slots, so
 * the order of the give lines decides which slot holds what.
 */
package me.jalteza.MoreArmors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The set bonuses, as the listeners give them for what a player does at the console. */
class SetBonusesTest {
	@TempDir
	File root;
	StandInConsole console;
	
	@BeforeEach
	void start() throws Exception {
		console = new StandInConsole(root);
		console.type("join Steve");
	}
	
	/** Gives the four pieces of a set into slots 0 to 3 and wears the first count of them. */
	void wear(String set, int count) throws Exception {
		// The pieces go into slots 0 to 3 in helmet, chestplate, leggings, boots order, so a count
		// of 3 leaves the boots unworn.
		for (String piece : new String[] {"helmet", "chestplate", "leggings", "boots"}) {
			console.type("givearmor Steve " + set + "_" + piece);
		}
		for (int slot = 0; slot < count; slot++) {
			console.type("wear Steve " + slot);
		}
	}
	
	@Test
	void titanSetGivesResistanceAfterAKillOnlyWhenComplete() throws Exception {
		wear("titan", 3);
		// With three of the four Titan pieces worn, a kill gives no resistance; after the fourth,
		// the kill gives resistance at amplifier 0 for 199 ticks.
		assertFalse(console.type("kill Steve ZOMBIE 5", "inv Steve").contains("DAMAGE_RESISTANCE"));
		console.type("wear Steve 3");
		assertTrue(console.type("kill Steve ZOMBIE 5", "inv Steve").contains("effect DAMAGE_RESISTANCE amplifier 0 for 199 ticks"));
	}
	
	@Test
	void experienceSetDoublesKillAndMiningExperience() throws Exception {
		wear("experience", 4);
		// A zombie worth 5 drops 10, and stone worth 3 drops 6, so both are doubled.
		assertTrue(console.type("kill Steve ZOMBIE 5").contains("ZOMBIE dropped 10 exp"));
		assertTrue(console.type("break Steve STONE 3").contains("STONE drops 6 exp"));
	}
	
	@Test
	void minerSetGivesHasteOnMining() throws Exception {
		wear("miner", 4);
		// Haste II shows as amplifier 1 because amplifiers count from 0.
		assertTrue(console.type("break Steve STONE 0", "inv Steve").contains("effect FAST_DIGGING amplifier 1 for 99 ticks"));
	}
	
	@Test
	void speedsterSetGivesSpeedWhenHurt() throws Exception {
		wear("speedster", 4);
		// Taking 2 damage with the full set adds Speed at amplifier 1, which is Speed II.
		assertTrue(console.type("hurt Steve 2", "inv Steve").contains("effect SPEED amplifier 1 for 99 ticks"));
	}
	
	@Test
	void emeraldPiecesCountMinedOreUnlessSilkTouched() throws Exception {
		for (String piece : new String[] {"helmet", "chestplate", "leggings", "boots"}) {
			// Each piece starts at 49 emeralds, so one mined emerald ore must raise every worn
			// piece to 50.
			console.type("givearmor Steve emerald_" + piece + " 49");
		}
		console.type("wear Steve 0", "wear Steve 1", "wear Steve 2", "wear Steve 3");
		String inv = console.type("break Steve EMERALD_ORE 0", "inv Steve");
		for (String slot : new String[] {"head", "chest", "legs", "feet"}) {
			assertTrue(StandInConsole.slot(inv, slot).contains("§7Emeralds: §a50"), slot);
			assertEquals("2.0", StandInConsole.modifier(inv, "maxHealth", slot), slot);
		}
		// Armor values per slot stay 3, 8, 6 and 3 after the count changes.
		assertEquals("3.0", StandInConsole.modifier(inv, "armor", "head"));
		assertEquals("8.0", StandInConsole.modifier(inv, "armor", "chest"));
		assertEquals("6.0", StandInConsole.modifier(inv, "armor", "legs"));
		assertEquals("3.0", StandInConsole.modifier(inv, "armor", "feet"));
		console.type("give Steve DIAMOND_PICKAXE 1 SILK_TOUCH", "hold Steve 0");
		// Breaking with a Silk Touch pickaxe held must leave the inventory unchanged; the replace
		// removes the pickaxe's own line so the two outputs can be compared whole.
		assertEquals(inv, console.type("break Steve EMERALD_ORE 0", "inv Steve").replace("slot 0: 1 DIAMOND_PICKAXE enchantments {SILK_TOUCH=1}\n[inv Steve] ", ""));
	}
	
	@Test
	void netherSetGivesFireResistanceAndHealthInTheNether() throws Exception {
		console.type("world Steve world_nether");
		// In the Nether, three pieces give nothing; the fourth makes max health 40 and adds fire
		// resistance. Removing a piece or leaving the Nether takes both away again, and returning
		// restores them.
		wear("nether", 3);
		assertTrue(console.type("inv Steve").contains("max health 20.0"));
		String inv = console.type("wear Steve 3", "inv Steve");
		assertTrue(inv.contains("max health 40.0") && inv.contains("effect FIRE_RESISTANCE"));
		inv = console.type("unwear Steve chest", "inv Steve");
		assertTrue(inv.contains("max health 20.0") && !inv.contains("FIRE_RESISTANCE"));
		console.type("wear Steve 0");
		inv = console.type("world Steve world", "inv Steve");
		assertTrue(inv.contains("max health 20.0") && !inv.contains("FIRE_RESISTANCE"));
		inv = console.type("world Steve world_nether", "inv Steve");
		assertTrue(inv.contains("max health 40.0") && inv.contains("effect FIRE_RESISTANCE"));
	}
	
	@Test
	void netherSetOutsideTheNetherGivesNothing() throws Exception {
		wear("nether", 4);
		String inv = console.type("inv Steve");
		// Outside the Nether, the full set changes neither max health nor effects.
		assertTrue(inv.contains("max health 20.0") && !inv.contains("FIRE_RESISTANCE"));
	}
	
	@Test
	void endSetGivesHealthAndASneakingTeleportInTheEnd() throws Exception {
		wear("end", 4);
		console.type("sneak Steve on");
		// A sneaking right click outside the End plays no teleport sound.
		assertFalse(console.type("rightclick Steve air").contains("[sound Steve]"));
		console.type("world Steve world_the_end");
		// After arriving in the End, taking the helmet off and wearing it again shows max health
		// 40.0.
		assertTrue(console.type("unwear Steve head", "wear Steve 0", "inv Steve").contains("max health 40.0"));
		String teleported = console.type("rightclick Steve air");
		assertTrue(teleported.contains("[sound Steve] ENTITY_ENDERMAN_TELEPORT"));
		assertTrue(teleported.contains("now at world_the_end 0.0,66.0,20.0"));
		// An immediate second teleport is refused with the cooldown message. After 60 ticks, three
		// seconds at 20 ticks each, the next one moves from 0,66,20 to 0,68,40.
		assertTrue(console.type("rightclick Steve air").contains("[to Steve] §cYou must to wait 3 seconds between teleports!"));
		console.type("tick 60");
		assertTrue(console.type("rightclick Steve air").contains("now at world_the_end 0.0,68.0,40.0"));
		// Removing the leggings drops max health to 20, wearing them again restores 40, and
		// leaving the End drops it to 20.
		assertTrue(console.type("unwear Steve legs", "inv Steve").contains("max health 20.0"));
		console.type("wear Steve 0");
		assertTrue(console.type("inv Steve").contains("max health 40.0"));
		assertTrue(console.type("world Steve world", "inv Steve").contains("max health 20.0"));
	}
	
	@Test
	void netherAndEndPiecesRaiseDamageAgainstTheirMobs() throws Exception {
		wear("nether", 4);
		// Outside the Nether, the Nether set turns 10 into 14.0 against a blaze by melee or arrow,
		// which is 10 plus 40%; a zombie takes the plain 10.0. In the Nether the same hits deal
		// 24.0, which is 10 plus 140%.
		assertTrue(console.type("hit Steve BLAZE 10").contains("BLAZE took 14.0 damage"));
		assertTrue(console.type("shoot Steve BLAZE 10").contains("BLAZE took 14.0 damage"));
		assertTrue(console.type("hit Steve ZOMBIE 10").contains("ZOMBIE took 10.0 damage"));
		console.type("world Steve world_nether");
		assertTrue(console.type("hit Steve BLAZE 10").contains("BLAZE took 24.0 damage"));
		assertTrue(console.type("shoot Steve BLAZE 10").contains("BLAZE took 24.0 damage"));
		console.type("unwear Steve head", "unwear Steve chest", "unwear Steve legs", "unwear Steve feet");
		console.type("givearmor Steve end_helmet", "givearmor Steve end_chestplate", "givearmor Steve end_leggings", "givearmor Steve end_boots");
		// The End pieces are worn from slots 4 to 7, after the four Nether pieces that were taken
		// off.
		console.type("wear Steve 4", "wear Steve 5", "wear Steve 6", "wear Steve 7");
		assertTrue(console.type("hit Steve ENDERMAN 10").contains("ENDERMAN took 14.0 damage"));
		assertTrue(console.type("hit Steve SHULKER 10").contains("SHULKER took 14.0 damage"));
		// A shulker gets the raised damage from a melee hit but not from an arrow, while an
		// enderman in the End takes 24.0 from an arrow.
		assertTrue(console.type("shoot Steve SHULKER 10").contains("SHULKER took 10.0 damage"));
		console.type("world Steve world_the_end");
		assertTrue(console.type("shoot Steve ENDERMAN 10").contains("ENDERMAN took 24.0 damage"));
	}
	
	@Test
	void compactedEyeOfEnderCannotBeThrown() throws Exception {
		console.type("givecompacteditem Steve compacted_eye_of_ender", "give Steve ENDER_EYE");
		// Right clicking air with the compacted eye in slot 0 is cancelled, while holding the
		// plain eye in slot 1 and clicking a block is not.
		assertTrue(console.type("rightclick Steve air").contains("[rightclick Steve] cancelled"));
		assertTrue(console.type("hold Steve 1", "rightclick Steve block").contains("[rightclick Steve] not cancelled"));
	}
	
	@Test
	void compactedItemsAreNeitherSmeltedNorBurnt() throws Exception {
		console.type("givecompacteditem Steve compacted_cobblestone", "givecompacteditem Steve compacted_netherrack", "givecompacteditem Steve compacted_blaze_rod");
		console.type("give Steve COBBLESTONE", "give Steve COAL", "give Steve BLAZE_ROD");
		// Slots 0 to 2 hold the compacted cobblestone, netherrack and blaze rod, and slots 3 to 5
		// hold plain cobblestone, coal and a blaze rod. Compacted items are refused both as
		// smelted input and as fuel, while plain cobblestone burns with coal or with a plain blaze
		// rod.
		assertTrue(console.type("smelt Steve 0 4").contains("does not burn"));
		assertTrue(console.type("smelt Steve 1 4").contains("does not burn"));
		assertTrue(console.type("smelt Steve 3 2").contains("does not burn"));
		assertTrue(console.type("smelt Steve 3 4").contains("] burns"));
		assertTrue(console.type("smelt Steve 3 5").contains("] burns"));
	}
	
	@Test
	void compactedBlocksAndHeadsCannotBePlaced() throws Exception {
		String[] items = {"givecompacteditem Steve compacted_sugar_cane", "givecompacteditem Steve compacted_cobblestone", "givecompacteditem Steve compacted_netherrack",
				"givecompacteditem Steve compacted_end_stone", "givecompacteditem Steve nether_crown", "givearmor Steve nether_helmet", "givearmor Steve end_helmet"};
		for (int slot = 0; slot < items.length; slot++) {
			console.type(items[slot]);
			// Each compacted block or head goes into the next slot and is held; placing it must be
			// cancelled.
			assertTrue(console.type("hold Steve " + slot, "place Steve").contains("[place Steve] cancelled"), items[slot]);
		}
		console.type("give Steve COBBLESTONE 2");
		// Plain cobblestone held in slot 7 is placed, leaving one of the two.
		assertTrue(console.type("hold Steve 7", "place Steve").contains("placed COBBLESTONE"));
		assertTrue(console.type("inv Steve").contains("slot 7: 1 COBBLESTONE"));
	}
	
	@Test
	void dispensersKeepTitanEmeraldAndSpeedsterPieces() throws Exception {
		String[] kept = {"titan_boots", "speedster_helmet", "emerald_helmet", "emerald_chestplate", "emerald_leggings", "emerald_boots"};
		for (int slot = 0; slot < kept.length; slot++) {
			console.type("givearmor Steve " + kept[slot]);
			// Titan, Speedster and Emerald pieces stay in the dispenser, while Miner boots and a
			// plain iron helmet are dispensed.
			assertTrue(console.type("dispense Steve " + slot).contains("kept"), kept[slot]);
		}
		console.type("givearmor Steve miner_boots", "give Steve IRON_HELMET");
		assertTrue(console.type("dispense Steve 6").contains("dispensed"));
		assertTrue(console.type("dispense Steve 7").contains("dispensed"));
	}
}
