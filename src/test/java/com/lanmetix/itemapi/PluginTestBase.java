/*
 * Gives each test a fresh test server in a temporary folder with the built plug-in loaded, and
 * captures everything the server prints. After each test it disables the plug-in and fails if the
 * whole output holds an error text.
 */
package com.lanmetix.itemapi;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Runs the plug-in from target/classes on the stand-in server, in a fresh folder for each test. */
abstract class PluginTestBase {
    @TempDir
    File folder;
    /**
     * One buffer for the whole test: run empties it on each call, while all keeps everything
     * printed so far.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    StandInServer server;
    ItemAPI plugin;
    private String all = "";

    @BeforeEach
    void enable() throws Exception {
        // Runs before the server exists, so files written here are in place for the plug-in's
        // first enable.
        beforeEnable();
        server = new StandInServer(new PrintStream(output, true, "UTF-8"), folder);
        plugin = (ItemAPI) server.load(new File("target/classes"));
    }

    /** What a test does to the plug-in's folder before the first enable. */
    void beforeEnable() throws Exception {
    }

    @AfterEach
    void disable() {
        server.disable();
        // With no lines this only moves what disable printed into all.
        run();
        // Fails on event errors, failed commands or any exception text printed during the test.
        assertFalse(all.contains("Could not pass") || all.contains("Cannot do") || all.contains("exception"), all);
    }

    /** Feeds the console lines and gives what they printed. */
    String run(String... lines) {
        output.reset();
        for (String line : lines) server.handle(line);
        // Drops carriage returns so the output compares against plain "\n" on every platform.
        String printed = new String(output.toByteArray(), StandardCharsets.UTF_8).replace("\r", "");
        all += printed;
        return printed;
    }

    ItemStack hand(String player) {
        return server.player(player).getInventory().getItemInMainHand();
    }

    double health(String entity) {
        return ((org.bukkit.entity.LivingEntity) server.entity(entity)).getHealth();
    }
}
