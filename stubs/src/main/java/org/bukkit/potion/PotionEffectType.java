// Stand-in for Bukkit 1.9's org.bukkit.potion.PotionEffectType: the types that the plug-in gives.
package org.bukkit.potion;

public abstract class PotionEffectType {
    public static final PotionEffectType SLOW = new PotionEffectType(2, "SLOW") {};
    public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType(5, "INCREASE_DAMAGE") {};
    public static final PotionEffectType POISON = new PotionEffectType(19, "POISON") {};
    public static final PotionEffectType WITHER = new PotionEffectType(20, "WITHER") {};
    public static final PotionEffectType ABSORPTION = new PotionEffectType(22, "ABSORPTION") {};

    private final int id;
    private final String name;

    protected PotionEffectType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
