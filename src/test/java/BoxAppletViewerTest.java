/*
 * Drives the whole viewer through its real main method and checks it through the screen. start()
 * launches the program, finds the showing frame and the BoxApplet inside it, and each test changes
 * controls on the event thread. graph() then captures the graph panel's pixels with a Robot, and
 * DrawingTest's pixel helpers read them. close() sends the window a closing event after every
 * test, so the next start() finds only its own window showing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JSlider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Tests the window's jobs through BoxAppletViewer.main, reading the graph panel's
 * pixels from the screen.
 */
public class BoxAppletViewerTest {

	private Frame frame;
	private BoxApplet applet;
	private Robot robot;

	/**
	 * Starts the program as its user does and finds its window.
	 */
	@Before
	public void start() throws Exception
	{
		BoxAppletViewer.main(new String[0]);
		// If more than one frame were showing, the last one in getFrames order would win, so this
		// relies on the previous test's window having been disposed.
		for (Frame f : Frame.getFrames())
			if (f.isShowing())
				frame = f;
		applet = all(frame, BoxApplet.class).get(0);
		robot = new Robot();
	}

	/**
	 * Closes the window as its user does.
	 */
	@After
	public void close() throws Exception
	{
		// The closing event is dispatched on the event thread, so the frame's DISPOSE_ON_CLOSE
		// disposes it there. Disposal fires windowClosed, which calls stop() and destroy() on the
		// applet.
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			}
		});
	}

	/**
	 * @return every component of the given type inside c
	 */
	private static <T> List<T> all(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		// The search is depth-first and adds a matching container before its own children, so
		// results come in pre-order and get(0) is the first match.
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	/**
	 * @return the button or check box with the given text
	 */
	private AbstractButton button(String text)
	{
		for (AbstractButton b : all(frame, AbstractButton.class))
			if (b.getText().equals(text))
				return b;
		throw new AssertionError("no button " + text);
	}

	/**
	 * @return the slider whose maximum is max
	 */
	private JSlider slider(int max)
	{
		// The tests pick the length slider by its maximum of 150 and the mass slider by its
		// maximum of 400.
		for (JSlider s : all(frame, JSlider.class))
			if (s.getMaximum() == max)
				return s;
		throw new AssertionError("no slider up to " + max);
	}

	/**
	 * Clicks a button as its user does.
	 */
	private static void click(final AbstractButton b) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
				// invokeAndWait returns only after the click and its listeners have run, but the
				// repaint they queue may still be pending; graph() waits for it.
				b.doClick();
			}
		});
	}

	/**
	 * Moves a slider to value v.
	 */
	private static void slide(final JSlider s, final int v) throws Exception
	{
		EventQueue.invokeAndWait(new Runnable()
		{
			public void run()
			{
				s.setValue(v);
			}
		});
	}

	/**
	 * @return the graph panel as it stands on the screen once the repaint is done
	 */
	private BufferedImage graph()
	{
		// waitForIdle lets queued events, repaints among them, run first, and the fixed delay
		// leaves extra time before the capture.
		robot.waitForIdle();
		robot.delay(200);
		// The panel is whatever sits in the centre of the content pane's BorderLayout, and every
		// pixel coordinate in the tests is relative to its top-left corner.
		Component panel = ((BorderLayout) applet.getContentPane().getLayout())
				.getLayoutComponent(BorderLayout.CENTER);
		return robot.createScreenCapture(new Rectangle(panel.getLocationOnScreen(),
				panel.getSize()));
	}

	@Test
	public void startShowsBothGraphsAndClosingDisposesTheWindow() throws Exception
	{
		assertEquals(1025, applet.getWidth());
		assertEquals(625, applet.getHeight());
		assertEquals(75, slider(150).getValue());
		assertEquals(200, slider(400).getValue());
		assertTrue(button("n = 1").isSelected());
		assertFalse(button("n = 2").isSelected());
		assertTrue(button("Wavefunction").isSelected());
		boolean logo = false;
		for (JLabel label : all(frame, JLabel.class))
			logo |= label.getIcon() != null && label.getIcon().getIconWidth() > 0;
		assertTrue(logo);

		BufferedImage img = graph();
		assertEquals(Color.DARK_GRAY.getRGB(), img.getRGB(75, 200));
		assertEquals(Color.DARK_GRAY.getRGB(), img.getRGB(327, 200));
		for (int n = 1; n <= 6; n++)
			assertTrue(DrawingTest.firstRow(img, 100, DrawingTest.COLOURS[n - 1]) > 10);
		// Only n = 1 starts selected, so the right graph holds a single positive blue lobe.
		assertEquals("+", DrawingTest.lobes(img, Color.BLUE));

		close();
		assertFalse(frame.isDisplayable());
	}

	@Test
	public void lengthSliderMovesTheRightWallsTheLevelsAndTheCurveEnd() throws Exception
	{
		slide(slider(150), 150);
		BufferedImage img = graph();
		assertEquals(Color.DARK_GRAY.getRGB(), img.getRGB(477, 200));
		assertEquals(Color.DARK_GRAY.getRGB(), img.getRGB(985, 200));
		// The tolerance of one row absorbs rounding in the level's position.
		assertEquals(418, DrawingTest.firstRow(img, 100, Color.GREEN), 1);
		assertEquals(985, DrawingTest.lastColumn(img, Color.BLUE));
	}

	@Test
	public void massSliderMovesTheLevelsButNotTheCurves() throws Exception
	{
		BufferedImage before = graph();
		slide(slider(400), 0);
		BufferedImage after = graph();
		assertEquals(143, DrawingTest.firstRow(after, 100, Color.GREEN), 1);
		// Columns from 540 rightward hold the curve graph, so equal pixel arrays there show that
		// the mass change left every curve untouched.
		int width = before.getWidth() - 540;
		assertArrayEquals(before.getRGB(540, 0, width, before.getHeight(), null, 0, width),
				after.getRGB(540, 0, width, after.getHeight(), null, 0, width));
	}

	@Test
	public void checkBoxesAddAndRemoveTheirCurves() throws Exception
	{
		click(button("n = 2"));
		click(button("n = 5"));
		BufferedImage img = graph();
		assertEquals("+", DrawingTest.lobes(img, Color.BLUE));
		assertEquals("+-", DrawingTest.lobes(img, DrawingTest.COLOURS[1]));
		assertEquals("+-+-+", DrawingTest.lobes(img, Color.RED));

		// These clicks clear all three boxes, so no level colour may remain right of column 540,
		// where the curves are drawn.
		click(button("n = 1"));
		click(button("n = 2"));
		click(button("n = 5"));
		img = graph();
		for (Color c : DrawingTest.COLOURS)
			assertTrue(DrawingTest.lastColumn(img, c) < 540);
	}

	@Test
	public void probabilityDensityDrawsHumpsAboveTheAxisUntilWavefunctionIsChosen() throws Exception
	{
		click(button("n = 2"));
		click(button("Probability Density"));
		BufferedImage img = graph();
		assertEquals("++", DrawingTest.lobes(img, DrawingTest.COLOURS[1]));
		// Row 226 sits just below the 0.0 line at row 225, so the squared curves never dip under
		// the axis.
		assertEquals(226, DrawingTest.lowestRow(img, DrawingTest.COLOURS[1]));
		assertEquals(226, DrawingTest.lowestRow(img, Color.BLUE));

		click(button("Wavefunction"));
		assertEquals("+-", DrawingTest.lobes(graph(), DrawingTest.COLOURS[1]));
	}
}
