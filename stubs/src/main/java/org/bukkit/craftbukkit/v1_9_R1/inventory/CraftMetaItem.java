// Stand-in for CraftBukkit 1.9's CraftMetaItem: lore, enchantments, item flags, and the NBT tags that
// Bukkit's meta does not handle (such as AttributeModifiers), which travel with the item.
package org.bukkit.craftbukkit.v1_9_R1.inventory;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.v1_9_R1.NBTTagCompound;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {
    private List<String> lore;
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    NBTTagCompound unhandledTags = new NBTTagCompound();

    public CraftMetaItem copy() {
        CraftMetaItem copy = new CraftMetaItem();
        copy.setLore(lore);
        copy.enchants.putAll(enchants);
        copy.flags.addAll(flags);
        copy.unhandledTags = (NBTTagCompound) unhandledTags.clone();
        return copy;
    }

    public boolean isEmpty() {
        // An empty lore list makes the meta count as non-empty here, while CraftBukkit tests
        // hasLore, so it counts as empty.
        return lore == null && enchants.isEmpty() && flags.isEmpty() && unhandledTags.isEmpty();
    }

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        for (ItemFlag f : itemFlags) flags.add(f);
    }

    @Override
    public void removeItemFlags(ItemFlag... itemFlags) {
        for (ItemFlag f : itemFlags) flags.remove(f);
    }

    @Override
    public boolean hasItemFlag(ItemFlag flag) {
        return flags.contains(flag);
    }

    public void addEnchant(Enchantment ench, int level) {
        enchants.put(ench, level);
    }

    public void removeEnchant(Enchantment ench) {
        enchants.remove(ench);
    }

    public Map<Enchantment, Integer> getEnchants() {
        return new LinkedHashMap<>(enchants);
    }

    @Override
    public String toString() {
        // Prints its own form, not CraftBukkit's serialized meta text.
        Map<String, Integer> names = new LinkedHashMap<>();
        for (Map.Entry<Enchantment, Integer> e : enchants.entrySet()) names.put(e.getKey().getName(), e.getValue());
        return "{enchants=" + names + ", lore=" + (lore == null ? "[]" : lore) + ", flags=" + flags
                + (unhandledTags.isEmpty() ? "" : ", nbt=" + unhandledTags) + "}";
    }
}
