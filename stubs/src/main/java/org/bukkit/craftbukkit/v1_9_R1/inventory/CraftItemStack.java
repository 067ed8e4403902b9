// Stand-in for CraftBukkit 1.9's CraftItemStack: copies between Bukkit's and the game's item stacks.
package org.bukkit.craftbukkit.v1_9_R1.inventory;

import net.minecraft.server.v1_9_R1.NBTTagCompound;

import org.bukkit.inventory.ItemStack;

public final class CraftItemStack {
    private CraftItemStack() {
    }

    /** The game's copy of the item: its tag holds the NBT tags that Bukkit's meta does not handle. */
    public static net.minecraft.server.v1_9_R1.ItemStack asNMSCopy(ItemStack original) {
        // A null item throws here, where CraftBukkit returns null for null or air.
        ItemStack item = original.clone();
        CraftMetaItem meta = (CraftMetaItem) item.getItemMeta();
        NBTTagCompound tag = meta.unhandledTags.isEmpty() ? null : meta.unhandledTags;
        meta.unhandledTags = new NBTTagCompound();
        item.setItemMeta(meta);
        return new net.minecraft.server.v1_9_R1.ItemStack(item, tag);
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_9_R1.ItemStack original) {
        // Null throws here; CraftBukkit gives air.
        ItemStack item = original.getBukkitItem().clone();
        CraftMetaItem meta = (CraftMetaItem) item.getItemMeta();
        meta.unhandledTags = original.hasTag() ? (NBTTagCompound) original.getTag().clone() : new NBTTagCompound();
        item.setItemMeta(meta);
        return item;
    }
}
