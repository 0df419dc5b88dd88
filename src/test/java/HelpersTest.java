/*
 * Checks two helpers on the running phone: a strip draw that must show only one frame and restore
 * the clip, and the pointer box test mousein. Each check runs inside Phone.frame, between two
 * frames of Game's loop.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HelpersTest
{
	@BeforeClass
	public static void start () throws Exception
	{
		Phone.start();
	}

	@Test
	public void spriteDrawShowsOnlyTheChosenFrame () throws Throwable
	{
		// strip.png: two 4x4 frames, red then green.
		SpriteStrip strip = new SpriteStrip().Copy(sprite.load("/strip.png", 4, 4));
		// Frame 1 starts 4 pixels right of frame 0, so pixels 100 to 103 must be green and both
		// neighbours black.
		Phone.frame(() ->
		{
			sprite.draw(strip, 100, 300, 1);
			assertEquals(0x00FF00, Phone.pixel(100, 300));
			assertEquals(0x00FF00, Phone.pixel(103, 303));
			assertEquals("frame 0 is clipped away", 0x000000, Phone.pixel(99, 300));
			assertEquals(0x000000, Phone.pixel(104, 300));
			assertEquals("the clip is restored", 240, Game.G.getClipWidth());
		});
	}

	@Test
	public void mouseinOnlyWhileThePointerIsDownInItsBox () throws Throwable
	{
		// y 300 lies below the 240-pixel board, so this press places no piece.
		Phone.send(() -> Game.canvas.pointerPressed(120, 300));
		Phone.frame(() ->
		{
			assertTrue(Game.mousein(100, 280, 40, 40) != 0);
			assertEquals(0, Game.mousein(0, 0, 80, 80));
		});
		// The press was already read, so pointer_state now gives 0 and mousein fails even inside
		// the box.
		Phone.send(() -> Game.canvas.pointerReleased(120, 300));
		Phone.frame(() -> assertEquals(0, Game.mousein(100, 280, 40, 40)));
	}
}
