package app;

import javax.microedition.lcdui.Font;

/** The fonts the game draws with, and the labels of the options dialog. */
public final class Fonts {
	public static final Font regular = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_MEDIUM);
	public static final Font bold = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
			Font.SIZE_MEDIUM);
	public static final Font small = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	public static final Font softKey = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
			Font.SIZE_SMALL);
	/** in the order onDialogKey handles them: 0 resume, 1 quit to the title, 2 save and exit */
	public static final String[] options = { "Resume", "Quit Game", "Save & Exit" };
}
