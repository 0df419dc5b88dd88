/*
 * Starts the phone and checks the splash, then the first board frame: empty cells, X to move and
 * white grid lines.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest
{
	@Test
	public void showsTheSplashThenAnEmptyBoardWithXToMove () throws Throwable
	{
		Phone.start();
		assertTrue("no splash", Phone.splash());
		// Read while the intro sleeps its two seconds.
		assertEquals("cookie.png in the middle", 0xFFFF00, Phone.pixel(120, 200));
		Phone.frame(() ->
		{
			assertEquals(240, Game.I.getWidth());
			for (int i = 0; i < 9; i++)
			{
				assertEquals(0, Game.playground[i]);
			}
			assertEquals(1, Game.player);
			assertEquals("X's mark as the mover", 0xFF0000, Phone.pixel(40, 300));
			assertEquals("grid line", 0xFFFFFF, Phone.pixel(80, 120));
			// Point 120,160 lies on the lower horizontal line.
			assertEquals("grid line", 0xFFFFFF, Phone.pixel(120, 160));
			assertEquals("empty cell", 0x000000, Phone.pixel(40, 40));
		});
	}
}
