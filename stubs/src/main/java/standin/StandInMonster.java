// Stand-in server: a monster.
package standin;

import org.bukkit.entity.Monster;

public class StandInMonster extends StandInLiving implements Monster {
    StandInMonster(StandInWorld world, String name, double x) {
        super(world, name, x, 20);
    }
}
