/*
 * Crafts the recipes that MoreArmorsMain registers at the console grid and checks both the result
 * and what stays in the inventory. The craft command takes nine inventory slots row by row, with -
 * for an empty cell and an optional trailing shift. Most tests pair a working craft with a near
 * miss, such as one item short per cell or plain items in place of compacted ones, that must give
 * no result.
 */
package me.jalteza.MoreArmors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The custom recipes that MoreArmorsMain registers, crafted at the console's crafting grid. */
class RecipesTest {
	@TempDir
	File root;
	StandInConsole console;
	
	@BeforeEach
	void start() throws Exception {
		console = new StandInConsole(root);
		console.type("join Steve");
	}
	
	/** Types the line count times. */
	void repeat(String line, int count) throws Exception {
		for (int i = 0; i < count; i++) {
			console.type(line);
		}
	}
	
	/** The crafted item as inv prints it, with its modifiers' random UUIDs left out. */
	static String withoutUuids(String item) {
		// Removes each UUIDLeast or UUIDMost entry, with its value up to the next comma or brace
		// and the comma after it, so pieces built at different times compare equal.
		return item.replaceAll("UUID(Least|Most):[^,}]*,", "");
	}
	
	@Test
	void nineOfAMaterialCompactOnlyWhenNotCompactedAlready() throws Exception {
		repeat("give Steve COBBLESTONE", 9);
		// Nine plain cobblestone match the compacting recipe, and the crafted item must print
		// exactly as the one the give command adds to slot 1.
		assertTrue(console.type("craft Steve 0 1 2 3 4 5 6 7 8").contains("crafted 1 COBBLESTONE"));
		String crafted = StandInConsole.slot(console.type("inv Steve"), "slot 0");
		console.type("givecompacteditem Steve compacted_cobblestone");
		assertEquals(crafted, StandInConsole.slot(console.type("inv Steve"), "slot 1"));
		// One crafted and eight given compacted cobblestone fill all nine cells, yet there is no
		// result, and all nine compacted items are still in the inventory.
		repeat("givecompacteditem Steve compacted_cobblestone", 7);
		assertTrue(console.type("craft Steve 0 1 2 3 4 5 6 7 8").contains("[craft Steve] no result"));
		assertEquals(9, console.type("inv Steve").split("Compacted Cobblestone").length - 1);
	}
	
	@Test
	void minerHelmetCostsThirtyTwoCompactedCobblestoneACell() throws Exception {
		// Five stacks of 40 compacted cobblestone in the helmet shape: the crafted helmet matches
		// a given Miner helmet apart from UUIDs, and each cell keeps 8, so the craft took 32 per
		// cell.
		repeat("givecompacteditem Steve compacted_cobblestone 40", 5);
		assertTrue(console.type("craft Steve 0 1 2 3 - 4 - - -").contains("crafted 1 LEATHER_HELMET"));
		String inv = console.type("givearmor Steve miner_helmet", "inv Steve");
		assertEquals(withoutUuids(StandInConsole.slot(inv, "slot 6")), withoutUuids(StandInConsole.slot(inv, "slot 0")));
		for (int slot = 1; slot <= 5; slot++) {
			assertTrue(StandInConsole.slot(inv, "slot " + slot).startsWith("8 COBBLESTONE name \"§fCompacted Cobblestone\""));
		}
		
		repeat("givecompacteditem Steve compacted_cobblestone 40", 4);
		// Four cells of 40 and one of 31 are one short, so no helmet is made.
		console.type("givecompacteditem Steve compacted_cobblestone 31");
		assertTrue(console.type("craft Steve 7 8 9 10 - 11 - - -").contains("no result"));
		// Plain cobblestone in full stacks doesn't satisfy the compacted cost either.
		repeat("give Steve COBBLESTONE 40", 5);
		assertTrue(console.type("craft Steve 12 13 14 15 - 16 - - -").contains("no result"));
		
		// A shift-click would take the 32 once and then one a cell for each further helmet.
		repeat("givecompacteditem Steve compacted_cobblestone 64", 5);
		// The shifted click shows the helmet as the result, but all five 64-stacks stay whole.
		assertTrue(console.type("craft Steve 17 18 19 20 - 21 - - - shift").contains("result 1 LEATHER_HELMET"));
		assertEquals(5, console.type("inv Steve").split("64 COBBLESTONE name").length - 1);
	}
	
