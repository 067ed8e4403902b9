/*
 * Covers the enchantment side of ItemAPI: the /iapi list and add commands, static add and remove
 * with their lore lines, the registry loaded from the config, glow, Roman numerals and
 * enchantments restored from the lore after an anvil.
 */
package com.lanmetix.itemapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmetix.itemapi.enchants.CTypes;
import com.lanmetix.itemapi.utils.RomanNumbers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class EnchantmentsTest extends PluginTestBase {

    private static List<String> lore(String... lines) {
        List<String> lore = new ArrayList<>();
        // Matches the lore lines the plug-in writes, each starting with RESET and then GRAY.
        for (String line : lines) lore.add(ChatColor.RESET + "" + ChatColor.GRAY + line);
        return lore;
    }

    @Test
    void iapiListsEnchantNamesToOpsOnly() {
        run("join Steve", "join Bob", "op Steve");
        List<String> lines = Arrays.asList(run("command Steve /iapi").split("\n"));
        for (int i = 1; i <= CTypes.values().length; i++) {
            // Entry i is at index i + 1, after two lines of heading, and must name a loaded
            // enchantment.
            String name = lines.get(i + 1).replace("[Steve] " + i + ". ", "");
            assertTrue(ItemAPI.isCustomEnchant(name), lines.get(i + 1));
        }
        // A player without op gets no output for either the list or the add command.
        assertEquals("", run("command Bob /iapi", "command Bob /iapi blaze"));
    }

    @Test
    void iapiNameAddsLevelOneToHeldItem() {
        run("join Steve", "op Steve");
        assertTrue(run("command Steve /iapi blaze").contains("You are not holding an item to enchant."));
        run("give Steve DIAMOND_SWORD");
        // The name's case does not matter; the reply gives it in upper case.
        assertTrue(run("command Steve /iapi Blaze").contains("Trying to add BLAZE"));
        assertEquals(1, hand("Steve").getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.BLAZE)));
        assertEquals(lore("Blaze I"), hand("Steve").getItemMeta().getLore());
        // A vanilla enchantment name is refused.
        assertTrue(run("command Steve /iapi sharpness").contains("SHARPNESS is not a valid Enchantment"));
    }

    @Test
    void staticCallsAddUpdateAndRemoveEnchantsWithTheirLore() {
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        ItemAPI.addEnchantment(item, ItemAPI.getCustomEnch("shock"));
        ItemAPI.addEnchantment(item, CTypes.POISON, 3);
        ItemAPI.addEnchantment(item, "slow");
        ItemAPI.addEnchantment(item, "SHOCK", 2);
        ItemAPI.addEnchantment(item, CTypes.BLAZE, 6);
        // Level 6 for BLAZE and level 0 for WITHER leave neither an enchantment nor a lore line,
        // so three of each remain.
        ItemAPI.addEnchantment(item, ItemAPI.getCustomEnch(CTypes.WITHER), 0);
        // New lines go to the top of the lore, while SHOCK raised to 2 rewrites its own line where
        // it stands.
        assertEquals(lore("Slow I", "Poison III", "Shock II"), item.getItemMeta().getLore());
        assertEquals(2, item.getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.SHOCK)));
        assertEquals(3, item.getEnchantments().size());

        // The name's case does not matter here either, and the lore line goes with the
        // enchantment.
        ItemAPI.removeEnchantment(item, "poison");
        assertEquals(lore("Slow I", "Shock II"), item.getItemMeta().getLore());
        assertFalse(item.containsEnchantment(ItemAPI.getCustomEnch(CTypes.POISON)));
    }

    @Test
    void loadedEnchantsComeFromTheConfig() {
        assertEquals(CTypes.values().length, ItemAPI.getLoadedEnchantNames().size());
        assertTrue(ItemAPI.isCustomEnchant("doublestrike"));
        assertFalse(ItemAPI.isCustomEnchant("sharpness"));
        assertNull(ItemAPI.getCustomEnch("sharpness"));
        // The cooldown comes from the config entry for BLAZE.
        assertEquals(3, ItemAPI.getCustomEnch(CTypes.BLAZE).getCooldown());
        // lore lines are matched with contains, so no display name may stand inside another
        List<String> names = ItemAPI.getLoadedEnchantDisplayNames();
        assertTrue(names.contains("Double Strike"));
        for (String a : names) {
            for (String b : names) {
                assertTrue(a.equals(b) || !a.contains(b), a + " holds " + b);
            }
        }
    }

    @Test
    void glowAddsAndRemovesHiddenUnbreaking() {
        ItemStack item = new ItemStack(Material.STICK);
        ItemAPI.addGlow(item);
        // With no enchantment given, glow uses Unbreaking at level 1.
        assertEquals(1, item.getEnchantmentLevel(Enchantment.DURABILITY));
        assertTrue(item.getItemMeta().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
        ItemAPI.removeGlow(item);
        assertTrue(item.getEnchantments().isEmpty());
        assertFalse(item.getItemMeta().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
    }

    @Test
    void romanNumeralsBothWays() {
        assertEquals("III", RomanNumbers.intToRoman(3));
        assertEquals("XIV", RomanNumbers.intToRoman(14));
        assertEquals(4, RomanNumbers.romanToInt("IV"));
        assertEquals(19, RomanNumbers.romanToInt("XIX"));
        // None of the letters count, since only upper-case numerals do, so the result is 0.
        assertEquals(0, RomanNumbers.romanToInt("Blaze"));
        assertEquals(0, RomanNumbers.romanToInt(""));
    }

    @Test
    void anvilResultGetsItsEnchantsBackFromTheLore() {
        run("join Steve", "give Steve DIAMOND_SWORD");
        ItemAPI.addEnchantment(hand("Steve"), CTypes.BLAZE, 3);
        ItemAPI.addEnchantment(hand("Steve"), CTypes.POISON_AOE, 2);
        run("anvil Steve");
        // Right after the anvil the item holds no enchantments, only the lore.
        assertTrue(hand("Steve").getEnchantments().isEmpty());
        run("tick 5");
        assertEquals(3, hand("Steve").getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.BLAZE)));
        assertEquals(2, hand("Steve").getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.POISON_AOE)));
        // The levels and the lore order are the same as before the anvil.
        assertEquals(lore("Plague II", "Blaze III"), hand("Steve").getItemMeta().getLore());
    }
}
