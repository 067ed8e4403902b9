// Stand-in for the game's (NMS 1.9) NBTTagCompound: named NBT values; a missing or mistyped one reads
// as "" or 0, and any number reads as any kind.
package net.minecraft.server.v1_9_R1;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> map = new LinkedHashMap<>();

    public NBTBase get(String key) {
        return map.get(key);
    }

    public void set(String key, NBTBase value) {
        map.put(key, value);
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    public void remove(String key) {
        map.remove(key);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public String getString(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).value : "";
    }

    public int getInt(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTNumber ? ((NBTNumber) tag).value.intValue() : 0;
    }

    public double getDouble(String key) {
        NBTBase tag = map.get(key);
        return tag instanceof NBTNumber ? ((NBTNumber) tag).value.doubleValue() : 0;
    }

    public void setString(String key, String value) {
        set(key, new NBTTagString(value));
    }

    public void setInt(String key, int value) {
        set(key, new NBTTagInt(value));
    }

    public void setDouble(String key, double value) {
        set(key, new NBTTagDouble(value));
    }

    public void setLong(String key, long value) {
        set(key, new NBTTagLong(value));
    }

    @Override
    public NBTBase clone() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : map.entrySet()) copy.set(e.getKey(), e.getValue().clone());
        return copy;
    }

    @Override
    public String toString() {
        // Prints the Java map form {key=value}, unlike the game's {key:value} text.
        return map.toString();
    }
}
