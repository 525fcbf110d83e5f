/*
 * Exercises the options dialog over a running round, Save & Exit and a restart, leaving the
 * program from the title, and scrolling in a long OptionMenu. Each test starts the program and
 * deals a round with LEFT_SOFT first.
 */
package app;

import static app.Phone.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Jobs 9, 10 and 12: the options dialog, the saved cash and leaving the program. */
public class OptionsTest {
	private GameController game;

	@Before
	public void start() throws Exception {
		game = Phone.start();
		press(LEFT_SOFT);
	}

	@Test
	public void optionsDialogMovesWrapsAndPicks() throws Exception {
		// RIGHT puts the cursor on card 1 before the dialog opens, so the test can check that
		// Resume leaves it there.
		press(RIGHT, LEFT_SOFT);
		assertTrue(game.screen.dialogOpen);
		assertArrayEquals(Fonts.options, game.optionMenu.items);
		assertEquals("dialog over the game", 0x202020, Phone.pixel(25, 100));
		// The selection wraps both ways over the three options: DOWN from 2 gives 0, and UP from 0
		// gives 2.
		press(DOWN, DOWN);
		assertEquals(2, game.optionMenu.selected);
		press(DOWN);
		assertEquals(0, game.optionMenu.selected);
		press(UP);
		assertEquals(2, game.optionMenu.selected);
		press(RIGHT_SOFT);
		assertFalse("Cancel", game.screen.dialogOpen);

		press(LEFT_SOFT, FIRE);
		assertFalse("Resume", game.screen.dialogOpen);
		assertEquals(1, Phone.number("phase"));
		assertEquals("the round goes on", 1, Phone.number("cursor"));

		// gameActive is set by hand so the test can see Quit Game clear it.
		GameController.gameActive = true;
		press(LEFT_SOFT, DOWN, LEFT_SOFT);
		assertFalse(game.screen.dialogOpen);
		assertFalse(GameController.gameActive);
		assertTrue("Quit Game shows the title", flag("onTitle"));
		press(LEFT_SOFT);
		assertEquals(1, Phone.number("phase"));
	}

	@Test
	public void saveAndExitKeepsTheCashForTheNextStart() throws Exception {
		CardGameCanvas.cash = 777;
		press(LEFT_SOFT, DOWN, DOWN, LEFT_SOFT);
		assertFalse("Save & Exit ends the program", Phone.running());

		// Both values are zeroed before the restart, so 777 can only come from the record store.
		CardGameCanvas.cash = 0;
		GameData.savedCash = 0;
		Phone.start();
		assertEquals(777, CardGameCanvas.cash);
	}

	@Test
	public void backOnTheTitleEndsTheProgram() throws Exception {
		game.screen.showTitle();
		press(RIGHT_SOFT);
		assertFalse(Phone.running());
	}

	@Test
	public void aListLongerThanTheScreenScrollsToKeepTheSelectionOnIt() throws Exception {
		final OptionMenu menu = new OptionMenu();
		menu.setItems(new String[20], 240, 320);
		final int step = ((Integer) Phone.get(menu, "itemHeight")).intValue();
		int expected = 0;
		for (int i = 1; i <= 42; i++) {
			menu.handleKey(i <= 21 ? DOWN : UP);
			// Adding 19 modulo 20 is one step up with wrap-around. The 21 presses of DOWN pass the
			// end once, landing on 1, and the 21 presses of UP then come back to 0.
			expected = (expected + (i <= 21 ? 1 : 19)) % 20;
			assertEquals(expected, menu.selected);
			// listY plus the row offset is the top of the selected row, which must stay inside the
			// 320-pixel screen height.
			final int y = ((Integer) Phone.get(menu, "listY")).intValue() + step * menu.selected;
			assertTrue("row of item " + menu.selected + " at " + y, y >= 0 && y + step <= 320);
		}
	}
}
