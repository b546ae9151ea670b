// Stand-in machinery (no real counterpart): the README's start command; boots the mod on the stand-in server and ticks a small world.
package standin;

import java.util.*;
import net.minecraft.world.entity.*;

public final class Example {
    private static final int TICKS = 200;

    private Example() {
    }
}
