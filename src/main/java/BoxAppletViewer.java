import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Stands in for the browser's applet host: runs BoxApplet in a window of its own.
 */
public class BoxAppletViewer {

	/**
	 * Creates the applet, calls init() from this thread, shows the applet in a
	 * window and calls start(); stop() and destroy() are called when the window
	 * closes, after which the program ends.
	 * 
	 * @param args
	 * 		Not used
	 */
	public static void main(String[] args) throws Exception
	{
		final BoxApplet applet = new BoxApplet();
		applet.init();
		
		SwingUtilities.invokeAndWait(
			new Runnable()
			{
				public void run()
				{
					JFrame frame = new JFrame("Particle in a Box");
					// Disposing on close is what fires windowClosed below; with JFrame's default
					// HIDE_ON_CLOSE the applet would never be stopped or destroyed.
					frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
					frame.addWindowListener(new WindowAdapter()
					{
						public void windowClosed(WindowEvent e)
						{
							applet.stop();
							applet.destroy();
						}
					});
					// pack() sizes the frame from the preferred size, so this keeps the window
					// wrapped around the size the applet already has.
					applet.setPreferredSize(applet.getSize());
					frame.add(applet);
					frame.pack();
					frame.setVisible(true);
					// Paint the applet once as it is shown: its HTML mass label sizes
					// itself on its first paint and queues a relayout of the applet
					applet.paint(applet.getGraphics());
				}
			}
		);
		
		// invokeAndWait has returned, so start() runs only once the window is showing.
		applet.start();
		// Repaint on the event thread after that relayout, which wipes the graphs,
		// as a browser repaints an applet it has just shown
		SwingUtilities.invokeLater(
			new Runnable()
			{
				public void run()
				{
					applet.repaint();
				}
			}
		);
	}
}
