/*
 * Holds two shared, changeable lists of attribute names, each filled with one name by an instance
 * initializer.
 */
package kz.mellavia.ui.legacy.util;

import java.util.ArrayList;
import java.util.List;

public final class ItemUtils {

    public static final List<String> disabledAttributeNames = new ArrayList<String>() {{
        add("version");
    }};

    public static final List<String> nonDisplayableAttributeNames = new ArrayList<String>() {{
        add("versions");
    }};
}
