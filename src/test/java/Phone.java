import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * MicroEmulator's phone with no window, running the game as a player does. Steps run on the
 * phone's event thread while Game's loop waits for its frame to be painted, so they never race the
 * loop for Game.G.
 */
class Phone
{
	interface Step
	{
		void run () throws Exception;
	}

	static final int MARK = 0x123456;

	static Thread game;

	// Starts FW as the phone does and returns while it shows the splash, or once the board is up.
	static void start () throws Exception
	{
		Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "400", "FW"});
		for (int i = 0; i < 1000 && !(game != null && (splash() || Game.player != 0)); i++)
		{
			for (Thread t : Thread.getAllStackTraces().keySet())
			{
				if (in(t, "Game", "run"))
				{
					game = t;
				}
			}
			Thread.sleep(10);
		}
		assertTrue("the phone started no game", game != null);
	}

	static boolean splash ()
	{
		return in(game, "intro", "runintro") && game.getState() == Thread.State.TIMED_WAITING;
	}

	static boolean in (Thread t, String cls, String method)
	{
		for (StackTraceElement e : t.getStackTrace())
		{
			if (e.getClassName().equals(cls) && e.getMethodName().equals(method))
			{
				return true;
			}
		}
		return false;
	}

	// True while Game's loop waits, with a whole board frame drawn, for the phone to paint it.
	static boolean between ()
	{
		StackTraceElement[] s = game.getStackTrace();
		for (int i = 0; i + 1 < s.length; i++)
		{
			if (s[i].getMethodName().equals("serviceRepaints") && s[i + 1].getClassName().equals("Game"))
			{
				return game.getState() == Thread.State.WAITING;
			}
		}
		return false;
	}

	// Runs the step after the loop's next frame is drawn; the loop cannot go on until it returns.
	static void frame (final Step step) throws Throwable
	{
		final Throwable[] failed = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(FW.fw).callSerially(new Runnable()
		{
			public void run ()
			{
				try
				{
					// The mark left in the last frame goes when the loop clears the screen for the next.
					while (!between() || pixel(0, 399) == MARK)
					{
						assertTrue("the game loop has ended", game.isAlive());
						Thread.sleep(1);
					}
					step.run();
					Game.G.setColor(MARK);
					Game.G.fillRect(0, 399, 1, 1);
				}
				catch (Throwable t)
				{
					failed[0] = t;
				}
				done.countDown();
			}
		});
		assertTrue("the game loop drew no frame", done.await(20, TimeUnit.SECONDS));
		if (failed[0] != null)
		{
			throw failed[0];
		}
	}

	// Hands the phone's events over between two frames, then lets the loop read them, act, answer
	// with the computer and see the line that made.
	static void send (Step events) throws Throwable
	{
		frame(events);
		for (int i = 0; i < 4; i++)
		{
			frame(() -> { });
		}
	}

	static void tap (int x, int y) throws Throwable
	{
		send(() -> { Game.canvas.pointerPressed(x, y); Game.canvas.pointerReleased(x, y); });
	}

	// Taps the middle of cell column cx, row cy (1 to 3).
	static void cell (int cx, int cy) throws Throwable
	{
		tap(cx * 80 - 40, cy * 80 - 40);
	}

	static void key (int code) throws Throwable
	{
		send(() -> { Game.canvas.keyPressed(code); Game.canvas.keyReleased(code); });
	}

	static int pixel (int x, int y)
	{
		int[] rgb = new int[1];
		Game.I.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}
}
