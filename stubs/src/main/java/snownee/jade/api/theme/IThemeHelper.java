// Stand-in for Jade.
package snownee.jade.api.theme;

import net.minecraft.network.chat.Component;

public final class IThemeHelper {
    private static final IThemeHelper INSTANCE = new IThemeHelper();

    private IThemeHelper() {}

    public static IThemeHelper get() {
        return INSTANCE;
    }

    /**
     * Both helpers return the text unstyled, whereas Jade colours it by the theme.
     */
    public Component success(Component text) {
        return text;
    }

    public Component danger(Component text) {
        return text;
    }
}
