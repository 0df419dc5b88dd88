import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts: it makes the Game canvas with its off-screen frame and runs its
 * loop.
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
		Game.canvas = new Game();
		Game.I = Image.createImage(Game.canvas.getWidth(), Game.canvas.getHeight());
		Game.G = Game.I.getGraphics();
		Display.getDisplay(this).setCurrent(Game.canvas);
		new Thread(Game.canvas).start();
	}

	public void pauseApp ()
	{
	}

	public void destroyApp (boolean unconditional)
	{
		notifyDestroyed();
	}
}
