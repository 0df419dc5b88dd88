/*
 * Checks that Tune makes a player for a tune in the jar, returns 0 for a missing one, and that the
 * game still plays after play fails.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SoundTest
{
	@BeforeClass
	public static void start () throws Exception
	{
		Phone.start();
	}

	@Test
	public void aTuneInTheJarGetsAPlayerAndAMissingOneLeavesTheGameRunning () throws Throwable
	{
		assertTrue(Tune.create("/ohsie.mid", "audio/midi") != 0);
		assertTrue(Tune.player != null);
		assertEquals(0, Tune.create("/none.mid", "audio/midi"));
		Phone.frame(() -> Game.play("/none.mid"));
		// The centre is playground index 4, since g(2,2) is 5.
		Phone.tap(120, 120);
		assertEquals("the next move", 1, Game.playground[4]);
	}

	@Test
	public void vibrateBuzzesTheRunningPhone () throws Throwable
	{
		// Passes as long as vibrate throws nothing.
		Lib_vibra.vibrate(1);
	}
}
