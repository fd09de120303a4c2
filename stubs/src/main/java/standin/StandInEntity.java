// Stand-in server, not a real one: a living entity with a place, max health and potion effects.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

public class StandInEntity implements LivingEntity {
	public static final double DEFAULT_MAX_HEALTH = 20;
	private final EntityType type;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private Location location;
	private double maxHealth = DEFAULT_MAX_HEALTH;
	private Player killer;

	public StandInEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}


	public EntityType getType() {
		return type;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		// Any value is taken, zero or less too, where Bukkit throws IllegalArgumentException for
		// those.
		maxHealth = health;
	}

	public void resetMaxHealth() {
		maxHealth = DEFAULT_MAX_HEALTH;
	}

	public Location getEyeLocation() {
		// The eye is always 1.62 above the feet, whatever the type; Bukkit uses each entity's own
		// eye height.
		Location eye = getLocation();
		return new Location(eye.getWorld(), eye.getX(), eye.getY() + 1.62, eye.getZ(), eye.getYaw(), eye.getPitch());
	}

	/** The stand-in worlds hold only air, so the target is the block maxDistance along the line of sight. */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		// The transparent set is never read; Bukkit stops at the first block whose material is not
		// in it.
		Location eye = getEyeLocation();
		double yaw = Math.toRadians(eye.getYaw());
		double pitch = Math.toRadians(eye.getPitch());
		double x = eye.getX() - Math.sin(yaw) * Math.cos(pitch) * maxDistance;
		double y = eye.getY() - Math.sin(pitch) * maxDistance;
		double z = eye.getZ() + Math.cos(yaw) * Math.cos(pitch) * maxDistance;
		return getWorld().getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	/** A new effect of a type replaces the one running. */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	/** One tick: every effect has one tick less, and ends at none. */
	void tick() {
		for (Iterator<Map.Entry<PotionEffectType, PotionEffect>> it = effects.entrySet().iterator(); it.hasNext();) {
			Map.Entry<PotionEffectType, PotionEffect> entry = it.next();
			PotionEffect effect = entry.getValue();
			if (effect.getDuration() <= 1) {
				it.remove();
			} else {
				entry.setValue(new PotionEffect(effect.getType(), effect.getDuration() - 1, effect.getAmplifier()));
			}
		}
	}

	/** An arrow, shot by a player or another source. */
	public static class StandInArrow extends StandInEntity implements Arrow {
		private final ProjectileSource shooter;

		public StandInArrow(ProjectileSource shooter, Location location) {
			super(EntityType.ARROW, location);
			this.shooter = shooter;
		}

		public ProjectileSource getShooter() {
			return shooter;
		}
	}
}
