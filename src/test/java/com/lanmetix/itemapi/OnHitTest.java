/*
 * Drives each on-hit and block-break effect through the plug-in's listeners on the test server and
 * checks the printed effects and the health left afterwards.
 */
package com.lanmetix.itemapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmetix.itemapi.enchants.CTypes;

import org.junit.jupiter.api.Test;

/** Each effect through the listeners, as the stand-in server fires them for a hit. */
class OnHitTest extends PluginTestBase {

    /**
     * The arguments alternate a CTypes value and its Integer level; an odd count runs past the end
     * of the array.
     */
    private void arm(String player, String material, Object... enchantsAndLevels) {
        run("give " + player + " " + material);
        for (int i = 0; i < enchantsAndLevels.length; i += 2) {
            ItemAPI.addEnchantment(hand(player), (CTypes) enchantsAndLevels[i], (Integer) enchantsAndLevels[i + 1]);
        }
    }

    @Test
    void singleTargetEffectsHitTheTarget() {
        run("join Steve", "spawn monster Zombie 2");
        arm("Steve", "DIAMOND_SWORD", CTypes.BLAZE, 2, CTypes.POISON, 2, CTypes.SLOW, 2, CTypes.WITHER, 2, CTypes.SHOCK, 2);
        String out = run("hit Steve Zombie 5");
        // Level 2 doubles the level-1 times seen elsewhere: 200 against 100 ticks of fire and 120
        // against 60 ticks for the potions.
        assertTrue(out.contains("Zombie is on fire for 200 ticks"), out);
        assertTrue(out.contains("Zombie gets POISON 2 for 120 ticks"), out);
        assertTrue(out.contains("Zombie gets SLOW 2 for 120 ticks"), out);
        assertTrue(out.contains("Zombie gets WITHER 2 for 120 ticks"), out);
        assertTrue(out.contains("lightning strikes at world 2.0"), out);
        // The zombie starts at 20 and loses 2 more than the hit's 5.
        assertEquals(20 - 2 - 5, health("Zombie"));
    }

    @Test
    void areaEffectsSpareTheAttackerAndTheFar() {
        // Zombie at 2 and Cow at 4 are in reach of the area effects; Far at 20 is not.
        run("join Steve", "spawn monster Zombie 2", "spawn animal Cow 4", "spawn monster Far 20");
        arm("Steve", "DIAMOND_SWORD", CTypes.BLAZE_AOE, 1, CTypes.POISON_AOE, 1, CTypes.WITHER_AOE, 1, CTypes.SHOCK_AOE, 1);
        String out = run("hit Steve Zombie 1");
        for (String target : new String[]{"Zombie", "Cow"}) {
            assertTrue(out.contains(target + " is on fire for 100 ticks"), out);
            assertTrue(out.contains(target + " gets POISON 2 for 60 ticks"), out);
            assertTrue(out.contains(target + " gets WITHER 2 for 60 ticks"), out);
        }
        assertTrue(out.contains("You poisoned 1 targets!") && out.contains("You withered 1 targets!"), out);
        // Neither the far monster nor the attacker gets any effect.
        assertFalse(out.contains("Far ") || out.contains("Steve is") || out.contains("Steve gets"), out);
        assertEquals(20 - 1 - 1, health("Zombie"));
        // The cow starts at 10 and loses only the hit's 1.
        assertEquals(10 - 1, health("Cow"));
        assertEquals(20, health("Steve"));
    }

