// Stand-in for Bukkit 1.9's org.bukkit.potion.PotionEffectType: the types that the plug-in gives.
package org.bukkit.potion;

/**
 * Only five types and no id or getByName, unlike Bukkit's.
 */
public abstract class PotionEffectType {
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW") {};
    public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE") {};
    public static final PotionEffectType POISON = new PotionEffectType("POISON") {};
    public static final PotionEffectType WITHER = new PotionEffectType("WITHER") {};
    public static final PotionEffectType ABSORPTION = new PotionEffectType("ABSORPTION") {};

    private final String name;

    protected PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
