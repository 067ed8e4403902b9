// Stand-in for the game's (NMS 1.9) NBTTagString.
package net.minecraft.server.v1_9_R1;

public class NBTTagString extends NBTBase {
    final String value;

    public NBTTagString(String value) {
        this.value = value;
    }

    @Override
    public NBTBase clone() {
        // Returns itself, where the game's string tag returns a new copy.
        return this;
    }

    @Override
    public String toString() {
        return value;
    }
}
