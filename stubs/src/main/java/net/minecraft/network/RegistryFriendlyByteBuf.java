// Stand-in for Minecraft 26.1.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int readerIndex;

    /**
     * Takes no backing buffer or registry access, unlike Minecraft's constructor, which needs
     * both.
     */
    public RegistryFriendlyByteBuf() {}

    public void writeBoolean(boolean value) { out.write(value ? 1 : 0); }

    public boolean readBoolean() { return readByte() != 0; }
    public byte readByte() { return bytes()[readerIndex++]; }
    public int readInt() {
        int value = ByteBuffer.wrap(bytes(), readerIndex, 4).getInt();
        readerIndex += 4;
        return value;
    }

    private byte[] bytes() {
        if (readerIndex >= out.size()) throw new IndexOutOfBoundsException("Nothing left to read at " + readerIndex);
        return out.toByteArray();
    }
}
