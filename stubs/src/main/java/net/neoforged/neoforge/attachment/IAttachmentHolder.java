// Stand-in for NeoForge 26.1: net.neoforged.neoforge.attachment.IAttachmentHolder, only what the mod uses.
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class IAttachmentHolder {
    protected IAttachmentHolder() {}
}
