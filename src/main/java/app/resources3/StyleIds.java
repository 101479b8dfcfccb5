package app.resources3;

import aaja.download.com.R;

public final class StyleIds {
	public static final int VToastTop = R.style.VToastTop;
	public static final int VToastBottom = R.style.VToastBottom;
}
