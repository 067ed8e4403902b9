// Stand-in for the game's (NMS 1.9) NBTTagDouble.
package net.minecraft.server.v1_9_R1;

public class NBTTagDouble extends NBTNumber {
    public NBTTagDouble(double value) {
        super(value);
    }
}
