// Stand-in for the Bukkit server API, written from the AdminHelp plug-in's calls: a result crafted from ingredients laid out in rows.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {
	private final ItemStack result;
	private String[] shape = new String[0];
	private final Map<Character, Material> ingredients = new HashMap<Character, Material>();

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	/** The rows from the top, a character a cell; a character with no ingredient is an empty cell. */
	public ShapedRecipe shape(String... shape) {
		// Nothing is checked here, where Bukkit rejects shapes outside one to three rows of one to
		// three characters.
		this.shape = shape.clone();
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public String[] getShape() {
		return shape.clone();
	}

	public Map<Character, Material> getIngredientMap() {
		return ingredients;
	}

	public ItemStack getResult() {
		return result.clone();
	}
}
