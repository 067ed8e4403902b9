/*
 * Handles /iapi for operator players only; other senders and non-op players get no reply. With no
 * arguments it lists the loaded enchant names. "damage" adds 1 to the held item's damage. "check"
 * prints the held item's generic.attackDamage attribute modifiers read from its NBT. Any other
 * single word is taken as an enchantment name and added at level 1 to the held item. Calls with
 * two or more arguments do nothing.
 */
package com.lanmetix.itemapi;

import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.minecraft.server.v1_9_R1.NBTTagList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
    private final ItemAPI main;

    public Commands(ItemAPI plugin){
        this.main = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        Player p = null;
        if(sender instanceof Player){
            p = (Player) sender;
        }

        // if not null and commandlabel works
        if(p != null && commandLabel.equalsIgnoreCase("iapi")){

            // Numbering starts at 1, so three loaded enchants print as "1. ", "2. " and "3. ".
            if(args.length == 0 && p.isOp()){
                p.sendMessage(ChatColor.BLUE + "--= Available Enchants ==-");
                p.sendMessage(ChatColor.WHITE + "--------------------------");
                int cnt = 1;
                for(String c : ItemAPI.getLoadedEnchantNames()){
                    p.sendMessage(Integer.toString(cnt++) + ". " + c);
                }
                p.sendMessage("");
                p.sendMessage("Usage: /iapi ENCHANTNAME");
            } else if(args.length == 1 && p.isOp() && args[0].toLowerCase().equals("damage")){
                if(p.getInventory().getItemInMainHand().getType() != Material.AIR){
                    p.getInventory().setItemInMainHand(ItemAPI.modifyDamageOnWeapon(p.getInventory().getItemInMainHand(), 1));
                    p.sendMessage("Your weapon damage has been increased.");
                }
            } else if(args.length == 1 && p.isOp() && args[0].toLowerCase().equals("check")){
                if(p.getInventory().getItemInMainHand().getType() != Material.AIR){
                    // Works on an NMS copy, so this branch only reads the item and never changes
                    // what the player holds.
                    net.minecraft.server.v1_9_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand());
                    // An item with no tag gets an empty compound, so the lookup below returns null
                    // and nothing is printed.
                    NBTTagCompound compound = (nmsStack.hasTag()) ? nmsStack.getTag() : new NBTTagCompound();

                    // Only modifiers whose Name is generic.attackDamage are reported; other
                    // attributes on the item are skipped silently.
                    NBTTagList base = (NBTTagList) compound.get("AttributeModifiers");
                    if(base != null){

                        for(int x = 0; x < base.size(); x++){
                            NBTTagCompound check = base.get(x);
                            if(check.hasKey("Name")){
                                if(check.getString("Name").equals("generic.attackDamage")){
                                    p.sendMessage(check.getString("Name")+": "+check.getInt("Amount"));
                                }
                            }
                        }

                    }

                }
            } else if(args.length == 1 && p.isOp()){
                // Upper-cased to match the form isCustomEnchant compares against, so "absorb" and
                // "ABSORB" find the same enchantment.
                String c = args[0].toUpperCase();

                if(ItemAPI.getCustomEnch(c) != null){
                    if(p.getInventory().getItemInMainHand().getType() != Material.AIR){
                        // The String overload adds level 1; addEnchant skips levels above the
                        // enchant's max.
                        ItemAPI.addEnchantment(p.getInventory().getItemInMainHand(), c);
                        p.sendMessage(ChatColor.BLUE + "Trying to add "+c+" to your item.");
                    } else {
                        p.sendMessage(ChatColor.RED + "You are not holding an item to enchant.");
                    }
                } else {
                    p.sendMessage(ChatColor.RED + c + " is not a valid Enchantment or it is not active.");
                }
            }
        }

        // Always true, so the server never prints the command's usage text, even when no branch
        // ran.
        return true;
    }
}
