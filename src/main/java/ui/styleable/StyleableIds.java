/*
 * Holds two fixed arrays of integer attribute ids, with two and seven entries, shared as static
 * constants.
 */
package ui.styleable;

public abstract class StyleableIds {
    public static final int[] firstAttrs = new int[]
            {

        2130969142
        , 2130969511
            }

            ;
    public static final int[] secondAttrs = new int[]
            {

        16842931, 2130969156, 2130969157, 2130969158, 2130969210, 2130969221, 2130969222
            }

            ;
}
