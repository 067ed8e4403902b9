// Stand-in for the game's (NMS 1.9) NBTTagInt.
package net.minecraft.server.v1_9_R1;

public class NBTTagInt extends NBTNumber {
    public NBTTagInt(int value) {
        super(value);
    }
}
