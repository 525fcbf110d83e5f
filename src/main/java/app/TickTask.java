package app;

import java.util.TimerTask;

/** The repaint timer's task: each run ticks the game canvas. */
public final class TickTask extends TimerTask {
	private final CardGameCanvas canvas;

	// startTimer passes the canvas twice: as the one to tick and as the one shown
	public TickTask(final CardGameCanvas canvas, final CardGameCanvas shown) {
		this.canvas = canvas;
	}

	public final void run() {
		canvas.tick();
	}
}
