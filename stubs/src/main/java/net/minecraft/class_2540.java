// Stand-in for Minecraft, which no registry here serves.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** A packet buffer: written in order, then read back in the same order. */
public class class_2540 {
    private final ByteBuffer buffer = ByteBuffer.allocate(32767);
    private int readIndex;

    public void writeInt(int value) {
        buffer.putInt(value);
    }

    public int readInt() {
        readIndex += 4;
        return buffer.getInt(readIndex - 4);
    }

    public void writeBoolean(boolean value) {
        buffer.put((byte) (value ? 1 : 0));
    }

    public boolean readBoolean() {
        return buffer.get(readIndex++) != 0;
    }

    public class_2540 method_10814(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The length is written as a four-byte int here, while Minecraft writes a VarInt and caps
        // strings at 32767 characters.
        writeInt(bytes.length);
        buffer.put(bytes);
        return this;
    }

    public String method_19772() {
        int length = readInt();
        readIndex += length;
        return new String(buffer.array(), readIndex - length, length, StandardCharsets.UTF_8);
    }
}
