// Stand-in server: a block being broken, and what it drops as the game computes it.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class StandInBlock implements Block {
    private final StandInWorld world;
    private final Material type;
    private final double x;

    StandInBlock(StandInWorld world, Material type, double x) {
        this.world = world;
        this.type = type;
        this.x = x;
    }

    @Override
    public Collection<ItemStack> getDrops() {
        List<ItemStack> drops = new ArrayList<>();
        // Counts are fixed here, while the game drops 4 to 5 redstone and 2 to 4 glowstone dust at
        // random.
        switch (type) {
            case AIR:
                break;
            case STONE:
                drops.add(new ItemStack(Material.COBBLESTONE));
                break;
            case COAL_ORE:
                drops.add(new ItemStack(Material.COAL));
                break;
            case DIAMOND_ORE:
                drops.add(new ItemStack(Material.DIAMOND));
                break;
            case EMERALD_ORE:
                drops.add(new ItemStack(Material.EMERALD));
                break;
            case REDSTONE_ORE:
                drops.add(new ItemStack(Material.REDSTONE, 4));
                break;
            case GLOWSTONE:
                drops.add(new ItemStack(Material.GLOWSTONE_DUST, 3));
                break;
            default:
                drops.add(new ItemStack(type));
        }
        return drops;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, 0, 0);
    }
}
