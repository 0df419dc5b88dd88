import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class intro
{
	/**
	 * Shows the splash image centred on the cleared screen for two seconds.
	 */
	public static void runintro (Image img) throws Exception
	{
		Game.cls();
		Game.G.drawImage(img, Game.I.getWidth() / 2, Game.I.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		Game.canvas.repaint();
		Game.canvas.serviceRepaints();
		Thread.sleep(2000);
	}
}
