import javax.microedition.lcdui.Image;

/**
 * A sprite sheet image with the size of one frame.
 */
public class R_101
{
	
	public Image img;
	public int w;
	public int h;

	public R_101 ()
	{
		img = Image.createImage(1, 1);
		w = 0;
		h = 0;
	}
	public R_101 Copy (R_101 o)
	{
		// Shares the image reference; pixel data is not duplicated.
		img = o.img;
		w = o.w;
		h = o.h;
		return this;
	}
	

}
