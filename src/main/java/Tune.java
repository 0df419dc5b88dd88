import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The tune player over the phone's media player. Each step gives non-zero where it worked and 0
 * where it failed, and none throws, so a tune that can't play leaves the game running.
 */
public class Tune
{
	static Player player;

	// Closes the tune before, which also stops it, so tunes do not pile up.
	public static void close ()
	{
		if (player != null)
		{
			player.close();
			player = null;
		}
	}

	// Makes a player for a resource from the jar, such as "/ecksy.mid" with "audio/midi".
	public static int create (String m, String type)
	{
		try
		{
			InputStream in = Tune.class.getResourceAsStream(m);
			player = in == null ? null : Manager.createPlayer(in, type);
		}
		catch (Exception e)
		{
			player = null;
		}
		return player == null ? 0 : 1;
	}

	// Sets the tune to play n times.
	public static int setLoopCount (int n)
	{
		try
		{
			player.setLoopCount(n);
			return 1;
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	public static int start ()
	{
		try
		{
			player.start();
			return 1;
		}
		catch (Exception e)
		{
			return 0;
		}
	}
}
