// Stand-in server, not a real one: a joined player, whose messages and sounds go to the console.
package standin;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer extends StandInEntity implements Player {
	private final String name;
	private final PrintStream out;
	private final StandInInventory.Player inventory = new StandInInventory.Player();
	private boolean op;
	private boolean sneaking;

	public StandInPlayer(String name, Location location, PrintStream out) {
		super(EntityType.PLAYER, location);
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public StandInInventory.Player getInventory() {
		return inventory;
	}

	/** The stack in the held slot, or AIR for an empty hand. */
	public ItemStack getItemInHand() {
		ItemStack held = inventory.getItem(inventory.getHeldItemSlot());
		return held == null ? new ItemStack(Material.AIR, 0) : held;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneak) {
		sneaking = sneak;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		out.println("[sound " + name + "] " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
	}

	public void sendMessage(String message) {
		out.println("[to " + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	/** As for a node that no plug-in declares: ops have it, others don't. */
	public boolean hasPermission(String permission) {
		return op;
	}
}
