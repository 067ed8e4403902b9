/*
 * Starts the plug-in from a config in which one entry has enable set to false and checks that this
 * enchantment is left out of the /iapi list and refused by the add command. The other enchantments
 * still fire on a hit and come back after an anvil.
 */
package com.lanmetix.itemapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmetix.itemapi.enchants.CTypes;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** A config with SHIELD switched off; surefire gives this class a JVM of its own, as a server start would. */
class DisabledEnchantTest extends PluginTestBase {

    @Override
    void beforeEnable() throws Exception {
        String config = new String(Files.readAllBytes(new File("target/classes/config.yml").toPath()), "UTF-8");
        // The replace turns off the entry whose maxlevel 5 line directly precedes doublestrike;
        // assertNotEquals fails the test if the config no longer has that text.
        String off = config.replace("maxlevel: 5\n    enable: true\n  doublestrike:", "maxlevel: 5\n    enable: false\n  doublestrike:");
        assertNotEquals(config, off);
        File file = new File(folder, "plugins/ItemAPI/config.yml");
        file.getParentFile().mkdirs();
        // Written into the plug-in's folder before the server starts, so the first enable reads
        // this copy.
        Files.write(file.toPath(), off.getBytes("UTF-8"));
    }

    @Test
    void disabledEnchantIsLeftOutAndTheOthersWork() {
        // Still six handlers: switching off one enchantment takes no listener away.
        assertEquals(6, server.handlersOf(plugin).size());
        run("join Steve", "op Steve", "give Steve DIAMOND_SWORD", "spawn monster Zombie 2");
        String list = run("command Steve /iapi");
        assertFalse(list.contains("SHIELD"), list);
        // The numbered list now ends one short of the CTypes count.
        assertTrue(list.contains((CTypes.values().length - 1) + ". "), list);
        assertTrue(run("command Steve /iapi shield").contains("SHIELD is not a valid Enchantment or it is not active."));

        ItemAPI.addEnchantment(hand("Steve"), CTypes.BLAZE, 2);
        ItemAPI.addEnchantment(hand("Steve"), CTypes.POISON, 1);
        String out = run("hit Steve Zombie 1");
        // BLAZE at level 2 burns for 200 ticks and POISON at level 1 lasts 60 ticks.
        assertTrue(out.contains("Zombie is on fire for 200 ticks") && out.contains("Zombie gets POISON 2 for 60 ticks"), out);

        run("anvil Steve", "tick 5");
        // Five ticks after the anvil the levels are back on the held item.
        assertEquals(2, hand("Steve").getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.BLAZE)));
        assertEquals(1, hand("Steve").getEnchantmentLevel(ItemAPI.getCustomEnch(CTypes.POISON)));
    }
}
