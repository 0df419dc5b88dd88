import javax.microedition.lcdui.Image;

/**
 * A sprite strip image with the size of one frame.
 */
public class SpriteStrip
{
	
	public Image img;
	public int w;
	public int h;

	public SpriteStrip ()
	{
		img = Image.createImage(1, 1);
		w = 0;
		h = 0;
	}
	public SpriteStrip Copy (SpriteStrip o)
	{
		// Shares the image reference; pixel data is not duplicated.
		img = o.img;
		w = o.w;
		h = o.h;
		return this;
	}
	

}
