/*
 * Holds one static array of twelve integer theme attribute ids.
 */
package ui.theme;

public abstract class ThemeAttrIds {
    public static final int[] themeAttrs = new int[]
            {

        16842948, 16842987, 16842993, 2130969002, 2130969003, 2130969004, 2130969005
        , 2130969006, 2130969155, 2130969433, 2130969480, 2130969498
            };
}
