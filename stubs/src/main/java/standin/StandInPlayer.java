// Stand-in server: a player; what reaches him is printed.
package standin;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer extends StandInLiving implements org.bukkit.entity.Player {
    boolean op;

    StandInPlayer(StandInWorld world, String name) {
        super(world, name, 0, 20);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    @Override
    public boolean isOp() {
        return op;
    }

    /**
     * Goes to the world's print, tagged with the name, not as chat to a client.
     */
    @Override
    public void sendMessage(String message) {
        world.print("[" + getName() + "] " + message);
    }

    /** What EasyTitles' stand-in shows in the player's action bar. */
    public void showActionBar(String text) {
        world.print("[" + getName() + " action bar] " + text);
    }

    @Override
    String state() {
        return super.state() + ", hand " + inventory.getItemInMainHand();
    }
}
