// Stand-in for Bukkit 1.9's org.bukkit.inventory.ItemStack: a type and an amount, with the
// enchantments kept in the meta as Bukkit does; getItemMeta hands out a copy, setItemMeta takes one.
package org.bukkit.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
    private Material type;
    private int amount;
    private CraftMetaItem meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public ItemMeta getItemMeta() {
        // Always gives a meta, even for air, where Bukkit's item factory gives null.
        return meta == null ? new CraftMetaItem() : meta.copy();
    }

    public boolean hasItemMeta() {
        return meta != null && !meta.isEmpty();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        // Takes any meta and returns true; Bukkit returns false for meta that does not fit the
        // type.
        meta = itemMeta == null ? null : ((CraftMetaItem) itemMeta).copy();
        return true;
    }

    public void addUnsafeEnchantment(Enchantment ench, int level) {
        CraftMetaItem m = (CraftMetaItem) getItemMeta();
        m.addEnchant(ench, level);
        meta = m;
    }

    public int removeEnchantment(Enchantment ench) {
        int level = getEnchantmentLevel(ench);
        if (level > 0) {
            CraftMetaItem m = (CraftMetaItem) getItemMeta();
            m.removeEnchant(ench);
            meta = m;
        }
        return level;
    }

    public boolean containsEnchantment(Enchantment ench) {
        return getEnchantments().containsKey(ench);
    }

    public int getEnchantmentLevel(Enchantment ench) {
        Integer level = getEnchantments().get(ench);
        return level == null ? 0 : level;
    }

    /** A copy of the enchantments and their levels. */
    public Map<Enchantment, Integer> getEnchantments() {
        return ((CraftMetaItem) getItemMeta()).getEnchants();
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        copy.meta = meta == null ? null : meta.copy();
        return copy;
    }

    @Override
    public String toString() {
        // Bukkit prints ItemStack{type x amount, meta} instead.
        return type + " x " + amount + (hasItemMeta() ? " " + meta : "");
    }
}
