import javax.microedition.lcdui.Display;

public class Lib_vibra
{
	// Buzzes the phone for n tenths of a second.
	public static void vibrate (int n)
	{
		Display.getDisplay(FW.fw).vibrate(n * 100);
	}
}
