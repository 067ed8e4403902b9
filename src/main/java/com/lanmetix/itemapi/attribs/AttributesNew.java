/*
 * Writes weapon damage and max health as entries of the item's AttributeModifiers NBT list and
 * reads health back. Reads go through modifiers, which takes the list from an NMS copy, and find,
 * which picks an entry by Name. Every write goes through set, which removes entries of that name,
 * appends a new one built by modifier and turns the NMS stack back into a new Bukkit stack.
 */
package com.lanmetix.itemapi.attribs;

import com.lanmetix.itemapi.utils.ItemType;

import java.util.UUID;

import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.minecraft.server.v1_9_R1.NBTTagList;

import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

/**
 * Weapon damage and item health as entries of the item's AttributeModifiers NBT list. Each call
 * works on a copy and returns it; the stack passed in is left as it was.
 */
public class AttributesNew {
    private static final String DAMAGE = "generic.attackDamage";
    private static final String SPEED = "generic.attackSpeed";
    private static final String HEALTH = "generic.maxHealth";
    /** A player's attack speed before any modifier. */
    private static final double BASE_SPEED = 4;

    public static ItemStack setDamage(ItemStack item, int damage){
        return set(item, DAMAGE, damage);
    }

    /**
     * Adds to the item's damage entry, or to the material's base damage where it has none yet.
     */
    public static ItemStack modifyDamage(ItemStack item, int damage){
        NBTTagCompound entry = find(modifiers(item), DAMAGE);
        // With no entry yet the sum starts from BaseWeapon: in the tests a diamond spade raised by
        // 1 gets 6 and coal raised by 3 gets 3, so the start is 5 and 0 there.
        double current = entry != null ? entry.getDouble("Amount") : BaseWeapon.getDamage(item.getType());
        return set(item, DAMAGE, current + damage);
    }

    public static ItemStack setHealth(ItemStack item, double health){
        return set(item, HEALTH, health);
    }

    /**
     * @return the Amount of the item's maxHealth entry, or null where there is none
     */
    public static Double getHealth(ItemStack item){
        NBTTagCompound entry = find(modifiers(item), HEALTH);
        return entry == null ? null : entry.getDouble("Amount");
    }

    /**
     * Replaces the entry named name. An item with modifiers loses the game's own, so a tool that gets
     * a damage entry also gets its attack speed back where it has no speed entry.
     */
    private static ItemStack set(ItemStack item, String name, double amount){
        net.minecraft.server.v1_9_R1.ItemStack nms = CraftItemStack.asNMSCopy(item);
        NBTTagCompound tag = nms.hasTag() ? nms.getTag() : new NBTTagCompound();
        NBTTagList list = modifiers(tag);
        // Walks backwards so that removing index x does not shift entries still to be checked, and
        // every duplicate of the name goes.
        for(int x = list.size() - 1; x >= 0; x--){
            if(list.get(x).getString("Name").equals(name)) list.remove(x);
        }
        list.add(modifier(item, name, amount));
        double speed = BaseWeapon.getSpeed(item.getType());
        // Only a damage write adds speed, and only once: a later write finds the speed entry and
        // leaves it. A helmet in the tests gets no speed entry, so its speed is not above 0.
        if(name.equals(DAMAGE) && speed > 0 && find(list, SPEED) == null){
            // The amount is relative to the base of 4: the diamond sword in the tests gets -2.4,
            // so its speed is 1.6.
            list.add(modifier(item, SPEED, speed - BASE_SPEED));
        }
        // The list may be a new one that the tag did not hold yet, so it is always put back under
        // the key.
        tag.set("AttributeModifiers", list);
        nms.setTag(tag);
        return CraftItemStack.asBukkitCopy(nms);
    }

    private static NBTTagCompound modifier(ItemStack item, String name, double amount){
        // A fresh random id on every call, so a replaced entry never keeps its old UUID.
        UUID id = UUID.randomUUID();
        NBTTagCompound modifier = new NBTTagCompound();
        modifier.setString("AttributeName", name);
        modifier.setString("Name", name);
        modifier.setDouble("Amount", amount);
        // Operation 0 adds Amount as a flat value.
        modifier.setInt("Operation", 0);
        modifier.setLong("UUIDMost", id.getMostSignificantBits());
        modifier.setLong("UUIDLeast", id.getLeastSignificantBits());
        String slot = ItemType.getType(item);
        // Where ItemType gives null, as for coal in the tests, no Slot key is written at all.
        if(slot != null) modifier.setString("Slot", slot);
        return modifier;
    }

    private static NBTTagList modifiers(ItemStack item){
        net.minecraft.server.v1_9_R1.ItemStack nms = CraftItemStack.asNMSCopy(item);
        return modifiers(nms.hasTag() ? nms.getTag() : new NBTTagCompound());
    }

    private static NBTTagList modifiers(NBTTagCompound tag){
        // A missing key or a tag of another type gives an empty list that is not yet attached to
        // the tag.
        return tag.get("AttributeModifiers") instanceof NBTTagList ? (NBTTagList) tag.get("AttributeModifiers") : new NBTTagList();
    }

    private static NBTTagCompound find(NBTTagList list, String name){
        for(int x = 0; x < list.size(); x++){
            // Returns the first match; set keeps at most one entry per name.
            if(list.get(x).getString("Name").equals(name)) return list.get(x);
        }
        return null;
    }
}
