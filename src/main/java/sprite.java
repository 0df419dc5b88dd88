/*
 * Loads a strip image into a SpriteStrip with a fixed frame size. It draws one frame by clipping G
 * to a frame-sized box and shifting the image left by frame widths.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class sprite
{
	public static SpriteStrip load (String baseimg, int w, int h) throws Exception
	{
		SpriteStrip sprite = new SpriteStrip ();
		sprite.img = Image.createImage(baseimg);
		sprite.w = w;
		sprite.h = h;
		return sprite;
	}
	
	public static void draw (SpriteStrip sprite, int gx, int gy, int frame) throws Exception
	{
		Game.G.setClip (gx, gy, sprite.w, sprite.h);
		Game.G.drawImage(sprite.img, gx - frame * sprite.w, gy, Graphics.TOP| Graphics.LEFT);
		Game.G.setClip (0, 0, Game.I.getWidth(), Game.I.getHeight());
	}


}
