// Stand-in for the game's (NMS 1.9) NBTBase: one NBT value.
package net.minecraft.server.v1_9_R1;

public abstract class NBTBase {
    @Override
    public abstract NBTBase clone();
}
