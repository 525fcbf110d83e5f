/*
 * Stand-in for the unnamed.KeyNav ad library, an ad service that is not rebuilt here. Both side
 * slots are always there; each is a plain box in the given colour, outlined when focused. Opening
 * a slot or refreshing the ads only prints a line saying so.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class KeyNav {
	public static boolean leftFocused = false;
	public static boolean rightFocused = false;
	private static final int SLOT_WIDTH = 16;
	private static int width, top, bottom, color;

	// the screen size and the band between top and bottom that the slots may use
	public static void setArea(final int screenWidth, final int screenHeight, final int areaTop,
			final int areaBottom) {
		width = screenWidth;
		top = areaTop;
		bottom = areaBottom;
	}

	public static void setColor(final int slotColor) {
		color = slotColor;
	}

	public static boolean hasLeft() {
		return true;
	}

	public static boolean hasRight() {
		return true;
	}

	public static void setLeftFocused(final boolean focused) {
		leftFocused = focused;
	}

	public static void setRightFocused(final boolean focused) {
		rightFocused = focused;
	}

	public static void paintLeft(final Graphics g) {
		paintSlot(g, 0, leftFocused);
	}

	public static void paintRight(final Graphics g) {
		paintSlot(g, width - SLOT_WIDTH, rightFocused);
	}

	// a box a sixth of the band high at its top
	private static void paintSlot(final Graphics g, final int x, final boolean focused) {
		final int height = (bottom - top) / 6;
		g.setColor(color);
		g.fillRect(x, top, SLOT_WIDTH, height);
		if (focused) {
			g.setColor(0xFFFFFF);
			g.drawRect(x, top, SLOT_WIDTH - 1, height - 1);
		}
	}

	public static void openLeft() {
		System.out.println("KeyNav: left ad slot opened");
	}

	public static void openRight() {
		System.out.println("KeyNav: right ad slot opened");
	}

	public static void refreshAds() {
		System.out.println("KeyNav: ads refreshed");
	}
}
