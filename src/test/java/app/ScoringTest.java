package app;

import static app.Phone.*;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** The pay table of showResult, line by line, and the cash floor. Card c has rank c / 4. */
public class ScoringTest {
	private GameController game;

	@Before
	public void start() throws Exception {
		game = Phone.start();
		press(LEFT_SOFT, RIGHT_SOFT, RIGHT_SOFT);// a first round, shown
	}

	// plays a round at bet 2, deals, then shows the given hand; returns the score
	private int score(final int... hand) throws Exception {
		press(RIGHT_SOFT);
		Phone.set(game.screen, "bet", Integer.valueOf(2));
		press(RIGHT_SOFT);
		Phone.set(game.screen, "hand", hand);
		press(RIGHT_SOFT);
		return Phone.number("score");
	}

	@Test
	public void payTable() throws Exception {
		assertEquals("ten to ace", 60, score(0, 36, 40, 44, 48));
		assertEquals("four of a kind", 40, score(4, 5, 6, 7, 20));
		assertEquals("straight of ranks 1 to 5", 20, score(4, 8, 12, 16, 20));
		assertEquals("straight of ranks 5 to 9", 20, score(20, 24, 28, 32, 36));
		assertEquals("straight of ranks 2 to 6", 20, score(8, 12, 16, 20, 24));
		assertEquals("full house", 30, score(12, 13, 14, 28, 29));
		assertEquals("three of a kind", 10, score(12, 13, 14, 28, 40));
		assertEquals("two pairs", 6, score(12, 13, 28, 29, 40));
		assertEquals("one pair", 2, score(12, 13, 28, 36, 44));
		assertEquals("nothing", -2, score(0, 8, 16, 28, 44));
	}

	@Test
	public void cashNeverGoesBelowZero() throws Exception {
		CardGameCanvas.cash = 1;
		score(0, 8, 16, 28, 44);
		assertEquals(0, CardGameCanvas.cash);
	}
}
