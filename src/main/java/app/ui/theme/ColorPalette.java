package app.ui.theme;

import aaja.download.com.base.AajaDownloadApplication;

import android.graphics.Color;

import app.ui.DisplayUtils;

// Shared pixel sizes and colors; each init helper evaluates its listed values and keeps only the last one.
public interface ColorPalette {
    /**
     * Every field here is computed once, in declaration order, when the interface is first
     * initialized, and is never recomputed. Each dp-based value uses whatever context
     * getAppContext returns at that moment. space2 holds the pixel size for 2dp.
     */
    public static final int space2 = initSpace2();

    static int initSpace2(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 0.5f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 1f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 2f);
        return c;
    }

    public static final int space3 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 3f);
    public static final int space4 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 4f);
    /**
     * space8 holds the pixel size for 8dp; the 5, 6 and 7dp conversions inside initSpace8 do not
     * affect it.
     */
    public static final int space8 = initSpace8();

    static int initSpace8(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 5f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 6f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 7f);
        int d = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 8f);
        return d;
    }

    public static final int space10 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 10f);

    /**
     * space15 is the 15dp size; the 12 to 14dp conversions are discarded.
     */
    public static final int space15 = initSpace15();
    static int initSpace15(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 12f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 13f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 14f);
        int d = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 15f);
        return d;
    }

    public static final int space18 = initSpace18();
    static int initSpace18(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 16f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 17f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 18f);
        return c;
    }

    public static final int space20 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 20f);

    /**
     * space24 is the 24dp size, not 22dp.
     */
    public static final int space24 = initSpace24();
    static int initSpace24(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 22f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 24f);
        return b;
    }

    public static final int space32 = initSpace32();
    static int initSpace32(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 27f);
        int st = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 28f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 29f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 30f);
        int d = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 32f);
        return d;
    }


    public static final int space36 = initSpace36();
    static int initSpace36(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 34f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 35f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 36f);
        return c;
    }

    public static final int space40 = initSpace40();
    static int initSpace40(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 38f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 40f);
        return b;
    }

    public static final int space44 = initSpace44();
    static int initSpace44(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 42f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 43f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 44f);
        return c;
    }

    public static final int space48 = initSpace48();
    static int initSpace48(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 46f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 48f);
        return b;
    }

    /**
     * space54 is the 54dp size; 52dp is converted twice inside, and neither result reaches the
     * field.
     */
    public static final int space54 = initSpace54();
    static int initSpace54(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 49f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 50f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 52f);
        int d = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 52f);
        int e = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 54f);
        return e;
    }

    public static final int space56 = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 56f);
    /**
     * space65 is the 65dp size; the 59 to 64dp conversions are discarded.
     */
    public static final int space65 = initSpace65();
    static int initSpace65(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 59f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 60f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 62f);
        int d = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 64f);
        int e = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 65f);
        return e;
    }

    public static final int space68 = initSpace68();
    static int initSpace68(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 66f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 68f);
        return b;
    }

    /**
     * Despite the name and the dp conversions in its helper, space320 holds a color, the value
     * parsed from #4CFFFFFF. As an int that is 1291845631, so using it as a pixel size gives a
     * very large dimension.
     */
    public static final int space320 = initSpace320();
    static int initSpace320(){
        int a = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 70f);
        int b = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 72f);
        int c = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 73f);
        int d = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 74f);
        int stf= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 78f);
        int e = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 80f);
        int f = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 84f);
        int g = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 86f);
        int h = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 88f);
        int i = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 90f);
        int j = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 91f);
        int k = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 96f);
        int l = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 98f);
        int m = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 100f);
        int n = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 106f);
        int o= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 112f);
        int p = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 118f);
        int q = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 119f);
        int r = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 120f);
        int s = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 124f);
        int st7f= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 127f);
        int t = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 128f);
        int u = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 130f);
        int v = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 132f);
        int w = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 135f);
        int x = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 136f);
        int y= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 138f);
        int z = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 144f);
        int aa = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 150f);
        int bb= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 160f);
        int cc = DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 164f);
        int dd= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 175f);
        int ee= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 180f);
        int gg= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 184f);
        int ii= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 189f);
        int jj= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 200f);
        int kk= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 206f);
        int ll= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 214f);
        int mm= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 220f);
        int nn= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 226f);
        int oo= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 232f);
        int pp= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 234f);
        int qq= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 240f);
        int rr= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 244f);
        int ss= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 280f);
        int tt= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 282f);
        int uu= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 296f);
        int vv= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 300f);

        int zz= DisplayUtils.dpToPx(AajaDownloadApplication.getAppContext(), 320f);

        // #FFFFFF has no alpha byte, so parseColor makes it fully opaque (0xFFFFFFFF). The
        // eight-digit strings put alpha first: B3 is 179 of 255 (about 70%), 7F is 127 (about
        // 50%), 4C is 76 (about 30%).
        int transparentWhite100 = Color.parseColor("#FFFFFF");
        int transparentWhite70 = Color.parseColor("#B3FFFFFF");
        int transparentWhite50 = Color.parseColor("#7FFFFFFF");
        int transparentWhite30 = Color.parseColor("#4CFFFFFF");
        return transparentWhite30;
    }

    /**
     * overlayDarkest is #33000000, black at alpha 51 of 255, which is 20%. The alpha bytes in the
     * helper rise from 0x05 to 0x33, and only the last one is returned.
     */
    public static final int overlayDarkest = initOverlayDarkest();

    static int initOverlayDarkest(){
        int oa = Color.parseColor("#05000000");
        int ob = Color.parseColor("#08000000");
        int oc = Color.parseColor("#0d000000");
        int od = Color.parseColor("#1A000000");
        int oe = Color.parseColor("#33000000");
        return oe;
    }

    /**
     * shadowMedium is #7F000000, black at alpha 127 of 255, just under 50%. The 0x40 and 0x4c
     * variants are discarded.
     */
    public static final int shadowMedium = initShadowMedium();

    static int initShadowMedium(){
        int oa = Color.parseColor("#40000000");
        int ob = Color.parseColor("#4c000000");
        int oc = Color.parseColor("#7F000000");
        return oc;
    }

    /**
     * darkSurface is the opaque #25252F. The semi-transparent #B3000000 before it is not returned.
     */
    public static final int darkSurface = initDarkSurface();
    static int initDarkSurface(){
        int oa = Color.parseColor("#B3000000");
        int ob = Color.parseColor("#25252F");
        return ob;
    }

    /**
     * paletteBase holds the opaque #F1F1F1 from the last line of initPaletteBase. None of the
     * named colors before it are kept by this helper.
     */
    public static final int paletteBase = initPaletteBase();

    static int initPaletteBase(){
        // parseColor throws IllegalArgumentException for a string it cannot read. Here that aborts
        // initialization of the whole interface, and every later access to any field then fails,
        // so a bad entry anywhere breaks all sizes and colors.
        int firstNavyBlue = Color.parseColor("#0FA4FA");
        int secondNavyBlue = Color.parseColor("#0F7DFA");
        int firstNavyBlueAlpha = Color.parseColor("#DBF4FF");
        int blackIcon = Color.parseColor("#848484");
        int validPhoneTextColor = Color.parseColor("#000000");

        int civDoaddress = Color.parseColor("#FFAC23");

        int dateSeparatorColor = Color.parseColor("#F6F6F6");

        int onboardGray = Color.parseColor("#F8F8F8");
        int tagEditColor = Color.parseColor("#99C2D4");

        int searchIconColor = Color.parseColor("#9A9A9A");

        int darkSecondSurface = Color.parseColor("#22222F");
        int veryBlack = Color.parseColor("#222222");
        int arrowgray = Color.parseColor("#999999");
        int sharedFromBgButtonTopMessage = Color.parseColor("#069BC2");
        int loginIconMutedBlue = Color.parseColor("#79D0E6");
        int nunReactionColor = Color.parseColor("#F55C5C");
        int labelOtherEntity = Color.parseColor("#83D96D");
        int labelIgnoreEntity = Color.parseColor("#89898F");
        int mutedIconColor = Color.parseColor("#B2B2B2");
        int notSoLightBg = Color.parseColor("#E0E0E0");
        int darkThemeDarkFg = Color.parseColor("#25252F");
        int slightBg = Color.parseColor("#EDF0F2");
        int slightGray = Color.parseColor("#E8E8E8");
        int slightDarkGray = Color.parseColor("#F0F0F0");
        int translateColor = Color.parseColor("#0999C0");
        int veryLightGray = Color.parseColor("#F6F6F6");
        int mutedRichMeta = Color.parseColor("#979797");
        int entityEntityLabel = Color.parseColor("#5AD266");
        int veryLightGrayDivider = Color.parseColor("#EAEAEA");
        int slightHintColor = Color.parseColor("#A8A8A8");
        int rejectionColor = Color.parseColor("#F3760D");
        int statusColor = Color.parseColor("#FFB02D");
        int whatsappColor = Color.parseColor("#8A898F");
        int phoneIndicator = Color.parseColor("#007DFF");
        int darkSecondaryText = Color.parseColor("#5F5F5F");
        int inputSeparatorColor = Color.parseColor("#E7E7E7");
        int notSoLightGray = Color.parseColor("#D8D8D8");
        int darkerBlue = Color.parseColor("#1A77F2");
        int darkerBlueTagTextColor = Color.parseColor("#266C7E");
        int darkSecondBg = Color.parseColor("#666666");
        int englishTranslationColor = Color.parseColor("#4F8F86");
        // This is the same color as entityEntityLabel above; parseColor accepts hex digits in
        // either case.
        int labelAppEntity = Color.parseColor("#5ad266");

        int lightGrayHintForUnfilledInput = Color.parseColor("#919191");

        int greyishBG = Color.parseColor("#E1E1E1");
        int redBorder = Color.parseColor("#FF5252");
        int grayAboveBoxSeparation = Color.parseColor("#FAFAFA");
        int bannerTextColor = Color.parseColor("#3C3C3C");


        int lightGrayBg = Color.parseColor("#F1F1F1");


        return lightGrayBg;
    }

    /**
     * accentBlue is the opaque form of 0F95FA. The royalBlue entries in initFlags use the same RGB
     * with alpha 0x99, 0x4d and 0x17 in front (60%, 30% and 9%).
     */
    public static final int accentBlue = Color.parseColor("#0F95FA");

    /**
     * paletteAlt is the opaque gray #9B9B9B, the last value in initPaletteAlt.
     */
    public static final int paletteAlt = initPaletteAlt();

    static int initPaletteAlt(){
        int bgGreenyColor = Color.parseColor("#96C9D6");
        int lightGreyishColor = Color.parseColor("#B8B8BF");
        int orangeTerColor = Color.parseColor("#FFBD19");
        int aboutLinkColor = Color.parseColor("#5071C3");
        int aboutTextSubtitle = Color.parseColor("#404040");
        int actionBarColor = Color.parseColor("#1E76FA");
        int slightBgLight = Color.parseColor("#F9F9F9");
        int circularMoodlessColor = Color.parseColor("#EDEDED");
        int doneIconColor = Color.parseColor("#FF6280");
        int circleColor = Color.parseColor("#4EB0FA");
        int bottomIconSelectedColor = Color.parseColor("#71C2FF");
        int eboTextDefault = Color.parseColor("#9B9B9B");
        return eboTextDefault;
    }

    /**
     * flagsSet is always true. The colors parsed in initFlags only matter because a malformed one
     * would throw during interface initialization.
     */
    public static final boolean flagsSet = initFlags();

    static boolean initFlags(){
        int purple = Color.parseColor("#9CF8E3");
        int purpleBg = Color.parseColor("#87CAFC");
        int testFlag = Color.parseColor("#FFBCBC");
        int ifFlag = Color.parseColor("#FFEBBC");
        int royalBlueColor = Color.parseColor("#990F95FA");
        int royalBlueColorMuted = Color.parseColor("#4d0F95FA");
        int royalBlueColorDimer = Color.parseColor("#170F95FA");
        return true;
    }



}
