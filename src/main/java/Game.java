import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class Game extends GameCanvas implements Runnable
{
	

	public static Random RNG;
	public static Image I;
	public static Graphics G;
	public static Game canvas;
	/**
	 * Last pressed key code, kept until loop() reads and clears it, so each press is handled once.
	 */
	public static int KC;
	/**
	 * Key code while a key is held, reset to zero on release.
	 */
	public static int KP;
	public static int[] IC;
	public static int mx;
	public static int mdown;
	public static int my;
	public static int m2x;
	public static int m2y;
	/**
	 * Set to 1 once a press has been acted on, and cleared only when the pointer is up, so a held
	 * press places at most one mark or triggers one reset.
	 */
	public static int mudown;
	public static int cls_r;
	public static int cls_g;
	public static int cls_b;
	public static int fpsdif;
	public static int fps;
	public static int fpswas;
	public static Image ecksy;
	public static Image ohsie;
	public static Image ecksywin;
	public static Image ohsiewin;
	/**
	 * Board cells indexed by g(x, y) - 1, so only indices 0 to 8 are used; 0 is empty, and 1 and 2
	 * are the two players' marks.
	 */
	public static int[] playground;
	public static int x;
	public static int y;
	/**
	 * 0 while play goes on, otherwise the mark (1 or 2) that completed a line.
	 */
	public static int winner;
	public static int reset;
	/**
	 * Set to 1 during the draw pass if any cell is still empty; 0 with no winner means a draw.
	 */
	public static int gridleft;
	public static Image adraw;
	/**
	 * Mark to place next, 1 or 2, flipped with 3 - player after every move.
	 */
	public static int player;
	/**
	 * Guards the end-of-game tune and win count so they happen once per result.
	 */
	public static int playedtune;
	public static int ai_on;
	public static int keytapped;
	/**
	 * Per-cell move ratings for the computer player, indexed like playground.
	 */
	public static int[] score;
	public static int ai_x;
	public static int ai_y;
	public static int ai_best;
	/**
	 * Wins of player 1 in count[0] and of player 2 in count[1].
	 */
	public static int[] count;

	public static Image cookie;


public Game()
{
	// Passing false keeps key events flowing to keyPressed and keyReleased.
	super(false);
	setFullScreenMode(true);
}


public void paint (Graphics graphics)
{
	graphics.drawImage (I, 0, 0, Graphics.TOP | Graphics.LEFT);
} 

  public void run()
  {
    
     
    // loop() runs forever and only returns by throwing, so leaving the try ends the game thread.
    try
    {
       loop();
    }
    catch (Exception e)
    {
        
    }
  }
	
	public void keyPressed (int keyCode)
	{
		KC = keyCode;
		KP = keyCode;
	}
	
	public  void keyReleased (int keyCode)
	{
		KP = 0;
	}

	public void pointerPressed (int px, int py)
	{
		Lib_sensor.pressed(px, py);
	}

	public void pointerDragged (int px, int py)
	{
		Lib_sensor.dragged(px, py);
	}

	public void pointerReleased (int px, int py)
	{
		Lib_sensor.released();
	}
	
	public static int mousein (int ax, int ay, int aw, int ah) throws Exception
	{
		// Each comparison yields -1 (all bits set) or 0, so the AND is -1 only when the pointer is
		// down and mx, my lie in the half-open box [ax, ax + aw) by [ay, ay + ah); mx > ax - 1
		// means mx >= ax.
		return (mdown == 1?-1:0) & (mx > ax - 1?-1:0) & (my > ay - 1?-1:0) & (mx < ax + aw?-1:0) & (my < ay + ah?-1:0) ;
		
	}
	
	// 1-based cell number of a grid position
	public static int g (int xx, int yy) throws Exception
	{
		// Example: g(3, 2) = 3 + 3 = 6, and callers subtract 1 to reach index 5.
		return ((yy - 1) * 3) + xx;
	}
	
	public static void play (String m) throws Exception
	{
		Tune.close();
		// The && chain stops at the first step that returns 0, so a failed create skips
		// setLoopCount and start.
		if ((Tune.create(m, "audio/midi") != 0) && (Tune.setLoopCount(1) != 0) && (Tune.start() != 0))
		{
		}
	}

public static void playmp3 (String m) throws Exception
{
	Tune.close();
	if ((Tune.create(m, "audio/mpeg") != 0) && (Tune.setLoopCount(1) != 0) && (Tune.start() != 0))
	{
	}
}

	public static int rand (int min, int max) throws Exception
	{
		// Masking with Integer.MAX_VALUE clears the sign bit so the remainder is never negative;
		// for rand(1, 6) the remainder by 6 is 0 to 5, giving 1 to 6.
		return (RNG.nextInt() & Integer.MAX_VALUE) % (max - min + 1) + min;
	}
	
		public static void clscol (int r, int g, int b) throws Exception
	{
		cls_r = r;
		cls_g = g;
		cls_b = b;
	}
		
	public static void center(String t, int y) throws Exception 
	{
		// 120 is the horizontal middle of the 240-pixel board, so the text is centred on it.
		G.drawString(t, 120 - G.getFont().stringWidth(t)/2, y, Graphics.LEFT | Graphics.TOP);
	}
		
	public static void cls () throws Exception
	{
		// The clip is reset to the whole image first so a clip left by earlier drawing cannot
		// limit the fill.
		G.setClip (0, 0, I.getWidth(), I.getHeight());
		G.setColor (cls_r, cls_g, cls_b);
		G.fillRect (0, 0, I.getWidth(), I.getHeight());
	}
	
	public static void loop () throws Exception
	{	
	RNG = new Random();
	IC = new int[25];
	KC = 0;
	KP = 0;
	mx = 0;
	my = 0;
	m2x = 0;
	m2y = 0;
	mdown = 0;
	mudown = 0;
	cls_r = 0;
	cls_g = 0;
	cls_b = 0;
	fpsdif = 0;
	fps = 0;
	fpswas = 0;
	ecksy = Image.createImage(1, 1);
	ohsie = Image.createImage(1, 1);
	ecksywin = Image.createImage(1, 1);
	ohsiewin = Image.createImage(1, 1);
	playground = new int[10];
	x = 0;
	y = 0;
	player = 0;
	winner = 0;
	reset = 0;
	gridleft = 0;
	adraw = Image.createImage(1, 1);
	playedtune = 0;
	ai_on = 0;
	keytapped = 0;
	score = new int[10];
	ai_x = 0;
	ai_y = 0;
	ai_best = 0;
	count = new int[3];
	cookie = Image.createImage(1, 1);
		Lib_sensor.init();
  {  cookie = Image.createImage("/cookie.png") ;
   intro.runintro(cookie);
   }clscol(0, 0, 0);
   ecksy = Image.createImage("/ecksy.png");
   ohsie = Image.createImage("/ohsie.png");
   ecksywin = Image.createImage("/EcksyWin.png");
   ohsiewin = Image.createImage("/OhsieWin.png");
   adraw = Image.createImage("/draw.png");
   ai_on = 0;
   x = 1;
   for (;3 >= x;x++)
{
	y = 1;
	for (;3 >= y;y++)
{
   playground[g(x, y) - 1] = 0;
}
}count[1 - 1] = 0;
   count[2 - 1] = 0;
   // Player 1 moves first in the first game; later games start with the previous winner.
   player = 1;
   winner = 0;
   while (true) {
        
    cls();
    G.setColor(255, 255, 255);
    // Grid lines at 80 and 160 split the 240-pixel square into three 80-pixel cells per side.
    G.drawLine(80, 0, 80, 240);
    G.drawLine(160, 0, 160, 240);
    G.drawLine(0, 80, 240, 80);
    G.drawLine(0, 160, 240, 160);
    // Recomputed each frame; it stays 0 only if the scan below finds no empty cell.
    gridleft = 0;
    x = 1;
    for (;3 >= x;x++)
{
	y = 1;
	for (;3 >= y;y++)
{
      if ((playground[g(x, y) - 1] == 0?-1:0) != 0)
      {
        gridleft = 1;
      }
      if ((playground[g(x, y) - 1] == 1?-1:0) != 0)
      {
        // Each mark is drawn 8 pixels inside its cell: cell (2, 3) has its corner at (80, 160), so
        // the image goes at (88, 168).
        G.drawImage(ecksy, (x * 80) - 80 + 8, (y * 80) - 80 + 8, Graphics.LEFT | Graphics.TOP);
      }
      if ((playground[g(x, y) - 1] == 2?-1:0) != 0)
      {
        G.drawImage(ohsie, (x * 80) - 80 + 8, (y * 80) - 80 + 8, Graphics.LEFT | Graphics.TOP);
      }
      // A move needs the pointer strictly inside the cell, a new press (mudown 0), no winner and
      // an empty cell. It also needs player 1, or player 2 with the computer off; & binds tighter
      // than |, so the last part reads player == 1 | (player == 2 & ai_on == 0).
      if ((((mx > ((x * 80) - 80)?-1:0) & (mx < (x * 80)?-1:0) & (my > ((y * 80) - 80)?-1:0) & (my < (y * 80)?-1:0)) != 0 && ((mdown == 1?-1:0) & (mudown == 0?-1:0) & (winner == 0?-1:0)) != 0 && ((playground[g(x, y) - 1] == 0?-1:0) != 0) && ((player == 1?-1:0) | (player == 2?-1:0) & (ai_on == 0?-1:0)) != 0))
      {
        playground[g(x, y) - 1] = player;
        if ((player == 1?-1:0) != 0)
        {
          play("/ecksy.mid");
        }
        if ((player == 2?-1:0) != 0)
        {
          play("/ohsie.mid");
        }
        player = 3 - player;
                  Lib_vibra.vibrate(1);
        // Marks this press as used; it also holds back the computer's reply until the pointer has
        // been released.
        mudown = 1;
      }
    }
}
    // The status row sits below the board at y = 270 and shows the mark to move or the winner's
    // picture.
    if (((player == 1?-1:0) & (winner == 0?-1:0)) != 0)
    {
      G.drawImage(ecksy, 0 + 8, 240 + 30, Graphics.LEFT | Graphics.TOP);
    }
    if (((player == 2?-1:0) & (winner == 0?-1:0)) != 0)
    {
      G.drawImage(ohsie, 160 + 2, 240 + 30, Graphics.LEFT | Graphics.TOP);
    }
    if ((winner == 1?-1:0) != 0)
    {
      G.drawImage(ecksywin, 0, 240 + 30, Graphics.LEFT | Graphics.TOP);
    }
    if ((winner == 2?-1:0) != 0)
    {
      G.drawImage(ohsiewin, 0, 240 + 30, Graphics.LEFT | Graphics.TOP);
    }
    // While the game is open playedtune is cleared, so each later result plays its tune and
    // updates count exactly once.
    if (((winner == 0?-1:0) & (gridleft > 0?-1:0)) != 0)
    {
      playedtune = 0;
    }
    // The winner is found later in the frame, so this tune plays on the frame after the winning
    // move.
    if (((winner == 1?-1:0) & (playedtune == 0?-1:0)) != 0)
    {
      playedtune = 1;
      play("/ecksywin.mid");
      count[1 - 1]++;
    }
    if (((winner == 2?-1:0) & (playedtune == 0?-1:0)) != 0)
    {
      playedtune = 1;
      play("/ohsiewin.mid");
      count[2 - 1]++;
    }
    if (((winner == 0?-1:0) & (gridleft == 0?-1:0) & (playedtune == 0?-1:0)) != 0)
    {
      playedtune = 1;
      play("/draw.mid");
    }
    // After a win, a fresh tap asks for a new game.
    if (((winner > 0?-1:0) & (mudown == 0?-1:0) & (mdown == 1?-1:0)) != 0)
    {
      mudown = 1;
      reset = 1;
    }
    if (((winner == 0?-1:0) & (gridleft == 0?-1:0)) != 0)
    {
      G.drawImage(adraw, 0, 240 + 30, Graphics.LEFT | Graphics.TOP);
      if (((mudown == 0?-1:0) & (mdown == 1?-1:0)) != 0)
      {
        mudown = 1;
        reset = 1;
      }
    }
    // KC is cleared after reading so a single key press acts on only one frame.
    keytapped = KC;
    KC = 0;
    // Key code -15 starts a new game and zeroes both win counts; -10 switches the computer player
    // on or off.
    if ((keytapped == -15?-1:0) != 0)
    {
      reset = 1;
      count[1 - 1] = 0;
      count[2 - 1] = 0;
    }if ((keytapped == -10?-1:0) != 0) {
      ai_on = 1 - ai_on;
    }
    // Win counts are drawn in blue, or in red when the computer player is on.
    G.setColor(0, 0, 200);
    if ((ai_on == 1?-1:0) != 0)
    {
      G.setColor(200, 0, 0);
    }
    G.drawString(count[1-1] + "", 38 - 6, 240 + 120, Graphics.LEFT | Graphics.TOP);
    G.drawString(count[2-1] + "", 206 - 6, 240 + 120, Graphics.LEFT | Graphics.TOP);
    // y is the row in the first test and the column in the second, so one loop checks all three
    // rows and all three columns; the two tests after the loop cover the diagonals.
    y = 1;
    for (;3 >= y;y++)
{
      if (((playground[g(1, y) - 1] == playground[g(2, y) - 1]?-1:0) & (playground[g(1, y) - 1] == playground[g(3, y) - 1]?-1:0) & (playground[g(1, y) - 1] > 0?-1:0)) != 0)
      {
        winner = playground[g(1, y) - 1];
      }
      if (((playground[g(y, 1) - 1] == playground[g(y, 2) - 1]?-1:0) & (playground[g(y, 1) - 1] == playground[g(y, 3) - 1]?-1:0) & (playground[g(y, 1) - 1] > 0?-1:0)) != 0)
      {
        winner = playground[g(y, 1) - 1];
      }
    }if (((playground[g(1, 1) - 1] == playground[g(2, 2) - 1]?-1:0) & (playground[g(1, 1) - 1] == playground[g(3, 3) - 1]?-1:0) & (playground[g(1, 1) - 1] > 0?-1:0)) != 0) {
      winner = playground[g(1, 1) - 1];
    }
    if (((playground[g(1, 3) - 1] == playground[g(2, 2) - 1]?-1:0) & (playground[g(1, 3) - 1] == playground[g(3, 1) - 1]?-1:0) & (playground[g(1, 3) - 1] > 0?-1:0)) != 0) {
      winner = playground[g(1, 3) - 1];
    }
    // computer move: rate free cells that complete or block a line
    if (((player == 2?-1:0) & (winner == 0?-1:0) & (ai_on == 1?-1:0) & (gridleft > 0?-1:0) & (mudown == 0?-1:0)) != 0) {
      // Ratings are rebuilt from zero each time the computer moves.
      x = 1;
      for (;3 >= x;x++)
{
	y = 1;
	for (;3 >= y;y++)
{
        score[g(x, y) - 1] = 0;
      }
}if ((playground[g(2, 2) - 1] == 0?-1:0) != 0)
      {
        // 50000 is far above any line bonus (a cell lies on at most four lines, each adding at
        // most 200), so an empty centre is always chosen.
        score[g(2, 2) - 1] = 50000;
      }
      y = 1;
      for (;3 >= y;y++)
{
        // Each test finds a line with two equal marks and its third cell empty, and adds mark *
        // 100 to that cell: 100 to block player 1, 200 to complete the computer's own line.
        // Example: marks 2 at (1, 1) and (2, 1) with (3, 1) empty add 200 to score[2].
        if (((playground[g(1, y) - 1] == playground[g(2, y) - 1]?-1:0) & (playground[g(3, y) - 1] == 0?-1:0) & (playground[g(1, y) - 1] > 0?-1:0)) != 0) {
          score[g(3, y) - 1] = score[g(3, y) - 1] + playground[g(1, y) - 1] * 100;
        }
        if (((playground[g(1, y) - 1] == playground[g(3, y) - 1]?-1:0) & (playground[g(2, y) - 1] == 0?-1:0) & (playground[g(1, y) - 1] > 0?-1:0)) != 0) {
          score[g(2, y) - 1] = score[g(2, y) - 1] + playground[g(1, y) - 1] * 100;
        }
        if (((playground[g(2, y) - 1] == playground[g(3, y) - 1]?-1:0) & (playground[g(1, y) - 1] == 0?-1:0) & (playground[g(2, y) - 1] > 0?-1:0)) != 0) {
          score[g(1, y) - 1] = score[g(1, y) - 1] + playground[g(2, y) - 1] * 100;
        }
        if (((playground[g(y, 1) - 1] == playground[g(y, 2) - 1]?-1:0) & (playground[g(y, 3) - 1] == 0?-1:0) & (playground[g(y, 1) - 1] > 0?-1:0)) != 0) {
          score[g(y, 3) - 1] = score[g(y, 3) - 1] + playground[g(y, 1) - 1] * 100;
        }
        if (((playground[g(y, 1) - 1] == playground[g(y, 3) - 1]?-1:0) & (playground[g(y, 2) - 1] == 0?-1:0) & (playground[g(y, 1) - 1] > 0?-1:0)) != 0) {
          score[g(y, 2) - 1] = score[g(y, 2) - 1] + playground[g(y, 1) - 1] * 100;
        }
        if (((playground[g(y, 2) - 1] == playground[g(y, 3) - 1]?-1:0) & (playground[g(y, 1) - 1] == 0?-1:0) & (playground[g(y, 2) - 1] > 0?-1:0)) != 0) {
          score[g(y, 1) - 1] = score[g(y, 1) - 1] + playground[g(y, 2) - 1] * 100;
        }
      }
// The same pair tests for the diagonal (1,1)-(2,2)-(3,3), then for the anti-diagonal
// (3,1)-(2,2)-(1,3).
if (((playground[g(1, 1) - 1] == playground[g(2, 2) - 1]?-1:0) & (playground[g(3, 3) - 1] == 0?-1:0) & (playground[g(1, 1) - 1] > 0?-1:0)) != 0) {
        score[g(3, 3) - 1] = score[g(3, 3) - 1] + playground[g(1, 1) - 1] * 100;
      }
      if (((playground[g(1, 1) - 1] == playground[g(3, 3) - 1]?-1:0) & (playground[g(2, 2) - 1] == 0?-1:0) & (playground[g(1, 1) - 1] > 0?-1:0)) != 0) {
        score[g(2, 2) - 1] = score[g(2, 2) - 1] + playground[g(1, 1) - 1] * 100;
      }
      if (((playground[g(2, 2) - 1] == playground[g(3, 3) - 1]?-1:0) & (playground[g(1, 1) - 1] == 0?-1:0) & (playground[g(2, 2) - 1] > 0?-1:0)) != 0) {
        score[g(1, 1) - 1] = score[g(1, 1) - 1] + playground[g(2, 2) - 1] * 100;
      }
      if (((playground[g(3, 1) - 1] == playground[g(2, 2) - 1]?-1:0) & (playground[g(1, 3) - 1] == 0?-1:0) & (playground[g(3, 1) - 1] > 0?-1:0)) != 0) {
        score[g(1, 3) - 1] = score[g(1, 3) - 1] + playground[g(3, 1) - 1] * 100;
      }
      if (((playground[g(3, 1) - 1] == playground[g(1, 3) - 1]?-1:0) & (playground[g(2, 2) - 1] == 0?-1:0) & (playground[g(3, 1) - 1] > 0?-1:0)) != 0) {
        score[g(2, 2) - 1] = score[g(2, 2) - 1] + playground[g(3, 1) - 1] * 100;
      }
      if (((playground[g(2, 2) - 1] == playground[g(1, 3) - 1]?-1:0) & (playground[g(3, 1) - 1] == 0?-1:0) & (playground[g(2, 2) - 1] > 0?-1:0)) != 0) {
        score[g(3, 1) - 1] = score[g(3, 1) - 1] + playground[g(2, 2) - 1] * 100;
      }
      ai_x = 0;
      ai_y = 0;
      ai_best = 0;
      x = 1;
      for (;3 >= x;x++)
{
		y = 1;
	for (;3 >= y;y++)
{
        // Adds 10 to 19 to every cell. The noise breaks ties between equal ratings and lifts every
        // empty cell above ai_best's start of 0, so a cell is always picked while gridleft is set.
        score[g(x, y) - 1] = score[g(x, y) - 1] + ((RNG.nextInt() & Integer.MAX_VALUE) % 10 + 10);
        if (((score[g(x, y) - 1] > ai_best?-1:0) & (playground[g(x, y) - 1] == 0?-1:0)) != 0)
        {
          ai_best = score[g(x, y) - 1];
          ai_x = x;
          ai_y = y;
        }
      }
}playground[g(ai_x, ai_y) - 1] = player;
      // This block runs only when player is 2, so the computer always places mark 2.
      play("/ohsie.mid");
      player = 3 - player;
            Lib_vibra.vibrate(1);
      mudown = 1;
    }
    // A reset empties the board and keeps the win counts; after a win the winner moves first, and
    // after a draw player is left as it was.
    if ((reset == 1?-1:0) != 0)
    {
      if ((winner > 0?-1:0) != 0)
      {
        player = winner;
      }
      x = 1;
      for (;3 >= x;x++)
{
			y = 1;
	for (;3 >= y;y++)
{
        playground[g(x, y) - 1] = 0;
      }
}winner = 0;
      reset = 0;
    }
    // Pointer state is polled here and used by the next frame's move and tap tests.
    mx = Lib_sensor.pointer_pressed_x();
    my = Lib_sensor.pointer_pressed_y();
    m2x = Lib_sensor.pointer_dragged_x();
    m2y = Lib_sensor.pointer_dragged_y();
    mdown = Lib_sensor.pointer_state();
    // mudown is cleared only once the pointer is up, which re-arms taps.
    if ((mdown == 0?-1:0) != 0)
    {
      mudown = 0;
    }
    // Milliseconds since the previous frame; a zero gap is raised to 1 so the division below never
    // divides by zero. Example: a 40 ms gap gives fps = 25.
    fpsdif = (int) System.currentTimeMillis() - fpswas;
    if ((fpsdif == 0?-1:0) != 0)
    {
      fpsdif = 1;
    }
    fps = 1000 / fpsdif;
    fpswas = (int) System.currentTimeMillis();
    canvas.repaint();
    canvas.serviceRepaints();
    if ( 0!= 0)
    {
      FW.fw.destroyApp(true);
      break;
    }
  }
 

		  
		
	}
}