    @Test
    void shieldStrengthAndLifeStealServeTheAttacker() {
        // Bob's hit first brings Steve down to 10, which leaves room for life steal.
        run("join Steve", "join Bob", "spawn animal Cow 2", "spawn monster Zombie 3", "hit Bob Steve 10");
        arm("Steve", "IRON_AXE", CTypes.SHIELD, 1, CTypes.STRENGTH, 1, CTypes.LIFESTEAL, 5);
        String out = run("hit Steve Cow 2");
        assertTrue(out.contains("Steve gets ABSORPTION 3 for 120 ticks"), out);
        // Against the cow only SHIELD fires.
        assertFalse(out.contains("INCREASE_DAMAGE") || out.contains("You stole"), out);
        out = run("hit Steve Zombie 10");
        assertTrue(out.contains("Steve gets INCREASE_DAMAGE 2 for 80 ticks"), out);
        assertTrue(out.contains("You stole 5 life."), out);
        // 20 less Bob's 10, plus the 5 stolen, gives 15.
        assertEquals(15, health("Steve"));
    }

    @Test
    void doubleStrikeAndTheDayAndNightBonuses() {
        run("join Steve", "join Alex", "spawn monster Zombie 2", "spawn monster Skeleton 2");
        arm("Steve", "DIAMOND_SWORD", CTypes.DOUBLESTRIKE, 50);
        // DOUBLESTRIKE at level 50 turns the hit's 3 into 6 here.
        assertTrue(run("hit Steve Zombie 3").contains("Double damage! [6.0]"));
        assertEquals(20 - 6, health("Zombie"));

        arm("Alex", "DIAMOND_SWORD", CTypes.NIGHTBANE, 3, CTypes.LIGHTSEEKER, 2);
        run("hit Alex Skeleton 1");
        // In the default daytime LIGHTSEEKER 2 adds 2 to the hit's 1.
        assertEquals(20 - 1 - 2, health("Skeleton"));
        run("join Eve", "time 18000", "spawn monster Spider 2");
        arm("Eve", "DIAMOND_SWORD", CTypes.NIGHTBANE, 3, CTypes.LIGHTSEEKER, 2);
        run("hit Eve Spider 1");
        // At time 18000 NIGHTBANE 3 adds 3 instead.
        assertEquals(20 - 1 - 3, health("Spider"));
    }

    @Test
    void absorbOnArmourCutsDamageOnceRefreshedByAnInventoryClose() {
        run("join Steve", "join Bob", "hit Steve Bob 8");
        assertEquals(12, health("Bob"));
        arm("Bob", "DIAMOND_CHESTPLATE", CTypes.ABSORB, 25);
        run("wear Bob");
        assertTrue(run("hit Steve Bob 8").contains("[Absorb]"));
        // ABSORB 25 cuts the 8 by a quarter, to 6.
        assertEquals(12 - 6, health("Bob"));
    }

    @Test
    void npcsTakeDoubleStrikeAndAbsorbWithTheirArmour() {
        run("join Steve", "spawn npc Guard 2", "spawn npc Knight 3");
        arm("Steve", "DIAMOND_SWORD", CTypes.DOUBLESTRIKE, 50);
        // On an NPC the strike prints its own tag and a total of 12.0.
        assertTrue(run("hit Steve Guard 3").contains("[2X Strike]  [12.0]"));
        assertEquals(20 - 12, health("Guard"));

        arm("Steve", "DIAMOND_HELMET", CTypes.ABSORB, 25);
        run("wear Steve Knight", "give Steve STICK", "hit Steve Knight 8");
        // The Knight wears the ABSORB helmet while Steve hits with a stick, so 8 becomes 6 here
        // too.
        assertEquals(20 - 6, health("Knight"));
    }

    @Test
    void blockBoonDropsTheListedDropsTwice() {
        run("join Steve");
        arm("Steve", "DIAMOND_PICKAXE", CTypes.BLOCKBOON, 20);
        String coal = run("break Steve COAL_ORE");
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // drop line.
        assertEquals(2, coal.split("dropped COAL x 1", -1).length - 1, coal);
        assertTrue(coal.contains("Double drop of COAL"));
        String stone = run("break Steve STONE");
        // Stone is not one of the doubled blocks, so it drops once.
        assertEquals(1, stone.split("dropped COBBLESTONE x 1", -1).length - 1, stone);
    }
}
