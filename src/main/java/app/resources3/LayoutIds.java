package app.resources3;

import aaja.download.com.R;

public final class LayoutIds {
	public static final int toast_white_round = R.layout.toast_white_round;
	public static final int toast_black_round = R.layout.toast_black_round;
}
