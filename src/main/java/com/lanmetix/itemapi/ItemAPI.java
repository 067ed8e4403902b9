package com.lanmetix.itemapi;

import com.lanmetix.itemapi.attribs.AttributesNew;
import com.lanmetix.itemapi.cooldown.CoolDownManager;
import com.lanmetix.itemapi.enchants.CTypes;
import com.lanmetix.itemapi.enchants.CustomEnchantManager;
import com.lanmetix.itemapi.enchants.CustomEnchantment;
import com.lanmetix.itemapi.handlers.Glow;
import com.lanmetix.itemapi.utils.RomanNumbers;
import com.lanmetix.itemapi.utils.TimeTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class ItemAPI extends JavaPlugin {
    private Commands command;
    /**
     * These managers are static, so they are shared by every caller and outlive a single
     * enable/disable cycle unless cleared.
     */
    public static final AbsorbManager absorbs = new AbsorbManager();
    private static final HashMap<UUID, CoolDownManager> cdManager = new HashMap<>();
    private static final CustomEnchantManager cem = new CustomEnchantManager();
    private BukkitTask timer;
    public static boolean useTitles = false;

    @Override
    public void onEnable(){
        // if config dont exist copy from jar
        if(!new File(getDataFolder(), "config.yml").exists()){
            // Writes the bundled default config only when none exists, so the buildEnchants call
            // below always has a config to read.
            saveDefaultConfig();
        }

        // The titles flag is static and only ever set to true here; it is not reset on disable.
        if(Bukkit.getPluginManager().getPlugin("EasyTitles") != null){
            useTitles = true;
        }

        command = new Commands(this);
        getCommand("iapi").setExecutor(command);

        // Enchants are built before listeners are registered, so handlers can resolve them from
        // the first event on.
        cem.buildEnchants(getConfig());

        RegisterEvents.load(this);
        // Players online through a reload get no join event, so their managers are made here.
        for(World w : Bukkit.getWorlds()) for(Player p : w.getPlayers()) addPlayerManager(p.getUniqueId());
        // At 20 ticks per second this first runs after 1 second, then every 5 seconds.
        timer = new TimeTracker().runTaskTimer(this, 20L, 100L);
    }

    @Override
    public void onDisable(){
        if(timer != null){
            timer.cancel();
        }
        // Only cooldown managers are cleared; cached absorb totals are kept.
        cdManager.clear();
    }

    /**
     * Just a simple way to hide the default weapon stats:
     * Specifically Damage and Speed
     *
     * @param item target item
     */
    public static void hideAttributes(ItemStack item){
        hide(item);
    }

    /**
     * This allows you to change/set the weapon damage.
     * remove attribute damage and add new attribute damage
     *
     * @param item target item
     * @param damage new damage to be given.
     * @return returns the item WITHOUT a modification in itemmeta
     */
    public static ItemStack setDamageOnWeapon(ItemStack item, int damage){
        return AttributesNew.setDamage(item, damage);
    }

    /**
     *
     *This allows you to simplely readd/add damage values without taking
     * The damage off and theninstead adding the modified amount to it.
     *
     * @param item target item
     * @param damage amount to ADD to current damage amount
     * @return the item WITHOUT a modification in itemmeta
     */
    public static ItemStack modifyDamageOnWeapon(ItemStack item, int damage){
        return AttributesNew.modifyDamage(item, damage);
    }

    /**
     * Remove all damage components from armor or weapon items.
     *
     * @param item target item
     * @return the item WITHOUT a modification in itemmeta
     */
    public static ItemStack removeDamageFromItem(ItemStack item){
        // Removing damage is simply setting it to 0.
        return AttributesNew.setDamage(item, 0);
    }

    /**
     * This allows you to change/set the armor or tool health on items.
     * remove attribute generic.maxHealth and add new attribute
     * generic.maxHealth
     *
     * @param item target item
     * @param health new health to be given.
     * @return returns the item WITHOUT a modification in itemmeta
     */
    public static ItemStack setHealthOnItem(ItemStack item, double health){
        return AttributesNew.setHealth(item, health);
    }

    public static ItemStack setHealthOnItem(ItemStack item, int health){
        return AttributesNew.setHealth(item, health);
    }

    /**
     * Get the health on a piece of armor or if you want tool
     * @param item target to check
     * @return Double or null value
     */
    public static Double getHealthOnItem(ItemStack item){
        return AttributesNew.getHealth(item);
    }

    /**
     * get a list of all the available enchants
     *
     * @return keyset of all enchants
     */
    public static Set<String> getLoadedEnchantNames(){
        return cem.getAllCustomEnchantNames();
    }

    /**
     * get a list of all available enchantment display names
     * @return <code>List<String></code> enchant names
     */
    public static List<String> getLoadedEnchantDisplayNames(){
        return cem.getAllCustomEnchantDisplayNames();
    }

    /**
     * Check if a string is a custom enchantment registered with ItemAPI
     * @param e custom enchantment name
     * @return true or false based on if they exist
     */
    public static boolean isCustomEnchant(String e){
        // Uppercases the input so the check ignores case as long as names are stored in upper
        // case.
        return getLoadedEnchantNames().contains(e.toUpperCase());
    }

    /**
     * Used to add a player manager for specific cooldowns
     * @param id player uuid
     */
    public static void addPlayerManager(UUID id){
        cdManager.put(id, new CoolDownManager());
    }

    /**
     * Check if a playermanager exists for specific player
     * @param id player uuid
     * @return return boolean
     */
    public static boolean hasPlayerManager(UUID id){
        return cdManager.containsKey(id);
    }

    /**
     * add a cooldown to a receipe/item etc. for a player
     * @param p player
     * @param c ctype enum
     * @return return true or false based on if it was added or failed
     */
    public static boolean addCooldown(Player p, CTypes c){
        // The player must already have a manager from addPlayerManager; this does not create one.
        return cdManager.get(p.getUniqueId()).add(c);
    }

    /**
     * Return a custom enchantment based on name
     * @param c enchantment name
     * @return CustomEnchant
     */
    public static CustomEnchantment getCustomEnch(String c){
        return cem.get(c);
    }

    /**
     * Return a custom enchantment based on enum
     * @param c ctypes
     * @return CustomEnchant
     */
    public static CustomEnchantment getCustomEnch(CTypes c){
        // The enum constant's name is the lookup key, so CTypes names must match the configured
        // enchant names.
        return cem.get(c.name());
    }

    /**
     * Add a literal glow to an item
     * @param item target item to give glow to
     */
    public static void addGlow(ItemStack item){
        Glow.addGlow(item, null);
    }

    /**
     * Remove the possible glow effect from items
     * @param item target item to take glow off
     */
    public static void removeGlow(ItemStack item){
        Glow.removeGlow(item, null);
    }

    /**
     * Add a custom enchant to an item
     *
     * @param i ItemStack to give enchant to
     * @param e CustomeEnchantment to give/add to item
     */
    public static void addEnchantment(ItemStack i, CustomEnchantment e){
        addEnchant(i, e, 1);
    }

    /**
     * Add a custom enchant to an item
     *
     * @param i ItemStack to give enchant to
     * @param e CustomeEnchantment to give/add to item
     */
    public static void addEnchantment(ItemStack i, CustomEnchantment e, int l){
        addEnchant(i, e, l);
    }

    /**
     * Add a custom enchant to an item
     * @param i ItemStack to give enchant to
     * @param e CTypes of enchantment to add
     */
    public static void addEnchantment(ItemStack i, CTypes e){
        addEnchant(i, getCustomEnch(e), 1);
    }

    /**
     * Add a custom enchant to an item
     * @param i target item to add enchant to
     * @param e Ctypes of enchantment to add
     * @param l level of enchantment to add
     */
    public static void addEnchantment(ItemStack i, CTypes e, int l){
        addEnchant(i, getCustomEnch(e), l);
    }

    /**
     * Add a custom enchant to an item
     * @param i target item to add enchant to
     * @param e name of the enchantment to add
     */
    public static void addEnchantment(ItemStack i, String e){
        addEnchant(i, getCustomEnch(e), 1);
    }

    /**
     * Add a leveled enchant to an item
     * @param i target item to add enchant to
     * @param e customenchantmentname
     * @param l enchant level
     */
    public static void addEnchantment(ItemStack i, String e, int l){
        addEnchant(i, getCustomEnch(e), l);
    }

    /**
     * Remove an enchantment off of an item
     * @param i target item to exclude enchant from
     * @param e customenchantment to be removed
     */
    public static void removeEnchantment(ItemStack i, String e){
        removeEnchant(i, getCustomEnch(e));
    }

    /**
     * Takes the enchantment off the item and drops the first lore line containing its display name.
     */
    private static void removeEnchant(ItemStack target, CustomEnchantment ench){
        target.removeEnchantment(ench);
        ItemMeta targetmeta = target.getItemMeta();
        if(targetmeta.hasLore()){
            List<String> lores = targetmeta.getLore();
            int loc = 0;
            for(String lore : lores){
                if(lore.contains(ench.getDisplayName())){
                    lores.remove(loc);
                    Bukkit.getLogger().log(Level.INFO, "Found {0} at location: {1}", new Object[]{ench.getDisplayName(), loc});
                    // Leaving the loop right after the removal is what keeps the for-each from
                    // touching the list after it changed.
                    break;
                }
                loc++;
            }
            targetmeta.setLore(lores);
            target.setItemMeta(targetmeta);
        }
    }
    /**
     * Private method that does all the heavy lifting
     * @param target ItemStack target item
     * @param ench CustomEnchantment to add
     */
    private static void addEnchant(ItemStack target, CustomEnchantment ench, int level){
        // Level 0 is a no-op; the overloads without a level add level 1.
        if(level == 0) return;                          // level cant be 0

        // Levels above the max are ignored without any message.
        if(level <= ench.getMaxLevel()){                // only up to the enchant's max level
            target.addUnsafeEnchantment(ench, level);    // add custom enchant
            // getItemMeta returns a copy; taking it before enchanting and setting it back would
            // discard the enchant just added.
            ItemMeta targetmeta = target.getItemMeta(); // fetch the meta after enchanting

            // e.g. level 3 gives "III", shown as "<name> III" in gray.
            String roman = RomanNumbers.intToRoman(level);

            List<String> lores;
            if(targetmeta.hasLore()){// update the existing lore
                lores = targetmeta.getLore();
                int loc = 0;
                boolean found = false;
                for(String lore : lores){
                    // Matching uses contains, so a display name that is part of another lore line
                    // also counts as found.
                    if(lore.contains(ench.getDisplayName())){
                        lores.set(loc, ChatColor.RESET + "" + ChatColor.GRAY +  ench.getDisplayName() + " " + roman);
                        Bukkit.getLogger().log(Level.INFO, "Found {0} at location: {1}", new Object[]{ench.getDisplayName(), loc});
                        found = true;
                        break;
                    }
                    loc++;
                }
                if(!found){
                    // New enchant lines go to the top of the lore, above any existing text.
                    lores.add(0, ChatColor.RESET + "" + ChatColor.GRAY +  ench.getDisplayName() + " " + roman);
                    Bukkit.getLogger().log(Level.INFO, "Did not find {0} so added to position 0", new Object[]{ench.getDisplayName()});
                }
            } else {
                lores = new ArrayList<>();
                lores.add(0, ChatColor.RESET + "" + ChatColor.GRAY +  ench.getDisplayName() + " " + roman);
                Bukkit.getLogger().log(Level.INFO, "Did not find {0} so added to position 0", new Object[]{ench.getDisplayName()});
            }
            targetmeta.setLore(lores);            // resetting the lore to ItemMeta
            target.setItemMeta(targetmeta);       // resets the previous meta and applies the changes
        }
    }

    /**
     * The meta is a copy, so the flag only takes effect once it is set back on the item.
     */
    private static void hide(ItemStack i){
        ItemMeta meta = i.getItemMeta();
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        i.setItemMeta(meta);
    }
}
