// Stand-in for the game's (NMS 1.9) NBTTagList: a list of NBT values.
package net.minecraft.server.v1_9_R1;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<>();

    public void add(NBTBase value) {
        // Takes any kind of value, where the game's list warns and drops one unlike its first.
        list.add(value);
    }

    public int size() {
        return list.size();
    }

    /** The compound at index i, or an empty one where there is none. */
    public NBTTagCompound get(int i) {
        NBTBase tag = i >= 0 && i < list.size() ? list.get(i) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTBase remove(int i) {
        return list.remove(i);
    }

    @Override
    public NBTBase clone() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : list) copy.add(tag.clone());
        return copy;
    }

    @Override
    public String toString() {
        return list.toString();
    }
}
