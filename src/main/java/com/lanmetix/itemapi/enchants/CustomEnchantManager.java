/*
 * Loads custom enchantments from the enchants section of a configuration, keeps the enabled ones
 * keyed by upper-case name, and registers each one through RegisterEnchantment. buildEnchants must
 * run before any lookup. It also sets the shared lifesteal percentage that LifeSteal reads through
 * the static getter.
 */
package com.lanmetix.itemapi.enchants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class CustomEnchantManager {

    private final HashMap<String, CustomEnchantment> enchants = new HashMap<>();
    private static double lifesteal;

    public void buildEnchants(FileConfiguration file){
        lifesteal = file.getDouble("enchants.lifesteal.stealpct");
            ConfigurationSection c = file.getConfigurationSection("enchants");
            // Only direct children of enchants are walked. Values are read under the lower-cased
            // key, so a key written with capitals reads as missing, gets enable false, and is
            // skipped. A missing enchants section makes c null and throws here.
            for (String key : c.getKeys(false)) {
                String display = file.getString("enchants." + key.toLowerCase() + ".display");
                int id = file.getInt("enchants." + key.toLowerCase() + ".id");
                int cd = file.getInt("enchants." + key.toLowerCase() + ".cooldown");
                int max = file.getInt("enchants." + key.toLowerCase() + ".maxlevel");
                boolean act = file.getBoolean("enchants." + key.toLowerCase() + ".enable");
                if(act) enchants.put(key.toUpperCase(), new CustomEnchantment(id, key.toUpperCase(), display, cd, max, act));
            }
        for(CustomEnchantment ce : enchants.values()){
            RegisterEnchantment.register(ce);
        }
    }

    public Set<String> getAllCustomEnchantNames() {
        return enchants.keySet();
    }

    public List<String> getAllCustomEnchantDisplayNames() {
        List<String> names = new ArrayList<>();
        for (CustomEnchantment c : enchants.values()) {
            names.add(c.getDisplayName());
        }
        return names;
    }

    public CustomEnchantment get(String c) {
        // Lookup ignores case by upper-casing the argument; an unknown name gives null and a null
        // name throws.
        if (enchants.containsKey(c.toUpperCase())) return enchants.get(c.toUpperCase());
        return null;
    }

    public static double getLifeStealPct(){
        return lifesteal;
    }

}
