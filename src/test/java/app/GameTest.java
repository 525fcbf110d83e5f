/*
 * Drives the game with the headless phone's keys and checks the canvas through its private fields,
 * read by reflection, and its painted pixels. The tests cover the title and the timer's life,
 * dealing, the hold-phase cursor, holds and bet, redrawing, and the show. As the asserts read the
 * phase field, 1 is the hold phase, 2 follows the deal and 0 follows the show.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;

import unnamed.KeyNav;

/** Jobs 1 to 8: the title, a round from deal to show, and the keys of the hold phase. */
public class GameTest {
	private GameController game;

	@Before
	public void start() throws Exception {
		game = Phone.start();
	}

	@Test
	public void startShowsTheTitleAndRunsTheTimerOnlyWhileShown() throws Exception {
		final Display display = Display.getDisplay(game);
		assertSame(game.screen, display.getCurrent());
		assertTrue(flag("onTitle"));
		assertEquals("splash", 0x808080, pixel(120, 160));
		assertEquals("soft key bar", 0x35A109, pixel(120, 319));
		// Sleeping over a second lets the repaint timer run, so ticks grows while the canvas is
		// shown.
		Thread.sleep(1300);
		assertTrue("ticks while shown", number("ticks") > 0);

		// Showing another screen hides the canvas, which must stop its timer and null it. Showing
		// the canvas again must make a new timer.
		display.setCurrent(new Form("elsewhere"));
		Phone.sync(display);// shows the form, which queues the hide of the game
		Phone.sync(display);
		assertNull(Phone.get(game.screen, "timer"));
		display.setCurrent(game.screen);
		Phone.sync(display);
		assertNotNull(Phone.get(game.screen, "timer"));
	}

	@Test
	public void startPlayingDealsFiveDifferentCards() throws Exception {
		press(LEFT_SOFT);
		assertEquals(1, number("phase"));
		assertFalse(flag("onTitle"));
		assertDifferentCards(cards("hand"));
	}

	@Test
	public void cursorMovesOverTheCardsIntoTheSideSlots() throws Exception {
		// KEY_NUM6 steps right like RIGHT, so four steps from 0 reach card 4. Position 5 is the
		// right ad slot and -1 the left one, and the cursor wraps from 5 to -1 and then to 0.
		press(LEFT_SOFT, RIGHT, Canvas.KEY_NUM6, RIGHT, RIGHT);
		assertEquals(4, number("cursor"));
		press(RIGHT);
		assertEquals(5, number("cursor"));
		assertTrue(KeyNav.rightFocused);
		press(RIGHT);
		assertEquals(-1, number("cursor"));
		assertTrue(KeyNav.leftFocused);
		press(RIGHT);
		assertEquals(0, number("cursor"));
		assertFalse(KeyNav.leftFocused || KeyNav.rightFocused);
		press(Canvas.KEY_NUM4);
		assertEquals(-1, number("cursor"));
		press(LEFT);
		assertEquals(5, number("cursor"));
		press(LEFT);
		assertEquals(4, number("cursor"));
	}

	@Test
	public void fireTogglesTheHoldUnderTheCursor() throws Exception {
		press(LEFT_SOFT, RIGHT, FIRE);
		assertEquals(1, cards("held")[1]);
		assertEquals(cards("hand")[1], cards("holds")[1]);
		press(LEFT);
		assertEquals("held mark", 0xCC0000, pixel(18 + 30 + 18 + 5, 170));
		press(RIGHT, Canvas.KEY_NUM5);
		assertEquals(-1, cards("held")[1]);
		assertEquals(-1, cards("holds")[1]);
	}

	@Test
	public void betMovesWithUpAndDownWithin1To50() throws Exception {
		press(LEFT_SOFT, DOWN);
		assertEquals(1, number("bet"));
		// The bet moves on keyRepeated, and 60 more steps up from 4 stop at the cap of 50.
		Phone.repeat(UP, 3);
		assertEquals(4, number("bet"));
		Phone.repeat(UP, 60);
		assertEquals(50, number("bet"));
		Phone.repeat(DOWN, 2);
		assertEquals(48, number("bet"));
	}

	@Test
	public void dealReplacesEveryCardNotHeld() throws Exception {
		press(LEFT_SOFT);
		// Each round holds cards 0 and 2, then checks that the deal keeps them and draws no
		// duplicate. Many rounds give a collision with a held card many chances to show up.
		for (int round = 0; round < 30; round++) {
			press(FIRE, RIGHT, RIGHT, FIRE);
			final int[] before = cards("hand").clone();
			press(RIGHT_SOFT);
			assertEquals(2, number("phase"));
			final int[] after = cards("hand");
			assertEquals(before[0], after[0]);
			assertEquals(before[2], after[2]);
			assertDifferentCards(after);
			// The first press shows the result and the second starts the next round.
			press(RIGHT_SOFT, RIGHT_SOFT);
		}
	}

	@Test
	public void showScoresTheHandAndPlayAgainDealsANewOne() throws Exception {
		CardGameCanvas.cash = 10;
		press(LEFT_SOFT, FIRE, RIGHT_SOFT);
		// Setting the hand after the deal makes the show score a known one pair. With rank c / 4
		// the ranks are 3, 3, 7, 9 and 11, and at bet 1 the pair pays 1, taking cash from 10 to
		// 11.
		Phone.set(game.screen, "hand", new int[] { 12, 13, 28, 36, 44 });
		press(RIGHT_SOFT);
		assertEquals(0, number("phase"));
		assertEquals(1, number("score"));
		assertEquals(11, CardGameCanvas.cash);
		assertEquals("win banner", 0x20A020, pixel(120, 100));

		press(RIGHT_SOFT);
		assertEquals(1, number("phase"));
		assertFalse(Arrays.equals(new int[] { 12, 13, 28, 36, 44 }, cards("hand")));
		assertEquals(-1, cards("held")[0]);
		assertDifferentCards(cards("hand"));
	}

	/**
	 * Checks five cards, each in 0 to 51, by comparing every pair once so that no two are equal.
	 */
	static void assertDifferentCards(final int[] hand) {
		assertEquals(5, hand.length);
		for (int i = 0; i < hand.length; i++) {
			assertTrue(hand[i] >= 0 && hand[i] < 52);
			for (int j = 0; j < i; j++) {
				assertNotEquals(hand[j], hand[i]);
			}
		}
	}
}
