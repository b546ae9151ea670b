// Stand-in for NeoForge 26.1: net.neoforged.neoforge.attachment.AttachmentType, only what the mod uses.
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AttachmentType<T> {
    protected AttachmentType() {}
    public static <V> AttachmentType.Builder<V> builder(Supplier<V> p0) { return null; }
    public static class Builder<T> {
        protected Builder() {}
        public AttachmentType<T> build() { return null; }
        public AttachmentType.Builder<T> sync(AttachmentSyncHandler<T> p0) { return null; }
    }
}
