/*
 * Adds a CustomEnchantment to Bukkit's enchantment registry by its id, opening the closed
 * registration through reflection.
 */
package com.lanmetix.itemapi.enchants;

import java.lang.reflect.Field;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;

public class RegisterEnchantment {

    /**
     * The server stops accepting enchantments at start, so registration is opened for this one and
     * closed again. One that is already registered (a second enable) is left as it is.
     */
    public static void register(CustomEnchantment ench){
        if(Enchantment.getById(ench.getId()) != null) return;
        try{
            // acceptingNew is a private static field, so the instance passed to set below is null.
            Field accepting = Enchantment.class.getDeclaredField("acceptingNew");
            accepting.setAccessible(true);
            accepting.set(null, true);
            Enchantment.registerEnchantment(ench);
        } catch(ReflectiveOperationException | IllegalArgumentException e){
            Bukkit.getLogger().log(Level.WARNING, "Could not register enchantment " + ench.getName(), e);
        } finally {
            // Runs on failure as well, so registration is never left open.
            Enchantment.stopAcceptingRegistrations();
        }
    }
}
