// Stand-in for the game's (NMS 1.9) numeric NBT tags: each reads as any kind of number.
package net.minecraft.server.v1_9_R1;

public abstract class NBTNumber extends NBTBase {
    final Number value;

    NBTNumber(Number value) {
        this.value = value;
    }

    @Override
    public NBTBase clone() {
        // Returns itself, where the game's numeric tags return a new copy.
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
