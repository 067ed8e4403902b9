// Stand-in server: what a Minecraft 1.9 server does for a plug-in, and no more. It loads a plug-in
// through its plugin.yml, dispatches events to its handlers, runs its tasks by ticks, and turns each
// console line into the player action or world change that it names.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import net.citizensnpcs.api.event.NPCDamageByEntityEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
    static final String LINES = "join P | op P | give P MATERIAL [amount] | command P /label [args] | wear P [npc]"
            + " | hit ATTACKER TARGET damage | break P MATERIAL | anvil P | spawn monster|animal|object|npc NAME distance"
            + " | time T | tick N | show NAME";

    private final PrintStream out;
    private final File folder;
    private final Logger logger = Logger.getLogger("Minecraft");
    private final StandInWorld world = new StandInWorld(this, "world");
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long tick;

    /** A server printing to out, with its plugins/ folder under folder. */
    public StandInServer(PrintStream out, File folder) {
        this.out = out;
        this.folder = folder;
        Bukkit.setServer(this);
        Enchantment.stopAcceptingRegistrations();
    }

    /** What reaches players and entities, colours stripped. */
    void print(String line) {
        out.println(ChatColor.stripColor(line));
    }

    /** Loads the plug-in jar (or class folder) through its plugin.yml and enables it. */
    public JavaPlugin load(File jar) throws IOException, ReflectiveOperationException {
        // Only onEnable is called, never onLoad, unlike Bukkit, which calls onLoad before
        // enabling.
        URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
        URL yml = loader.findResource("plugin.yml");
        if (yml == null) throw new IOException(jar + " holds no plugin.yml");
        Map<?, ?> description;
        try (InputStream in = yml.openStream()) {
            description = new Yaml().load(in);
        }
        String name = String.valueOf(description.get("name"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader)
                .getDeclaredConstructor().newInstance();
        Map<String, PluginCommand> own = new LinkedHashMap<>();
        if (description.get("commands") instanceof Map) {
            // Only the commands' names are read, so aliases, usage and permission in plugin.yml
            // take no effect. A later plug-in's command of the same name replaces the earlier one,
            // while Bukkit keeps the first and registers the second under its plug-in's prefix.
            for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
                own.put(command.toString().toLowerCase(), new PluginCommand(command.toString(), plugin));
            }
        }
        commands.putAll(own);
        plugin.init(this, name, new File(folder, "plugins/" + name), loader, own);
        plugins.put(name, plugin);
        print("[" + name + "] Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
        return plugin;
    }

    /** Disables every plug-in: its onDisable, then its tasks and handlers are dropped. */
    public void disable() {
        // Plug-ins are disabled in load order, while Bukkit disables them in reverse.
        for (JavaPlugin plugin : plugins.values()) {
            print("[" + plugin.getName() + "] Disabling " + plugin.getName());
            plugin.onDisable();
            for (Task t : tasks) {
                if (t.plugin == plugin) t.cancel();
            }
            handlers.removeIf(h -> h.plugin == plugin);
        }
        plugins.clear();
    }

    /** The classes of the listeners that a plug-in registered, once for each handler method. */
    public List<String> handlersOf(Plugin plugin) {
        List<String> names = new ArrayList<>();
        for (Handler h : handlers) {
            if (h.plugin == plugin) names.add(h.listener.getClass().getSimpleName());
        }
        return names;
    }

    /** The tasks that are still scheduled. */
    public int pendingTasks() {
        int n = 0;
        for (Task t : tasks) {
            if (!t.cancelled) n++;
        }
        return n;
    }

    public StandInEntity entity(String name) {
        for (StandInEntity e : world.entities) {
            if (e.getName().equalsIgnoreCase(name)) return e;
        }
        throw new IllegalArgumentException("no entity " + name);
    }

    private String unused(String name) {
        for (StandInEntity e : world.entities) {
            if (e.getName().equalsIgnoreCase(name)) throw new IllegalArgumentException(name + " is here already");
        }
        return name;
    }

    public StandInPlayer player(String name) {
        StandInEntity e = entity(name);
        if (e instanceof StandInPlayer) return (StandInPlayer) e;
        throw new IllegalArgumentException(name + " is no player");
    }

    /** One console line: a player action or a world change. */
    public void handle(String line) {
        String[] w = line.trim().split("\\s+");
        if (w[0].isEmpty() || w[0].startsWith("#")) return;
        try {
            run(w);
        } catch (RuntimeException e) {
            print("Cannot do '" + line.trim() + "': " + e.getMessage() + ". Lines: " + LINES);
        }
    }

    private void run(String[] w) {
        switch (w[0].toLowerCase()) {
            case "join":
                StandInPlayer joined = new StandInPlayer(world, unused(w[1]));
                world.entities.add(joined);
                print(joined.getName() + " joined the game");
                callEvent(new PlayerJoinEvent(joined));
                break;
            case "op":
                player(w[1]).op = true;
                print(w[1] + " is op");
                break;
            case "give":
                // The item replaces whatever is in the main hand, unlike the game's /give, which
                // adds it to the inventory.
                ItemStack item = new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1);
                player(w[1]).inventory.setItemInMainHand(item);
                print(w[1] + " holds " + item);
                break;
            case "command":
                command(player(w[1]), w[2].replaceFirst("^/", ""), Arrays.copyOfRange(w, 3, w.length));
                break;
            case "wear":
                wear(player(w[1]), w.length > 2 ? (StandInLiving) entity(w[2]) : player(w[1]));
                break;
            case "hit":
                hit(entity(w[1]), entity(w[2]), Double.parseDouble(w[3]));
                break;
            case "break":
                breakBlock(player(w[1]), Material.valueOf(w[2].toUpperCase()));
                break;
            case "anvil":
                anvil(player(w[1]));
                break;
            case "spawn":
                spawn(w[1].toLowerCase(), w[2], Double.parseDouble(w[3]));
                break;
            case "time":
                world.time = Long.parseLong(w[1]) % 24000;
                print("time is " + world.time);
                break;
            case "tick":
                tick(Long.parseLong(w[1]));
                break;
            case "show":
                print(entity(w[1]).state());
                break;
            default:
                throw new IllegalArgumentException("unknown line");
        }
    }

    private void command(StandInPlayer player, String label, String[] args) {
        PluginCommand command = commands.get(label.toLowerCase());
        if (command == null || command.getExecutor() == null) {
            player.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        // The executor's boolean result is ignored, so a false brings no usage message, unlike
        // Bukkit.
        command.getExecutor().onCommand(player, command, label, args);
    }

    private void wear(StandInPlayer player, StandInLiving target) {
        ItemStack item = player.getInventory().getItemInMainHand();
        if (!target.inventory.wear(item)) throw new IllegalArgumentException(item.getType() + " is no armour");
        player.getInventory().setItemInMainHand(null);
        print(target.getName() + " wears " + item);
        // Putting on armour reaches plug-ins only as the closing of the player's crafting
        // inventory; the game fires click events for the moves as well.
        callEvent(new InventoryCloseEvent(() -> InventoryType.CRAFTING, player));
    }

    private void hit(StandInEntity attacker, StandInEntity target, double damage) {
        print(attacker.getName() + " hits " + target.getName() + " for " + damage);
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, target, damage);
        callEvent(event);
        if (!event.isCancelled() && target instanceof StandInLiving && ((StandInLiving) target).npc != null) {
            callEvent(new NPCDamageByEntityEvent(((StandInLiving) target).npc, event));
        }
        if (event.isCancelled()) return;
        // The event's damage comes off health unchanged, with no armour reduction, and health
        // stops at 0 with no death, unlike the game.
        if (target instanceof StandInLiving) ((StandInLiving) target).hurt(event.getDamage());
    }

    private void breakBlock(StandInPlayer player, Material type) {
        StandInBlock block = new StandInBlock(world, type, 1);
        print(player.getName() + " breaks " + type);
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        callEvent(event);
        if (event.isCancelled()) return;
        for (ItemStack drop : block.getDrops()) world.dropItemNaturally(block.getLocation(), drop);
    }

    /** Takes the anvil's result for the held item: its copy, less the enchantments that plug-ins registered. */
    private void anvil(StandInPlayer player) {
        ItemStack result = player.getInventory().getItemInMainHand().clone();
        for (Enchantment ench : result.getEnchantments().keySet()) {
            if (!ench.equals(Enchantment.DURABILITY)) result.removeEnchantment(ench);
        }
        InventoryClickEvent event = new InventoryClickEvent(new AnvilInventory() {
            @Override
            public InventoryType getType() {
                return InventoryType.ANVIL;
            }
        }, InventoryType.SlotType.RESULT, player, result);
        callEvent(event);
        if (event.isCancelled()) return;
        player.getInventory().setItemInMainHand(result);
        print(player.getName() + " takes " + result + " from the anvil");
    }

    private void spawn(String kind, String name, double distance) {
        StandInEntity e;
        unused(name);
        if (kind.equals("monster")) {
            e = new StandInMonster(world, name, distance);
        } else if (kind.equals("animal") || kind.equals("npc")) {
            StandInLiving living = new StandInLiving(world, name, distance, kind.equals("npc") ? 20 : 10);
            if (kind.equals("npc")) living.npc = () -> living;
            e = living;
        } else if (kind.equals("object")) {
            e = new StandInEntity(world, name, distance);
        } else {
            throw new IllegalArgumentException("no such kind " + kind);
        }
        world.entities.add(e);
        print(kind + " " + name + " appears " + distance + " blocks away");
    }

    /** N ticks pass: the world's time moves on and due tasks run. */
    public void tick(long n) {
        for (long i = 0; i < n; i++) {
            tick++;
            world.time = (world.time + 1) % 24000;
            for (Task t : new ArrayList<>(tasks)) {
                if (t.cancelled || t.next != tick) continue;
                if (t.period > 0) t.next += t.period; else t.cancel();
                try {
                    t.task.run();
                } catch (RuntimeException e) {
                    print("Task of " + t.plugin.getName() + " generated an exception: " + e);
                    e.printStackTrace();
                }
            }
            tasks.removeIf(t -> t.cancelled);
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public List<World> getWorlds() {
        return Collections.singletonList(world);
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned, so private or protected handler methods are never
        // registered; Bukkit also scans the listener class's declared methods.
        for (Method m : listener.getClass().getMethods()) {
            EventHandler h = m.getAnnotation(EventHandler.class);
            if (h != null && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                handlers.add(new Handler(plugin, listener, m, h));
            }
        }
        handlers.sort(Comparator.comparing(x -> x.annotation.priority()));
    }

    @Override
    public void callEvent(Event event) {
        for (Handler h : new ArrayList<>(handlers)) {
            if (!h.method.getParameterTypes()[0].isInstance(event)) continue;
            if (h.annotation.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) continue;
            try {
                h.method.invoke(h.listener, event);
            } catch (InvocationTargetException e) {
                print("Could not pass event " + event.getEventName() + " to " + h.plugin.getName() + ": " + e.getCause());
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        Task t = new Task(plugin, task, tick + Math.max(1, delay), Math.max(1, period));
        tasks.add(t);
        return t;
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        Task t = new Task(plugin, task, tick + Math.max(1, delay), 0);
        tasks.add(t);
        return t;
    }

    private static final class Handler {
        final Plugin plugin;
        final Listener listener;
        final Method method;
        final EventHandler annotation;

        Handler(Plugin plugin, Listener listener, Method method, EventHandler annotation) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
            this.annotation = annotation;
        }
    }

    private static final class Task implements BukkitTask {
        final Plugin plugin;
        final Runnable task;
        final long period;
        long next;
        boolean cancelled;

        Task(Plugin plugin, Runnable task, long next, long period) {
            this.plugin = plugin;
            this.task = task;
            this.next = next;
            this.period = period;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
