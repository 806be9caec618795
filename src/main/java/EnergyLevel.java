import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Class to calculate the energy levels for a given energy level value.
 */
public class EnergyLevel {
	private int n;
	private double energy;
	private Color col;
	final double H = 6.62608E-34;
	
	/**
	 * @param i
	 * 		Level number to calculate its corresponding energy value for
	 */
	public EnergyLevel(int i)
	{
		n = i;
		
	}
	
	/**
	 * Returns 0 until draw has run. After that it holds the value for the length and mass of the
	 * latest draw call.
	 */
	public double getEnergy() 
	{
		return energy;
	}

	/**
	 * Calculates and draws the energy value onto a given applets graphics
	 * context. And draws with the colour defined for that energy level number.
	 * 
	 * @param g
	 * 		An applets graphics context
	 * @param length
	 * 		The box length to draw the energy value at
	 * @param mass
	 * 		The mass of the particle in the box to calculate its energy value for
	 */
	public void draw(Graphics g, Double length, Double mass)
	{
		// n^2 h^2 / (8 m L^2), with mass multiplied by 1E-27 as written. For n = 1, mass 3.00 and
		// length 2.50: 4.39e-67 / 1.5e-25 ≈ 2.93e-42.
		double firstpart=(Math.pow(this.n,2)) * (Math.pow(H, 2));
		double secondpart=8 * (mass*(1E-27)) * (Math.pow(length, 2));
		energy=firstpart / secondpart;
		
		Graphics2D g2 = (Graphics2D)g;
		// This alters the caller's context, and BoxApplet passes a fresh one per call. With y
		// scaled by 0.1, 4600 lands on pixel 460 (the length axis). Multiplying energy by 1E43
		// gives tenths of a pixel, so 2.93e-42 → 4600 - 29.3 → about pixel 457.
		g2.scale(1, 0.1);
		
		// n outside 1..6 leaves col unchanged (null on the first draw).
		switch (n)
		{
			case 1:
				col=Color.BLUE;
				break;
			case 2:
				col=new Color(175, 3, 255);
				break;
			case 3:
				col=Color.ORANGE;
				break;
			case 4:
				col=Color.CYAN;
				break;
			case 5:
				col=Color.RED;
				break;
			case 6:
				col=Color.GREEN;
				break;	
		}
		
		g2.setColor(col);
		
		// Only levels at or below pixel 10, the top of the axis, are drawn.
		if (4600 - energy * (1E43) >= 100)
		{
			g2.drawLine(77, (int)(4600 - energy * (1E43)),
					(int)(length * 100 + 76), (int)(4600 - energy * (1E43)));
			// +10 scaled units is one pixel lower, giving a 2 px line.
			g2.drawLine(77, (int)(4600 - energy * (1E43)) + 10,
					(int)(length * 100 + 76), (int)(4600 - energy * (1E43))+ 10);
		}
		
	}
}
