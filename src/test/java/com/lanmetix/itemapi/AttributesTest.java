/*
 * Checks attribute changes both through the /iapi damage and check commands on the test server and
 * through ItemAPI's static calls, reading the NBT straight off the resulting stacks.
 */
package com.lanmetix.itemapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.minecraft.server.v1_9_R1.NBTTagList;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class AttributesTest extends PluginTestBase {

    /** The item's attribute modifiers by name, each as "Amount Slot". */
    private static Map<String, String> modifiers(ItemStack item) {
        Map<String, String> found = new LinkedHashMap<>();
        net.minecraft.server.v1_9_R1.ItemStack nms = CraftItemStack.asNMSCopy(item);
        // An item without a tag gives an empty map.
        if (!nms.hasTag()) return found;
        NBTTagList list = (NBTTagList) nms.getTag().get("AttributeModifiers");
        for (int i = 0; i < list.size(); i++) {
            NBTTagCompound m = list.get(i);
            // Each read also checks the entry's shape: Name equal to AttributeName, Operation 0
            // and both UUID halves present.
            assertEquals(m.getString("Name"), m.getString("AttributeName"));
            assertEquals(0, m.getInt("Operation"));
            assertTrue(m.hasKey("UUIDMost") && m.hasKey("UUIDLeast"));
            // A missing Slot reads as an empty string, so the value ends in a space, as the coal
            // check expects with "3.0 ".
            found.put(m.getString("Name"), m.getDouble("Amount") + " " + m.getString("Slot"));
        }
        return found;
    }

    @Test
    void iapiDamageRaisesHeldWeaponAndCheckShowsIt() {
        run("join Steve", "op Steve", "give Steve DIAMOND_SWORD");
        // A sword with no modifiers prints nothing for check.
        assertEquals("", run("command Steve /iapi check"));
        assertTrue(run("command Steve /iapi damage").contains("Your weapon damage has been increased."));
        assertEquals("8.0 mainhand", modifiers(hand("Steve")).get("generic.attackDamage"));
        // The speed entry appears because the first damage write found none.
        assertEquals("-2.4 mainhand", modifiers(hand("Steve")).get("generic.attackSpeed"));
        run("command Steve /iapi damage");
        // The second command raises 8 to 9, and check prints the amount without a decimal.
        assertEquals("[Steve] generic.attackDamage: 9\n", run("command Steve /iapi check"));
        // Still only damage and speed: no second speed entry is added.
        assertEquals(2, modifiers(hand("Steve")).size());

        run("give Steve AIR");
        // Holding air, the damage command prints nothing.
        assertEquals("", run("command Steve /iapi damage"));
    }

    @Test
    void staticCallsSetDamageAndHealthOnCopies() {
        ItemStack sword = new ItemStack(Material.IRON_SWORD);
        ItemStack damaged = ItemAPI.setDamageOnWeapon(sword, 10);
        // The sword passed in keeps no modifiers; only the returned copy has them.
        assertTrue(modifiers(sword).isEmpty());
        assertEquals("10.0 mainhand", modifiers(damaged).get("generic.attackDamage"));
        // Modifying adds 2 to the existing 10 rather than to the material's base.
        assertEquals("12.0 mainhand", modifiers(ItemAPI.modifyDamageOnWeapon(damaged, 2)).get("generic.attackDamage"));
        // Removing damage leaves an entry of 0 instead of deleting it.
        assertEquals("0.0 mainhand", modifiers(ItemAPI.removeDamageFromItem(damaged)).get("generic.attackDamage"));

        ItemStack helmet = new ItemStack(Material.IRON_HELMET);
        assertNull(ItemAPI.getHealthOnItem(helmet));
        ItemStack healthy = ItemAPI.setHealthOnItem(helmet, 4.5);
        assertEquals(4.5, ItemAPI.getHealthOnItem(healthy));
        // The second set replaces the 4.5 entry, so 6 is read back.
        assertEquals(6.0, ItemAPI.getHealthOnItem(ItemAPI.setHealthOnItem(healthy, 6)));
        assertEquals("4.5 head", modifiers(healthy).get("generic.maxHealth"));
        assertEquals(1, modifiers(ItemAPI.setDamageOnWeapon(helmet, 1)).size());

        // Unlike the other calls this one changes the stack passed in.
        ItemAPI.hideAttributes(sword);
        assertTrue(sword.getItemMeta().hasItemFlag(ItemFlag.HIDE_ATTRIBUTES));
    }

    @Test
    void shovelsAndItemsWithoutASlot() {
        Map<String, String> spade = modifiers(ItemAPI.modifyDamageOnWeapon(new ItemStack(Material.DIAMOND_SPADE), 1));
        assertEquals("6.0 mainhand", spade.get("generic.attackDamage"));
        // The spade still gets a speed entry of 0, which shows its speed is above 0.
        assertEquals("0.0 mainhand", spade.get("generic.attackSpeed"));
        Map<String, String> coal = modifiers(ItemAPI.modifyDamageOnWeapon(new ItemStack(Material.COAL), 3));
        assertEquals("3.0 ", coal.get("generic.attackDamage"));
        assertFalse(coal.containsKey("generic.attackSpeed"));
    }
}
