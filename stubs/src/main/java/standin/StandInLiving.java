// Stand-in server: a living entity (an animal, or a Citizens NPC where npc is set), with health,
// potion effects and armour.
package standin;

import java.util.ArrayList;
import java.util.List;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class StandInLiving extends StandInEntity implements LivingEntity {
    private final double maxHealth;
    private double health;
    final List<PotionEffect> effects = new ArrayList<>();
    final StandInInventory inventory = new StandInInventory();
    NPC npc;

    StandInLiving(StandInWorld world, String name, double x, double maxHealth) {
        super(world, name, x);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        // Each call appends the effect and returns true, even while an effect of the same type is
        // active. Bukkit's addPotionEffect without force returns false then and keeps the old
        // effect.
        effects.add(effect);
        world.print(getName() + " gets " + effect.getType().getName() + " " + (effect.getAmplifier() + 1)
                + " for " + effect.getDuration() + " ticks");
        return true;
    }

    @Override
    public EntityEquipment getEquipment() {
        return inventory;
    }

    @Override
    public void damage(double amount, Entity source) {
        hurt(amount);
    }

    void hurt(double amount) {
        setHealth(Math.max(0, health - amount));
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public double getMaxHealth() {
        return maxHealth;
    }

    @Override
    public void setHealth(double value) {
        if (value < 0 || value > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + value);
        }
        world.print(getName() + " health " + health + " -> " + value);
        health = value;
    }

    @Override
    String state() {
        return super.state() + ", health " + health + "/" + maxHealth + ", effects " + effects + ", armour " + inventory.armour();
    }
}
