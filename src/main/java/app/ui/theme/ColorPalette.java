/*
 * Converts a fixed set of dp sizes into pixel ints and parses a fixed set of colors, exposing them
 * as interface constants for UI code. Every field is set once, in source order, when the interface
 * is first initialized, either inline or through a small static helper. The size fields all pass
 * the context from AajaDownloadApplication.getAppContext() to DisplayUtils.dpToPx, so that context
 * must be obtainable before any code first reads one of these fields.
 */
package app.ui.theme;

import aaja.download.com.base.AajaDownloadApplication;

import android.graphics.Color;

import app.ui.DisplayUtils;

// Shared pixel sizes and colors.
public interface ColorPalette {
    /**
     * The initializer is a method call, so space2 is not a compile-time constant. Reading it from
     * another class triggers initialization of the whole interface instead of being inlined. An
     * unchecked failure in getAppContext or dpToPx therefore surfaces at that first read, wrapped
     * in an ExceptionInInitializerError.
     */
    public static final int space2 = initSpace2();

    /**
     * The pixel value is computed once, when the interface is initialized, and is never recomputed
     * afterwards.
     */
    static int initSpace2(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 2f);
    }

    /**
     * Inline initializers run at their textual position among the helper-backed ones, so space3 is
     * computed after space2 and before space4.
     */
    public static final int space3 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 3f);
    public static final int space4 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 4f);
    /**
     * space8 holds the pixel size for 8dp.
     */
    public static final int space8 = initSpace8();

    static int initSpace8(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 8f);
    }

    public static final int space10 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 10f);

    /**
     * space15 is the 15dp size.
     */
    public static final int space15 = initSpace15();
    static int initSpace15(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 15f);
    }

    public static final int space18 = initSpace18();
    static int initSpace18(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 18f);
    }

    public static final int space20 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 20f);

    /**
     * space24 is the 24dp size.
     */
    public static final int space24 = initSpace24();
    static int initSpace24(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 24f);
    }

    public static final int space32 = initSpace32();
    static int initSpace32(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 32f);
    }


    public static final int space36 = initSpace36();
    static int initSpace36(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 36f);
    }

    public static final int space40 = initSpace40();
    static int initSpace40(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 40f);
    }

    public static final int space44 = initSpace44();
    static int initSpace44(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 44f);
    }

    public static final int space48 = initSpace48();
    static int initSpace48(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 48f);
    }

    /**
     * space54 is the 54dp size.
     */
    public static final int space54 = initSpace54();
    static int initSpace54(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 54f);
    }

    public static final int space56 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 56f);
    /**
     * space65 is the 65dp size.
     */
    public static final int space65 = initSpace65();
    static int initSpace65(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 65f);
    }

    public static final int space68 = initSpace68();
    static int initSpace68(){
        return DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 68f);
    }

    /**
     * transparentWhite30 is #4CFFFFFF, white at alpha 76 of 255, about 30%.
     */
    public static final int transparentWhite30 = initTransparentWhite30();
    static int initTransparentWhite30(){
        // An eight-digit string is read by parseColor as alpha first, then red, green and blue. A
        // malformed string would throw IllegalArgumentException during interface initialization,
        // not where the color is used.
        return Color.parseColor("#4CFFFFFF");
    }

    /**
     * overlayDarkest is #33000000, black at alpha 51 of 255, which is 20%.
     */
    public static final int overlayDarkest = initOverlayDarkest();

    static int initOverlayDarkest(){
        return Color.parseColor("#33000000");
    }

    /**
     * shadowMedium is #7F000000, black at alpha 127 of 255, just under 50%.
     */
    public static final int shadowMedium = initShadowMedium();

    static int initShadowMedium(){
        return Color.parseColor("#7F000000");
    }

    /**
     * darkSurface is the opaque #25252F.
     */
    public static final int darkSurface = initDarkSurface();
    static int initDarkSurface(){
        return Color.parseColor("#25252F");
    }

    /**
     * paletteBase holds the opaque #F1F1F1.
     */
    public static final int paletteBase = initPaletteBase();

    /**
     * parseColor gives six-digit strings such as this one an alpha of 0xFF, which is why these
     * colors are opaque.
     */
    static int initPaletteBase(){
        return Color.parseColor("#F1F1F1");
    }

    /**
     * accentBlue is the opaque form of 0F95FA.
     */
    public static final int accentBlue = Color.parseColor("#0F95FA");

    /**
     * paletteAlt is the opaque gray #9B9B9B.
     */
    public static final int paletteAlt = initPaletteAlt();

    static int initPaletteAlt(){
        return Color.parseColor("#9B9B9B");
    }

    /**
     * flagsSet is always true.
     */
    public static final boolean flagsSet = initFlags();

    /**
     * The value comes from a method rather than a literal, so flagsSet is not a constant
     * expression. Callers read the field at run time instead of having true folded into their
     * code.
     */
    static boolean initFlags(){
        return true;
    }



}
