/**
 * The pointer as Game's loop reads it once a frame; Game's pointer handlers feed it.
 */
public class Lib_sensor
{
	static int pressed_x;
	static int pressed_y;
	static int dragged_x;
	static int dragged_y;
	static int down;
	// A press not yet read, so a tap that goes down and up between two reads is still seen once.
	static int tapped;

	public static void init ()
	{
		pressed_x = 0;
		pressed_y = 0;
		dragged_x = 0;
		dragged_y = 0;
		down = 0;
		tapped = 0;
	}

	public static void pressed (int x, int y)
	{
		pressed_x = x;
		pressed_y = y;
		dragged_x = x;
		dragged_y = y;
		down = 1;
		tapped = 1;
	}

	public static void dragged (int x, int y)
	{
		dragged_x = x;
		dragged_y = y;
	}

	public static void released ()
	{
		down = 0;
	}

	public static int pointer_pressed_x ()
	{
		return pressed_x;
	}

	public static int pointer_pressed_y ()
	{
		return pressed_y;
	}

	public static int pointer_dragged_x ()
	{
		return dragged_x;
	}

	public static int pointer_dragged_y ()
	{
		return dragged_y;
	}

	// 1 while the pointer is down, or once after a tap that came and went since the last read.
	public static int pointer_state ()
	{
		int r = down | tapped;
		tapped = 0;
		return r;
	}
}
