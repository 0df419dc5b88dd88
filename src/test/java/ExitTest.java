import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertTrue;

public class ExitTest
{
	@Test
	public void destroyAppEndsTheMidlet () throws Throwable
	{
		Phone.start();
		Phone.frame(() -> { });
		// As Game's loop calls it; the phone's own exit calls it the same way.
		FW.fw.destroyApp(true);
		assertTrue("the phone went back to its launcher", MIDletBridge.getCurrentMIDlet() != FW.fw);
	}
}
