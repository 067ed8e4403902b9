/*
 * Checks the plug-in's life cycle on the test server: what enable registers, that disable ends its
 * task and drops player managers, that loading again still works, and that an existing config is
 * read rather than overwritten. It also covers the cooldown on one effect and the day and night
 * notice.
 */
package com.lanmetix.itemapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmetix.itemapi.enchants.CTypes;
import com.lanmetix.itemapi.enchants.CustomEnchantment;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.UUID;

import org.bukkit.enchantments.Enchantment;
import org.junit.jupiter.api.Test;

class ServerTest extends PluginTestBase {

    @Test
    void enableSetsEverythingUpAndDisableTearsItDown() throws Exception {
        assertTrue(new File(folder, "plugins/ItemAPI/config.yml").isFile());
        assertTrue(plugin.getCommand("iapi").getExecutor() instanceof Commands);
        // The id 106 is held by a CustomEnchantment after enable.
        assertTrue(Enchantment.getById(106) instanceof CustomEnchantment);
        assertEquals(6, server.handlersOf(plugin).size());
        assertEquals(new TreeSet<>(Arrays.asList("BlockBreak", "DamageEntityByEntity", "InventoryClick", "InventoryClose",
                "NPCDamageEnyByEnt", "PlayerLogin")), new TreeSet<>(server.handlersOf(plugin)));
        // Enable leaves exactly one scheduled task.
        assertEquals(1, server.pendingTasks());
        run("join Steve");
        UUID steve = server.player("Steve").getUniqueId();
        assertTrue(ItemAPI.hasPlayerManager(steve));

        server.disable();
        assertEquals(0, server.pendingTasks());
        // Disable drops the player manager of a player who is still online.
        assertFalse(ItemAPI.hasPlayerManager(steve));

        server.load(new File("target/classes"));
        run("give Steve DIAMOND_SWORD", "spawn monster Zombie 2");
        ItemAPI.addEnchantment(hand("Steve"), CTypes.BLAZE);
        // A second load in the same JVM still lets BLAZE set the target on fire.
        assertTrue(run("hit Steve Zombie 1").contains("Zombie is on fire for 100 ticks"));
    }

    @Test
    void joinedPlayersEffectFiresOnceWithinItsCooldown() {
        run("join Steve", "give Steve DIAMOND_SWORD", "spawn monster Zombie 2");
        ItemAPI.addEnchantment(hand("Steve"), CTypes.BLAZE);
        assertTrue(run("hit Steve Zombie 1").contains("Zombie is on fire for 100 ticks"));
        // A second hit straight after the first falls within the BLAZE cooldown, so no fire.
        assertFalse(run("hit Steve Zombie 1").contains("on fire"));
    }

    @Test
    void timeTrackerTellsFirstPhaseAndFlipsOnly() {
        run("join Steve");
        // The first check after joining reports the current phase.
        assertEquals("[Steve] Light Seeker weapons are now more powerful!\n", run("tick 20"));
        // While the phase is unchanged nothing more is printed.
        assertEquals("", run("tick 100"));
        run("time 13000");
        assertEquals("[Steve] Night Bane weapons are now more powerful!\n", run("tick 100"));
        assertEquals("", run("tick 100"));
        run("time 0");
        assertTrue(run("tick 100").contains("Light Seeker"));
    }

    @Test
    void configIsReadNotRewrittenOnLaterEnable() throws Exception {
        assertNotNull(ItemAPI.getCustomEnch("SHOCK"));
        server.disable();
        File config = new File(folder, "plugins/ItemAPI/config.yml");
        String changed = new String(java.nio.file.Files.readAllBytes(config.toPath()), "UTF-8")
                .replace("display: Shock\n", "display: Zap\n");
        java.nio.file.Files.write(config.toPath(), changed.getBytes("UTF-8"));
        server.load(new File("target/classes"));
        // The edited file is read as it stands and not replaced by the default.
        assertEquals("Zap", ItemAPI.getCustomEnch("shock").getDisplayName());
    }
}
