// Stand-in for the Bukkit 1.14 API, not the real one: only the members that the plug-in and the stand-in server use.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {
	private final NamespacedKey key;
	private final ItemStack output;
	private String[] rows;
	private final Map<Character, ItemStack> ingredients = new LinkedHashMap<>();

	public ShapedRecipe(NamespacedKey key, ItemStack result) {
		this.key = key;
		this.output = new ItemStack(result);
	}

	/** One to three rows of one to three characters; a space is an empty cell. */
	public ShapedRecipe shape(String... shape) {
		if (shape == null || shape.length < 1 || shape.length > 3) {
			throw new IllegalArgumentException("Crafting recipes should be 1, 2 or 3 rows");
		}
		for (String row : shape) {
			if (row.length() < 1 || row.length() > 3 || row.length() != shape[0].length()) {
				throw new IllegalArgumentException("Crafting rows should be 1, 2 or 3 characters, all the same length");
			}
		}
		this.rows = shape.clone();
		ingredients.clear();
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		boolean inShape = false;
		for (String row : rows) {
			inShape |= row.indexOf(key) >= 0;
		}
		if (!inShape) {
			throw new IllegalArgumentException("Symbol does not appear in the shape: " + key);
		}
		ingredients.put(key, new ItemStack(ingredient, 1));
		return this;
	}

	public String[] getShape() {
		return rows.clone();
	}

	public Map<Character, ItemStack> getIngredientMap() {
		Map<Character, ItemStack> result = new LinkedHashMap<>();
		for (Map.Entry<Character, ItemStack> entry : ingredients.entrySet()) {
			result.put(entry.getKey(), entry.getValue().clone());
		}
		return result;
	}


	public ItemStack getResult() {
		return output.clone();
	}
}
