// Stand-in server: a player's inventory (main hand and armour), which is also an entity's equipment.
package standin;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements PlayerInventory, EntityEquipment {
    private ItemStack hand = new ItemStack(Material.AIR, 0);
    private final ItemStack[] armour = new ItemStack[4];
    private static final List<String> SLOTS = Arrays.asList("HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS");

    /** Puts an item on in the armour slot that its name gives; false where it is no armour. */
    boolean wear(ItemStack item) {
        String type = item.getType().name();
        // Only materials whose names end in _HELMET, _CHESTPLATE, _LEGGINGS or _BOOTS fit. ELYTRA
        // has no underscore, so lastIndexOf gives -1, the whole name is looked up and the item is
        // refused, though the game puts it in the chest slot.
        int slot = SLOTS.indexOf(type.substring(type.lastIndexOf('_') + 1));
        if (slot < 0) return false;
        armour[slot] = item;
        return true;
    }

    List<ItemStack> armour() {
        return Arrays.asList(armour);
    }

    @Override
    public InventoryType getType() {
        return InventoryType.PLAYER;
    }

    @Override
    public ItemStack getItemInMainHand() {
        return hand;
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        hand = item == null ? new ItemStack(Material.AIR, 0) : item;
    }

    @Override
    public ItemStack getHelmet() {
        return armour[0];
    }

    @Override
    public ItemStack getChestplate() {
        return armour[1];
    }

    @Override
    public ItemStack getLeggings() {
        return armour[2];
    }

    @Override
    public ItemStack getBoots() {
        return armour[3];
    }

    @Override
    public void setHelmet(ItemStack item) {
        armour[0] = item;
    }

    @Override
    public void setChestplate(ItemStack item) {
        armour[1] = item;
    }

    @Override
    public void setLeggings(ItemStack item) {
        armour[2] = item;
    }

    @Override
    public void setBoots(ItemStack item) {
        armour[3] = item;
    }
}
