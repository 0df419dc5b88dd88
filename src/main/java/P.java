import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The tune player over the phone's media player. Each step gives non-zero where it worked and 0
 * where it failed, and none throws, so a tune that can't play leaves the game running.
 */
public class P
{
	static Player p;

	// Closes the tune before, which also stops it, so tunes do not pile up.
	public static void b ()
	{
		if (p != null)
		{
			p.close();
			p = null;
		}
	}

	// Makes a player for a resource from the jar, such as "/ecksy.mid" with "audio/midi".
	public static int a (String m, String type)
	{
		try
		{
			InputStream in = P.class.getResourceAsStream(m);
			p = in == null ? null : Manager.createPlayer(in, type);
		}
		catch (Exception e)
		{
			p = null;
		}
		return p == null ? 0 : 1;
	}

	// Sets the tune to play n times.
	public static int a (int n)
	{
		try
		{
			p.setLoopCount(n);
			return 1;
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public static int a ()
	{
		try
		{
			p.start();
			return 1;
		}
		catch (Exception e)
		{
			return 0;
		}
	}
}
