// Stand-in for the game's (NMS 1.9) NBTTagLong.
package net.minecraft.server.v1_9_R1;

public class NBTTagLong extends NBTNumber {
    public NBTTagLong(long value) {
        super(value);
    }
}
