/*
 * Checks the side ad slots through KeyNav's focus flags and printed lines: focus moving on the
 * title, a slot opened during a game saving the cash first, and how often the ads refresh over
 * timer ticks. Each test starts the program and clears both flags, because they are static and
 * would otherwise carry over from earlier tests.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import unnamed.KeyNav;

/** Job 11: the side ad slots on the title and in a game, and the ad refresh. */
public class AdSlotsTest {
	private GameController game;

	@Before
	public void start() throws Exception {
		game = Phone.start();
		KeyNav.setLeftFocused(false);
		KeyNav.setRightFocused(false);
	}

	@Test
	public void titleMovesTheFocusBetweenTheSlotsAndOpensIt() throws Exception {
		assertEquals("left slot drawn", 0x35A109, Phone.pixel(5, 20));
		press(DOWN);
		assertTrue(KeyNav.leftFocused);
		press(DOWN);
		assertTrue(KeyNav.rightFocused);
		assertFalse(KeyNav.leftFocused);
		// UP from the right slot gives focus back to the left one, and FIRE then opens the focused
		// slot.
		press(UP, FIRE);
		assertTrue(KeyNav.leftFocused);
		assertTrue(Phone.printed().contains("left ad slot opened"));
	}

	@Test
	public void aSlotOpenedInAGameSavesTheCashFirst() throws Exception {
		press(LEFT_SOFT, LEFT);
		CardGameCanvas.cash = 321;
		press(FIRE);
		assertTrue(Phone.printed().contains("left ad slot opened"));
		// load reads the record store back into savedCash, so 321 there shows the cash was saved
		// when the slot opened.
		game.storage.load();
		assertEquals(321, GameData.savedCash);

		press(RIGHT_SOFT, DOWN);
		assertTrue(KeyNav.rightFocused);
		CardGameCanvas.cash = 654;
		press(FIRE);
		assertTrue(Phone.printed().contains("right ad slot opened"));
		game.storage.load();
		assertEquals(654, GameData.savedCash);
	}

	@Test
	public void adsRefreshEvery35TicksAfterTheFirst50() throws Exception {
		// Stopping the timer and zeroing ticks makes the count depend only on the 105 manual
		// ticks. Refreshes at ticks 50 and 85 give two, and the next would come at 120.
		game.screen.stopTimer();
		Phone.set(game.screen, "ticks", Integer.valueOf(0));
		for (int i = 0; i < 105; i++) {
			game.screen.tick();
		}
		final String printed = Phone.printed();
		// split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of matches even when the text ends with one.
		assertEquals(2, printed.split("ads refreshed", -1).length - 1);
	}
}
