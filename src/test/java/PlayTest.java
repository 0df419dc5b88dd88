/*
 * Plays rounds through taps and keys on the running phone and checks board, turn, winner, tallies
 * and the computer's moves. Every test shares the one game from start(), so fresh() first brings
 * it to a known state.
 */
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlayTest
{
	@BeforeClass
	public static void start () throws Exception
	{
		Phone.start();
	}

	// A new match with the computer off and X to move.
	static void fresh () throws Throwable
	{
		if (Game.ai_on == 1)
		{
			// Key -10 toggles the computer; key -15 clears the board and both tallies.
			Phone.key(-10);
		}
		Phone.key(-15);
		// A reset keeps the turn when no one won, so O moves once to hand the turn to X and a
		// second reset clears that piece.
		if (Game.player == 2)
		{
			Phone.cell(1, 1);
			Phone.key(-15);
		}
	}

	static int at (int cx, int cy) throws Exception
	{
		return Game.playground[Game.g(cx, cy) - 1];
	}

	// Moves alternate from whoever is to move; each pair is a cell's column and row.
	static void play (int... cells) throws Throwable
	{
		for (int i = 0; i < cells.length; i += 2)
		{
			Phone.cell(cells[i], cells[i + 1]);
		}
	}

	@Test
	public void twoPlayersTakeTurnsOnFreeCellsOnly () throws Throwable
	{
		fresh();
		Phone.cell(1, 1);
		assertEquals(1, at(1, 1));
		assertEquals(2, Game.player);
		assertTrue("X's tune went to the media player", Tune.player != null);
		// A taken cell and two presses on grid lines, x 80 and y 160, all leave O to move.
		Phone.cell(1, 1);
		Phone.tap(80, 40);
		Phone.tap(120, 160);
		assertEquals(2, Game.player);
		Phone.cell(2, 1);
		assertEquals(2, at(2, 1));
		assertEquals(1, Game.player);
		int placed = 0;
		for (int i = 0; i < 9; i++)
		{
			placed += Game.playground[i] > 0 ? 1 : 0;
		}
		assertEquals(2, placed);
	}

	@Test
	public void aRowAColumnAndADiagonalWinAndCount () throws Throwable
	{
		fresh();
		// X takes 1,1 then 2,1 then 3,1 and wins the top row.
		play(1, 1, 1, 2, 2, 1, 2, 2, 3, 1);
		assertEquals(1, Game.winner);
		assertEquals(1, Game.count[0]);
		Phone.frame(() -> assertEquals("X's banner", 0xFF8000, Phone.pixel(120, 300)));
		// The winner moves first, so X starts again.
		Phone.cell(3, 3);
		assertEquals(0, Game.winner);
		assertEquals("the tap only starts the next round", 0, at(3, 3));
		assertEquals(1, Game.player);
		// O holds column 2 at rows 1, 2 and 3.
		play(1, 1, 2, 1, 3, 3, 2, 2, 1, 3, 2, 3);
		assertEquals(2, Game.winner);
		assertEquals(1, Game.count[1]);
		Phone.cell(2, 2);
		assertEquals(2, Game.player);
		// X wins the diagonal; tallies survive round resets, so X's count reaches 2.
		play(2, 1, 1, 1, 3, 1, 2, 2, 1, 2, 3, 3);
		assertEquals(1, Game.winner);
		assertEquals(2, Game.count[0]);
	}

	@Test
	public void aFullBoardWithNoLineIsADraw () throws Throwable
	{
		fresh();
		// Nine moves with no line leave O to move after X's last.
		play(1, 1, 2, 1, 3, 1, 2, 2, 1, 2, 3, 2, 2, 3, 1, 3, 3, 3);
		assertEquals(0, Game.winner);
		assertEquals(2, Game.player);
		Phone.frame(() -> assertEquals("draw banner", 0x808080, Phone.pixel(120, 300)));
		Phone.tap(120, 300);
		assertEquals(0, at(2, 2));
		assertEquals("the turn stays", 2, Game.player);
		assertEquals(0, Game.count[0] + Game.count[1]);
	}

	@Test
	public void theComputerTakesTheCentreThenCompletesItsOwnLineBeforeBlocking () throws Throwable
	{
		fresh();
		Phone.key(-10);
		assertEquals(1, Game.ai_on);
		// A free centre scores 50000, so the computer answers there.
		Phone.cell(1, 1);
		assertEquals(2, at(2, 2));
		assertEquals(1, Game.player);
		fresh();
		// With O on 1,2 and 2,2, cell 3,2 completes O's row for 200, beating the 100 for blocking
		// X at 3,1.
		play(1, 1, 1, 2, 1, 3, 2, 2);
		Phone.key(-10);
		play(2, 1);
		assertEquals(2, at(3, 2));
		assertEquals(2, Game.winner);
	}

	@Test
	public void aNewMatchClearsTheBoardAndTallies () throws Throwable
	{
		fresh();
		play(1, 1, 1, 2, 2, 1, 2, 2, 3, 1);
		assertEquals(1, Game.count[0]);
		Phone.key(-15);
		assertEquals(0, Game.count[0]);
		assertEquals(0, Game.winner);
		assertEquals(0, at(1, 1));
	}
}
