import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class intro
{
	/**
	 * Shows the splash image centred on the cleared screen for two seconds.
	 */
	public static void runintro (Image img) throws Exception
	{
		M.cls();
		M.G.drawImage(img, M.I.getWidth() / 2, M.I.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		M.T.repaint();
		M.T.serviceRepaints();
		Thread.sleep(2000);
	}
}
