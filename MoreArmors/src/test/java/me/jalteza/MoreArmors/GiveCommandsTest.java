/*
 * Drives the two give commands end to end through a console. Each test starts from a fresh server
 * folder with one joined player, types commands, and compares the printed inventory lines and
 * messages. Expected strings carry the § colour codes, such as §f for white, §9 for blue and §l
 * for bold.
 */
package me.jalteza.MoreArmors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GiveCommandsTest {
	@TempDir
	File root;
	StandInConsole console;
	
	@BeforeEach
	void start() throws Exception {
		// Each test gets a new console rooted in the JUnit temporary directory, so no config or
		// inventory carries over between tests.
		console = new StandInConsole(root);
		console.type("join Steve");
	}
	
	@Test
	void givesCompactedItemsWithNameLoreGlowAndAmount() throws Exception {
		assertTrue(new File(root, "plugins/MoreArmors/config.yml").isFile());
		// The compacted cobblestone lands in slot 0 and the three crowns in slot 1; the optional
		// count sets the stack amount.
		String inv = console.type("givecompacteditem Steve compacted_cobblestone", "givecompacteditem Steve nether_crown 3", "inv Steve");
		assertEquals("1 COBBLESTONE name \"§fCompacted Cobblestone\" lore [, §f§lCOMMON] enchantments {MENDING=1} flags [HIDE_ENCHANTS]", StandInConsole.slot(inv, "slot 0"));
		assertEquals("3 PLAYER_HEAD name \"§9Nether Crown\" lore [, §9§lRARE] skull owner MHF_Blaze", StandInConsole.slot(inv, "slot 1"));
	}
	
	@Test
	void givesArmorPiecesWithTheirModifiers() throws Exception {
		String inv = console.type("givearmor Steve titan_helmet", "givearmor Steve speedster_boots", "inv Steve");
		assertTrue(StandInConsole.slot(inv, "slot 0").startsWith("1 IRON_HELMET name \"§aTitan Helmet\""));
		// The Titan helmet carries a maxHealth modifier and an armor modifier, each 2.0, on the
		// head slot.
		assertEquals("2.0", StandInConsole.modifier(inv, "maxHealth", "head"));
		assertEquals("2.0", StandInConsole.modifier(inv, "armor", "head"));
		assertTrue(StandInConsole.slot(inv, "slot 1").contains("unbreakable colour #FFFFFF"));
		assertEquals("0.04", StandInConsole.modifier(inv, "movementSpeed", "feet"));
		assertEquals("2.0", StandInConsole.modifier(inv, "armor", "feet"));
	}
	
	@Test
	void emeraldCountGoesIntoLoreAndHealth() throws Exception {
		String inv = console.type("givearmor Steve emerald_helmet 175", "inv Steve");
		// The trailing 175 is the emerald count: it appears in the lore and gives maxHealth 6.0 on
		// the head, where a piece at 50 in SetBonusesTest shows 2.0.
		assertTrue(StandInConsole.slot(inv, "slot 0").contains("§7Emeralds: §a175"));
		assertEquals("6.0", StandInConsole.modifier(inv, "maxHealth", "head"));
		assertEquals("3.0", StandInConsole.modifier(inv, "armor", "head"));
	}
	
	@Test
	void errorPathsPrintTheExecutorsMessages() throws Exception {
		// Each bad input prints a single red line: too few arguments, an offline player, an
		// unknown item, an emerald count on a non-emerald piece, and a non-numeric amount.
		assertEquals("§c/givearmor <player> <item> [<emerald_count>]\n", console.type("givearmor Steve"));
		assertEquals("§c/givecompacteditem <player> <item> [<count>]\n", console.type("givecompacteditem"));
		assertEquals("§cAlex is not online or doesn't exist!\n", console.type("givearmor Alex titan_helmet"));
		assertEquals("§cgold_helmet is not a valid armor piece!\n", console.type("givearmor Steve gold_helmet"));
		assertEquals("§cdirt is not a valid item!\n", console.type("givecompacteditem Steve dirt"));
		assertEquals("§ctitan_helmet cannot have an emerald amount!\n", console.type("givearmor Steve titan_helmet 5"));
		assertEquals("§cabc is not a valid amount!\n", console.type("givecompacteditem Steve compacted_cobblestone abc"));
		console.type("join Alex");
		// Without op, the refusal is sent to the player, and the first inv line still shows max
		// health 20.0.
		assertEquals("[to Alex] §cYou do not have permission to run this command!\n", console.type("as Alex givearmor Alex titan_helmet"));
		assertEquals("[inv Alex] max health 20.0\n", console.type("inv Alex").split("(?<=\n)")[0]);
		// Once op is granted, the same command succeeds and reports the amount and the plain item
		// name.
		console.type("op Alex");
		assertEquals("[to Alex] Gave 1 Titan Helmet to Alex\n", console.type("as Alex givearmor Alex titan_helmet"));
	}
}
