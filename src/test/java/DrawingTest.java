import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Tests the drawing rules of EnergyLevel and WaveFunction, called as BoxApplet.paint()
 * calls them, on an image the size of the graph panel.
 */
public class DrawingTest {

	/**
	 * COLOURS[n - 1] is the colour the tests expect for level n, for both its level line and its
	 * curve.
	 */
	static final Color[] COLOURS = {Color.BLUE, new Color(175, 3, 255), Color.ORANGE,
			Color.CYAN, Color.RED, Color.GREEN};

	/**
	 * @return the first row of column x that holds colour c, or -1 if none does
	 */
	static int firstRow(BufferedImage img, int x, Color c)
	{
		for (int y = 0; y < img.getHeight(); y++)
			if (img.getRGB(x, y) == c.getRGB())
				return y;
		return -1;
	}

	/**
	 * Reads the curve of colour c on the right graph from left to right: a '+' for each
	 * lobe lying more than 20 rows above the 0.0 line (row 225), a '-' for each lying
	 * more than 20 rows below. Columns where other curves hide it are skipped.
	 */
	static String lobes(BufferedImage img, Color c)
	{
		String lobes = "";
		char last = ' ';
		for (int x = 560; x < img.getWidth(); x++)
		{
			// Keeps the row farthest from row 225 in this column, so a lobe's peak decides its
			// sign; on a tie the upper row stays.
			int far = -1;
			for (int y = 0; y < img.getHeight(); y++)
				if (img.getRGB(x, y) == c.getRGB()
						&& (far < 0 || Math.abs(y - 225) > Math.abs(far - 225)))
					far = y;
			if (far < 0)
				continue;
			// Rows within 20 of the axis give ' ', which adds nothing but resets last; two humps
			// parted by a dip to the axis therefore read "++".
			char now = far < 205 ? '+' : far > 245 ? '-' : ' ';
			if (now != last && now != ' ')
				lobes += now;
			last = now;
		}
		return lobes;
	}

	/**
	 * @return the last column that holds colour c, or -1 if none does
	 */
	static int lastColumn(BufferedImage img, Color c)
	{
		for (int x = img.getWidth() - 1; x >= 0; x--)
			if (firstRow(img, x, c) >= 0)
				return x;
		return -1;
	}

	/**
	 * @return the lowest row of the right graph that holds colour c, or -1 if none does
	 */
	static int lowestRow(BufferedImage img, Color c)
	{
		int lowest = -1;
		for (int x = 560; x < img.getWidth(); x++)
			for (int y = 0; y < img.getHeight(); y++)
				if (img.getRGB(x, y) == c.getRGB())
					lowest = Math.max(lowest, y);
		return lowest;
	}

	/**
	 * @return a blank image the size of the graph panel
	 */
	private static BufferedImage blank()
	{
		return new BufferedImage(1025, 500, BufferedImage.TYPE_INT_RGB);
	}

	/**
	 * @return the wave function of level n at box length 2.5 nm and mass 3, drawn as
	 * 		psi or as psi squared
	 */
	private static BufferedImage wave(int n, boolean square)
	{
		// Summing 0.01 carries rounding, so the 101 points run from 0 to about 1.0, not exactly
		// 1.0.
		double[] boxProportion = new double[101];
		double x = 0;
		for (int i = 0; i < 101; i++)
		{
			boxProportion[i] = x;
			x += 0.01;
		}
		BufferedImage img = blank();
		WaveFunction wave = new WaveFunction(n, boxProportion);
		if (square)
			wave.drawSquare(img.getGraphics(), 2.5, 3.0, 0);
		else
			wave.draw(img.getGraphics(), 2.5, 3.0, 0);
		return img;
	}

	@Test
	public void levelsHaveTheirEnergyAndLieAsPairsOfLinesAcrossTheWell()
	{
		int[] rows = new int[6];
		for (int n = 1; n <= 6; n++)
		{
			BufferedImage img = blank();
			EnergyLevel level = new EnergyLevel(n);
			level.draw(img.getGraphics(), 2.5, 3.0);
			// Expected energy is n² h² / (8 m L²), with h as 6.62608E-34, mass 3 as 3e-27 and
			// length 2.5 as it stands; n = 1 gives about 2.93e-42, far above the 1e-50 delta.
			assertEquals(n * n * 6.62608E-34 * 6.62608E-34 / (8 * 3e-27 * 2.5 * 2.5),
					level.getEnergy(), 1e-50);
			rows[n - 1] = firstRow(img, 100, COLOURS[n - 1]);
			// Each level is drawn two rows thick.
			assertEquals(COLOURS[n - 1].getRGB(), img.getRGB(100, rows[n - 1] + 1));
			assertEquals(326, lastColumn(img, COLOURS[n - 1]));
		}
		// Rows rise as n grows and the gaps widen: 9, 15, 20, 27, 32.
		assertArrayEquals(new int[] {457, 448, 433, 413, 386, 354}, rows);
	}

	@Test
	public void levelAboveTheTopIsNotDrawn()
	{
		BufferedImage img = blank();
		// At length 1.0 and mass 1.0, level 2 lies at row 240 and level 3 would be above the top,
		// so none of it is drawn.
		new EnergyLevel(2).draw(img.getGraphics(), 1.0, 1.0);
		new EnergyLevel(3).draw(img.getGraphics(), 1.0, 1.0);
		assertEquals(240, firstRow(img, 100, COLOURS[1]));
		assertEquals(-1, lastColumn(img, COLOURS[2]));
	}

	@Test
	public void wavefunctionIsSignedAboutTheAxisAndEndsAtTheRightWall()
	{
		BufferedImage img = wave(3, false);
		assertEquals("+-+", lobes(img, COLOURS[2]));
		assertEquals(835, lastColumn(img, COLOURS[2]));
	}

	@Test
	public void probabilityDensityHasNHumpsNeverBelowTheAxis()
	{
		BufferedImage img = wave(3, true);
		assertEquals("+++", lobes(img, COLOURS[2]));
		assertEquals(226, lowestRow(img, COLOURS[2]));
	}
}
