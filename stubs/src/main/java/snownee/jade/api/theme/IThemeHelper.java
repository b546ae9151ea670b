// Stand-in for Jade: snownee.jade.api.theme.IThemeHelper, only what the mod uses.
package snownee.jade.api.theme;

import net.minecraft.network.chat.Component;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class IThemeHelper {
    protected IThemeHelper() {}
    public static IThemeHelper get() { return null; }
    public Component danger(Component p0) { return null; }
    public Component success(Component p0) { return null; }
}
