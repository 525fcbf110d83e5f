package app;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The MIDlet: loads the images, makes the game canvas and shows its title. The canvas reads the
 * option menu, the cash storage and the title screen from here.
 */
public final class GameController extends MIDlet {
	public static boolean gameActive = false;
	public final OptionMenu optionMenu = new OptionMenu();
	public final GameData storage = new GameData();
	public CardGameCanvas screen;

	protected final void startApp() throws MIDletStateChangeException {
		if (screen == null) {
			try {
				Images.load();
			} catch (final IOException e) {
				throw new MIDletStateChangeException(e.toString());
			}
			screen = new CardGameCanvas(this);
			screen.showTitle();
		}
		Display.getDisplay(this).setCurrent(screen);
	}

	protected final void pauseApp() {
	}

	protected final void destroyApp(final boolean unconditional) {
	}

	// the title is the first screen, so going back from it ends the program
	public final void back() {
		notifyDestroyed();
	}
}