	@Test
	void speedsterPiecesTakeOneCompactedSugarCaneACell() throws Exception {
		repeat("givecompacteditem Steve compacted_sugar_cane", 8);
		// The leggings shape AAA / A A / A A with one compacted sugar cane per cell gives
		// movementSpeed 0.04 and armor 5.0 on legs.
		String crafted = console.type("craft Steve 0 1 2 3 - 4 5 - 6");
		assertTrue(crafted.contains("crafted 1 LEATHER_LEGGINGS name \"§9Speedster Leggings\""));
		assertEquals("0.04", StandInConsole.modifier(crafted, "movementSpeed", "legs"));
		assertEquals("5.0", StandInConsole.modifier(crafted, "armor", "legs"));
		repeat("give Steve SUGAR_CANE", 4);
		// Sugar cane given plain doesn't bring this boots pattern to a result.
		assertTrue(console.type("craft Steve 1 - 2 3 - 4 - - -").contains("no result"));
	}
	
	@Test
	void netherCrownTakesEightCompactedBlazeRodsACell() throws Exception {
		// Five stacks of 8 compacted blaze rods in the crown shape are used up, leaving slot 1
		// empty after the crown takes slot 0.
		repeat("givecompacteditem Steve compacted_blaze_rod 8", 5);
		String crafted = console.type("craft Steve 0 1 2 3 - 4 - - -", "inv Steve");
		assertTrue(crafted.contains("crafted 1 PLAYER_HEAD name \"§9Nether Crown\" lore [, §9§lRARE] skull owner MHF_Blaze"));
		assertTrue(StandInConsole.slot(crafted, "slot 0").startsWith("1 PLAYER_HEAD"));
		assertNull(StandInConsole.slot(crafted, "slot 1"));
		// Seven per cell is one short, so no crown is made.
		repeat("givecompacteditem Steve compacted_blaze_rod 7", 5);
		assertTrue(console.type("craft Steve 1 2 3 4 - 5 - - -").contains("no result"));
	}
	
	@Test
	void netherPiecesNeedTheCrownOrAStarAndCompactedNetherrack() throws Exception {
		console.type("givecompacteditem Steve nether_crown");
		repeat("givecompacteditem Steve compacted_netherrack 32", 5);
		// The crown in slot 0 sits in the C cell of NNN / NCN; the 32-stacks of compacted
		// netherrack are used up, and the helmet gets armor 3.0 on head.
		String crafted = console.type("craft Steve 1 2 3 4 0 5 - - -", "inv Steve");
		assertTrue(crafted.contains("crafted 1 PLAYER_HEAD name \"§5Nether Helmet\""));
		assertEquals("3.0", StandInConsole.modifier(crafted, "armor", "head"));
		assertNull(StandInConsole.slot(crafted, "slot 1"));
		
		repeat("givecompacteditem Steve compacted_netherrack 32", 8);
		console.type("give Steve NETHER_STAR");
		// The Nether Star in slot 9 fills the S cell in the middle of the chestplate's top row.
		assertTrue(console.type("craft Steve 1 9 2 3 4 5 6 7 8").contains("crafted 1 LEATHER_CHESTPLATE name \"§5Nether Chestplate\""));
		
		repeat("givecompacteditem Steve compacted_netherrack 32", 5);
		console.type("give Steve PLAYER_HEAD");
		// With a plain player head in place of the crown, the helmet grid gives no result.
		assertTrue(console.type("craft Steve 2 3 4 5 7 6 - - -").contains("no result"));
	}
	
	@Test
	void endChestplateTakesSixteenCompactedEyesOfEnder() throws Exception {
		console.type("givecompacteditem Steve compacted_eye_of_ender 16");
		repeat("givecompacteditem Steve compacted_end_stone 32", 8);
		// The sixteen compacted eyes in slot 0 fill the Y cell, and every stack is spent, leaving
		// slot 1 empty.
		String crafted = console.type("craft Steve 1 0 2 3 4 5 6 7 8", "inv Steve");
		assertTrue(crafted.contains("crafted 1 LEATHER_CHESTPLATE name \"§5End Chestplate\""));
		assertNull(StandInConsole.slot(crafted, "slot 1"));
		
		console.type("givecompacteditem Steve compacted_eye_of_ender 15");
		repeat("givecompacteditem Steve compacted_end_stone 32", 8);
		// Fifteen eyes are one short, so no chestplate is made.
		assertTrue(console.type("craft Steve 2 1 3 4 5 6 7 8 9").contains("no result"));
	}
	
	@Test
	void compactedItemsAreRefusedInTheGamesRecipes() throws Exception {
		repeat("givecompacteditem Steve compacted_sugar_cane", 3);
		// Three compacted sugar cane in a row, the paper pattern, give nothing, while three plain
		// ones in the next row make 3 paper.
		assertTrue(console.type("craft Steve 0 1 2 - - - - - -").contains("no result"));
		repeat("give Steve SUGAR_CANE", 3);
		assertTrue(console.type("craft Steve - - - 3 4 5 - - -").contains("crafted 3 PAPER"));
	}
}
