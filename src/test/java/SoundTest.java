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
		assertTrue(P.a("/ohsie.mid", "audio/midi") != 0);
		assertTrue(P.p != null);
		assertEquals(0, P.a("/none.mid", "audio/midi"));
		Phone.frame(() -> M.play("/none.mid"));
		Phone.tap(120, 120);
		assertEquals("the next move", 1, M.playground[4]);
	}

	@Test
	public void vibrateBuzzesTheRunningPhone () throws Throwable
	{
		Lib_vibra.vibrate(1);
	}
}
