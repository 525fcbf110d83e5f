package app;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs the game in MicroEmulator's headless phone, in this JVM, and works its keys. */
final class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6,
			RIGHT_SOFT = -7;
	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static {
		final PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			public void write(final int b) {
				console.write(b);
				printed.write(b);
			}
		}, true));
	}

	static GameController game;

	/** Starts the program as a user would, on the 240x320 device, with its record stores on disk. */
	static GameController start() throws Exception {
		if (game != null && game.screen != null) {
			game.screen.stopTimer();
		}
		Headless.main(new String[] { "--rms", "file", "--appclassloader", "system", "--device",
				"org/microemu/device/large/device.xml", "app.GameController" });
		game = (GameController) MIDletBridge.getCurrentMIDlet();
		sync(Display.getDisplay(game));
		printed.reset();
		return game;
	}

	static boolean running() {
		return MIDletBridge.getCurrentMIDlet() == game;
	}

	static void press(final int... keys) throws InterruptedException {
		final DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		for (int i = 0; i < keys.length; i++) {
			display.keyPressed(keys[i]);
			display.keyReleased(keys[i]);
		}
		sync(display.getDisplay());
	}

	static void repeat(final int key, final int times) throws InterruptedException {
		final DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
		for (int i = 0; i < times; i++) {
			display.keyRepeated(key);
		}
		sync(display.getDisplay());
	}

	/** waits until the phone's event thread has handled everything sent so far, or the game ended */
	static void sync(final Display display) throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		display.callSerially(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		// a program that ended drops what was still queued for it
		for (int waited = 0; !done.await(10, TimeUnit.MILLISECONDS) && running(); waited += 10) {
			if (waited > 5000) {
				throw new AssertionError("the phone's event thread is stuck");
			}
		}
	}

	static String printed() {
		return printed.toString();
	}

	/** the colour at (x, y) of the screen as the canvas paints it now */
	static int pixel(final int x, final int y) {
		final Image screen = Image.createImage(240, 320);
		game.screen.paint(screen.getGraphics());
		final int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	static Object get(final Object owner, final String name) throws Exception {
		return field(owner, name).get(owner);
	}

	static void set(final Object owner, final String name, final Object value) throws Exception {
		field(owner, name).set(owner, value);
	}

	private static Field field(final Object owner, final String name) throws Exception {
		final Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	static int number(final String name) throws Exception {
		return ((Integer) get(game.screen, name)).intValue();
	}

	static boolean flag(final String name) throws Exception {
		return ((Boolean) get(game.screen, name)).booleanValue();
	}

	static int[] cards(final String name) throws Exception {
		return (int[]) get(game.screen, name);
	}
}
