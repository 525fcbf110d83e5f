/*
 * Loads every image the game draws from PNG resources into static fields, before the canvas is
 * made. Cards are looked up by card number 0 to 51 and banners by index.
 */
package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/** The images the game draws, loaded once from the PNGs in the resources. */
public final class Images {
	public static Image[] cards = new Image[52];
	/** 0 and 1 the hold-phase animation, 2 win, 3 lose, 4 show */
	public static Image[] banners = new Image[5];
	public static Image background, splash, slot, slotSelected, held, heldSelected, dialog,
			menuItem, menuItemSelected;

	public static void load() throws IOException {
		for (int i = 0; i < cards.length; i++) {
			// Card i comes from /cards/i.png, so the array index is the card number. A missing
			// resource makes createImage throw IOException, which stops the loading and leaves the
			// later fields null.
			cards[i] = Image.createImage("/cards/" + i + ".png");
		}
		for (int i = 0; i < banners.length; i++) {
			banners[i] = Image.createImage("/banner" + i + ".png");
		}
		background = Image.createImage("/background.png");
		splash = Image.createImage("/splash.png");
		slot = Image.createImage("/slot.png");
		slotSelected = Image.createImage("/slotSelected.png");
		held = Image.createImage("/held.png");
		heldSelected = Image.createImage("/heldSelected.png");
		dialog = Image.createImage("/dialog.png");
		menuItem = Image.createImage("/menuItem.png");
		menuItemSelected = Image.createImage("/menuItemSelected.png");
	}
}
