import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts: it makes the canvas M with its off-screen frame and runs its loop.
 */
public class FW extends MIDlet
{
	public static FW fw;

	public void startApp ()
	{
		// The phone calls startApp again after a pause; the game is made and started only once.
		if (fw != null)
		{
			return;
		}
		fw = this;
		M.T = new M();
		M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
		M.G = M.I.getGraphics();
		Display.getDisplay(this).setCurrent(M.T);
		new Thread(M.T).start();
	}

	public void pauseApp ()
	{
	}

	public void destroyApp (boolean unconditional)
	{
		notifyDestroyed();
	}
}
