import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Main applet program class.
 * 
 */
public class BoxApplet extends JApplet {

	private Container container;
	private JPanel controlPanel;
	private JPanel graphPanel;
	private JPanel sotonPanel;
	private JPanel boxPanel;
	private JPanel massPanel;
	private JPanel checkPanel;
	private JPanel radioPanel;
	private JSlider lengthSlider;
	private JSlider massSlider;
	private JLabel lengthLabel;
	private JLabel massLabel;
	private JCheckBox n1Check;
	private JCheckBox n2Check;
	private JCheckBox n3Check;
	private JCheckBox n4Check;
	private JCheckBox n5Check;
	private JCheckBox n6Check;
	private JRadioButton waveRadio;
	private JRadioButton probRadio;
	
	// Current box length and mass values
	private BigDecimal boxLength;
	private BigDecimal mass;
	
	/**
	 * Index i in energyLevels, waveFunctions and selected always refers to level n = i + 1; all
	 * three hold 6 entries.
	 */
	private EnergyLevel[] energyLevels;
	private WaveFunction[] waveFunctions;
	private boolean[] selected;
	private boolean isProb;
	private double[] boxProportion;
	private double x;

	/**
	 * Initialize the applet.
	 */
	public void init()
	{
		
		setSize(1025, 625);
		
		// Starting values match the slider defaults: length position 75 gives 1 + 75 * 0.02 =
		// 2.50, and mass position 200 gives 1 + 200 * 0.01 = 3.00.
		boxLength = new BigDecimal("2.50");
		mass = new BigDecimal("3.00");
		selected = new boolean[6];
		// 101 sample positions from 0 to about 1 in steps of 0.01. They are built by repeated
		// addition, so later entries may drift slightly from exact hundredths.
		boxProportion = new double[101];
		x = 0;
		for (int i = 0; i < 101; i++)
		{
			boxProportion[i] = x;
			x += 0.01;
		}
		
		energyLevels = new EnergyLevel[6];
		waveFunctions = new WaveFunction[6];
		
		for (int i = 0; i < 6; i++)
		{
			energyLevels[i] = new EnergyLevel(i + 1);
			waveFunctions[i] = new WaveFunction(i + 1, boxProportion);
		}
		
		// Creation of the applet is run in the Java Event Dispatch thread
		try
		{
			// The look and feel is set before createGUI so the components it builds pick it up.
			// Any exception here or in createGUI only prints a message, leaving whatever part of
			// the GUI was already built.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		    // Blocks init until createGUI has finished on the event dispatch thread.
		    SwingUtilities.invokeAndWait(
		    	new Runnable()
	            {
	                public void run()
	                {
	                	createGUI();
	                }
	            }
		    );
		}
		catch (Exception e)
		{
			System.err.println("createGUI did not successfully complete");
		}
	}
	
	/**
	 * Initialize the GUI for the applet. To be executed in the Java Event Dispatch thread.
	 */
	private void createGUI()
	{
		
		// Create container and use a border layout
		container = getContentPane();
		container.setLayout(new BorderLayout());
		
		// Create panel for sliders, check boxes and radio buttons
		controlPanel = new JPanel();
		controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.X_AXIS));
		controlPanel.add(Box.createRigidArea(new Dimension(20, 0)));
		controlPanel.setBackground(Color.WHITE);
		
		// Create panel to hold box length slider
		boxPanel = new JPanel();
		boxPanel.setLayout(new BoxLayout(boxPanel, BoxLayout.Y_AXIS));
		boxPanel.setBackground(Color.WHITE);
		
		// Create box length label, centre it and add it to panel
		lengthLabel = new JLabel("Box Length/nm");
		lengthLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		boxPanel.add(lengthLabel);
		
		// Create a hash table to store the labels for the graduations on the slider
		Hashtable<Integer, JLabel> boxLabels = new Hashtable<Integer, JLabel>();
		// Keys are slider positions. Because length = 1 + value * 0.02, every 50 steps is 1 nm.
		boxLabels.put(new Integer( 0 ) , new JLabel("1"));
		boxLabels.put(new Integer( 50 ), new JLabel("2"));
		boxLabels.put(new Integer( 100 ), new JLabel("3"));
		boxLabels.put(new Integer( 150 ), new JLabel("4"));
		
		// Create slider bar to set box length, centre it and add it to panel
		lengthSlider = new JSlider(SwingConstants.HORIZONTAL, 0, 150, 75);
		lengthSlider.setAlignmentX(Component.CENTER_ALIGNMENT);
		lengthSlider.setBackground(Color.WHITE);
		lengthSlider.setMajorTickSpacing(50);
		lengthSlider.setMinorTickSpacing(10);
		lengthSlider.setPaintTicks(true);
		lengthSlider.setLabelTable(boxLabels);
		lengthSlider.setPaintLabels(true);
		boxPanel.add(lengthSlider);
		
		// Create panel to hold mass slider
		massPanel = new JPanel();
		massPanel.setLayout(new BoxLayout(massPanel, BoxLayout.Y_AXIS));
		massPanel.setBackground(Color.WHITE);
		
		// Create mass label and add it to panel
		massLabel = new JLabel("<html>Mass/10<sup>-30</sup>kg</html>");
		massPanel.add(massLabel);
		
		// Create a hash table to store the labels for the graduations on the slider
		Hashtable<Integer, JLabel> massLabels = new Hashtable<Integer, JLabel>();
		// Mass = 1 + value * 0.01, so every 100 steps is one unit.
		massLabels.put(new Integer( 0 ), new JLabel("1"));
		massLabels.put(new Integer( 100 ), new JLabel("2"));
		massLabels.put(new Integer( 200 ), new JLabel("3"));
		massLabels.put(new Integer( 300 ), new JLabel("4"));
		massLabels.put(new Integer( 400 ), new JLabel("5"));
		
		// Create slider bar to set mass, centre it and add it to panel
		massSlider = new JSlider(SwingConstants.HORIZONTAL, 0, 400, 200);
		massSlider.setAlignmentX(Component.CENTER_ALIGNMENT);
		massSlider.setBackground(Color.WHITE);
		massSlider.setMajorTickSpacing(100);
		massSlider.setMinorTickSpacing(20);
		massSlider.setPaintTicks(true);
		massSlider.setLabelTable(massLabels);
		massSlider.setPaintLabels(true);
		massPanel.add(massSlider);
		
		// Create panel to hold checkboxes
		checkPanel = new JPanel();
		checkPanel.setLayout(new BoxLayout(checkPanel, BoxLayout.X_AXIS));
		checkPanel.setBackground(Color.WHITE);
		
		// Create check box for energy level 1, set its colour and add it to panel
		n1Check = new JCheckBox("n = 1");
		// Checkbox colours match the ones EnergyLevel.draw uses for the same n, so the boxes act
		// as a legend for the plotted lines.
		n1Check.setForeground(Color.BLUE);
		n1Check.setBackground(Color.WHITE);
		checkPanel.add(n1Check);
		
		// Create check box for energy level 2, set its colour and add it to panel
		n2Check = new JCheckBox("n = 2");
		n2Check.setForeground(new Color(175, 3, 255));
		n2Check.setBackground(Color.WHITE);
		checkPanel.add(n2Check);
		
		// Create check box for energy level 3, set its colour and add it to panel
		n3Check = new JCheckBox("n = 3");
		n3Check.setForeground(Color.ORANGE);
		n3Check.setBackground(Color.WHITE);
		checkPanel.add(n3Check);
		
		// Create check box for energy level 4, set its colour and add it to panel
		n4Check = new JCheckBox("n = 4");
		n4Check.setForeground(Color.CYAN);
		n4Check.setBackground(Color.WHITE);
		checkPanel.add(n4Check);
		
		// Create check box for energy level 5, set its colour and add it to panel
		n5Check = new JCheckBox("n = 5");
		n5Check.setForeground(Color.RED);
		n5Check.setBackground(Color.WHITE);
		checkPanel.add(n5Check);
		
		// Create check box for energy level 6, set its colour and add it to panel
		n6Check = new JCheckBox("n = 6");
		n6Check.setForeground(Color.GREEN);
		n6Check.setBackground(Color.WHITE);
		checkPanel.add(n6Check);
		
		// Create panel to hold radio buttons
		radioPanel = new JPanel();
		radioPanel.setLayout(new BoxLayout(radioPanel, BoxLayout.X_AXIS));
		radioPanel.setBackground(Color.WHITE);
		
		// Creat radio button for wave function
		waveRadio = new JRadioButton("Wavefunction", true);
		waveRadio.setBackground(Color.WHITE);
		
		// Creat radio button for probability density
		probRadio = new JRadioButton("Probability Density", false);
		probRadio.setBackground(Color.WHITE);
		
		// Create a button group and add the two radio buttons to show only one can be selected
		ButtonGroup group = new ButtonGroup();
		group.add(waveRadio);
		group.add(probRadio);
		
		radioPanel.add(waveRadio);
		radioPanel.add(probRadio);
		
		// Add panels for sliders, checkboxes and radio buttons into 
		// control panel and add spacing betwen them
		controlPanel.add(boxPanel);
		controlPanel.add(Box.createRigidArea(new Dimension(30, 0)));
		controlPanel.add(massPanel);
		controlPanel.add(Box.createRigidArea(new Dimension(30, 0)));
		controlPanel.add(checkPanel);
		controlPanel.add(Box.createRigidArea(new Dimension(30, 0)));
		controlPanel.add(radioPanel);
		controlPanel.add(Box.createRigidArea(new Dimension(80, 0)));     
		
		graphPanel = new JPanel();
		graphPanel.setBackground(Color.WHITE);
		
		// Create panel for logo and text at foot of applet
		// Load image for logo from file
		ClassLoader cldr = this.getClass().getClassLoader();                                                                      
		URL imageURL   = cldr.getResource("image/logosmall.jpg"); 
		
		JLabel logoLabel = new JLabel();
		ImageIcon img = new ImageIcon(imageURL);
		logoLabel.setIcon(img);
		
		// Create Label with the text to display with logo
		JLabel namesLabel = new JLabel("Alex Carter | Jordan Hale | " +
				"Sam Porter | Taylor Quinn | Casey Brook");
		namesLabel.setFont(new Font("SansSerif", Font.PLAIN, 10));
		namesLabel.setSize(100, 10);
		
		// Create panel to disply logo and image at foot of applet
		sotonPanel = new JPanel();
		sotonPanel.setBackground(Color.WHITE);
		sotonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		sotonPanel.add(logoLabel);
		sotonPanel.add(namesLabel);
		
		// Create listeners for sliders
		SliderHandler sliderHandler = new SliderHandler();
		lengthSlider.addChangeListener(sliderHandler);
		massSlider.addChangeListener(sliderHandler);
		
		// Create listeners for checkboxes
		CheckHandler checkHandler = new CheckHandler();
		n1Check.addItemListener(checkHandler);
		n2Check.addItemListener(checkHandler);
		n3Check.addItemListener(checkHandler);
		n4Check.addItemListener(checkHandler);
		n5Check.addItemListener(checkHandler);
		n6Check.addItemListener(checkHandler);
		
		// Make n=1 check box ticked by default
		n1Check.setSelected(true); 
		
		// Create listeners for radio buttons
		RadioHandler radioHandler = new RadioHandler();
		waveRadio.addActionListener(radioHandler);
		probRadio.addActionListener(radioHandler);
		
		container.add(controlPanel, BorderLayout.NORTH);
		container.add(graphPanel, BorderLayout.CENTER);
		container.add(sotonPanel, BorderLayout.SOUTH);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.Container#paint(java.awt.Graphics)
	 */
	public void paint (Graphics g)
	{
		// Runs first so the panels' white backgrounds are painted before the graphs are drawn over
		// graphPanel.
		super.paint(g);
		// All graph drawing goes onto graphPanel's own graphics context and coordinates. The left
		// graph spans x 50-492 and the right one 560-1000.
		Graphics2D g2 = (Graphics2D) graphPanel.getGraphics();
		
		// Generate axis as grey boxes to represent wells
		// Generate left wall
		g2.setColor(Color.LIGHT_GRAY);
		// Horizontal scale is 100 px per nm, with 0 nm at x = 77, the inner edge of this wall. For
		// example, length 2.50 puts the right wall at 250 + 79 = 329, just past its border at 327.
		g2.fillRect(62, 10, 13, 450);
		// Generate right wall
		g2.fillRect((int)(boxLength.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()*100) + 79,
				10, 13, 450);                    
		// Generate left hand border of walls
		g2.setColor(Color.DARK_GRAY);
		g2.fillRect(75, 10, 2, 450);
		// Generate right hand border of walls
		g2.fillRect((int)(boxLength.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()*100) + 77,
				10, 2, 450);
		
		// Generate energy axis
		g2.setColor(Color.BLACK);
		// The energy axis and length axis are 2 px thick, and the length axis sits at y = 460.
		g2.fillRect(60, 10, 2, 460);
		// Generate length axis
		g2.fillRect(50, 460, 442, 2);
		
		// Generate arrows on axis
		g2.drawLine(492, 460, 482, 455);
		// Each arrowhead stroke is drawn twice, one pixel apart, so it matches the 2 px axes.
		g2.drawLine(492, 460, 482, 456);
		g2.drawLine(492, 461, 482, 466);
		g2.drawLine(492, 461, 482, 467);
		g2.drawLine(60, 10, 55, 20);
		g2.drawLine(60, 10, 56, 20);
		g2.drawLine(61, 10, 66, 20);
		g2.drawLine(61, 10, 67, 20);
				
		// Ticks fall every 50 px = 0.5 nm from x = 77. Each label starts 8 px left of its tick to
		// sit roughly centred.
		g2.drawLine(77, 460, 77, 470);
		g2.drawString("0.0", 69, 480);
				
		g2.drawLine(127, 460, 127, 470);
		g2.drawString("0.5", 119, 480);
				
		g2.drawLine(177, 460, 177, 470);
		g2.drawString("1.0", 169, 480);
				
		g2.drawLine(227, 460, 227, 470);
		g2.drawString("1.5", 219, 480);
				
		g2.drawLine(277, 460, 277, 470);
		g2.drawString("2.0", 269, 480);
				
		g2.drawLine(327, 460, 327, 470);
		g2.drawString("2.5", 319, 480);
				
		g2.drawLine(377, 460, 377, 470);
		g2.drawString("3.0", 369, 480);
				
		g2.drawLine(427, 460, 427, 470);
		g2.drawString("3.5", 419, 480);
				
		g2.drawLine(477, 460, 477, 470);
		g2.drawString("4.0", 469, 480);
		
		
		// Energy ticks are 40 px apart and carry no numeric labels.
		g2.drawLine(50, 420, 60, 420);
		g2.drawLine(50, 380, 60, 380);
		g2.drawLine(50, 340, 60, 340);
		g2.drawLine(50, 300, 60, 300);
		g2.drawLine(50, 260, 60, 260);
		g2.drawLine(50, 220, 60, 220);
		g2.drawLine(50, 180, 60, 180);
		g2.drawLine(50, 140, 60, 140);
		g2.drawLine(50, 100, 60, 100);
		g2.drawLine(50, 60, 60, 60);
		
		g2.drawString("Energy", 15, 30);
		g2.drawString("Box Length/nm", 235, 495);
		
		// iterate through energy level array and draw energy level for each one
		for (int i = 0; i < 6; i++)
			energyLevels[i].draw(graphPanel.getGraphics(),
					boxLength.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(),
					mass.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
		
		// Generate axis as grey boxes to represent wells
		// Generate left wall
		g2.setColor(Color.LIGHT_GRAY);
		// Same layout as the energy graph shifted 508 px right, so 0 nm is at x = 585.
		g2.fillRect(570, 10, 13, 450);
		// Generate right wall
		g2.fillRect((int)(boxLength.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()*100) + 587,
				10, 13, 450);                    
		// Generate left hand border of walls
		g2.setColor(Color.DARK_GRAY);
		g2.fillRect(583, 10, 2, 450);
		// Generate right hand border of walls
		g2.fillRect((int)(boxLength.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()*100) + 585,
				10, 2, 450);
		
		g2.setColor(Color.BLACK);
		// Generate wavefunction or probability density axis
		g2.fillRect(568, 10, 2, 460);
		// Generate length axis
		g2.fillRect(560, 460, 442, 2);

		// Generate arrows on axis
		g2.drawLine(1000, 460, 990, 455);
		g2.drawLine(1000, 460, 990, 456);
		g2.drawLine(1000, 461, 990, 466);
		g2.drawLine(1000, 461, 990, 467);
		g2.drawLine(568, 10, 563, 20);
		g2.drawLine(568, 10, 564, 20);
		g2.drawLine(569, 10, 574, 20);
		g2.drawLine(569, 10, 575, 20);
				
		g2.drawLine(585, 460, 585, 470);
		g2.drawString("0.0", 577, 480);
				
		g2.drawLine(635, 460, 635, 470);
		g2.drawString("0.5", 627, 480);
				
		g2.drawLine(685, 460, 685, 470);
		g2.drawString("1.0", 677, 480);
				
		g2.drawLine(735, 460, 735, 470);
		g2.drawString("1.5", 727, 480);
				
		g2.drawLine(785, 460, 785, 470);
		g2.drawString("2.0", 777, 480);
				
		g2.drawLine(835, 460, 835, 470);
		g2.drawString("2.5", 827, 480);
				
		g2.drawLine(885, 460, 885, 470);
		g2.drawString("3.0", 877, 480);
				
		g2.drawLine(935, 460, 935, 470);
		g2.drawString("3.5", 927, 480);
				
		g2.drawLine(985, 460, 985, 470);
		g2.drawString("4.0", 977, 480);
		
		g2.drawString("Box Length/nm", 735, 495);
		// Zero line for the wavefunction graph at y = 225. Ticks are spaced 25 px above and below
		// it.
		g2.fillRect(560, 225, 440, 2);
		g2.drawString("0.0", 540, 230);
		g2.drawLine(558, 200, 568, 200);
		g2.drawLine(558, 175, 568, 175);
		g2.drawLine(558, 150, 568, 150);
		g2.drawLine(558, 125, 568, 125);
		g2.drawLine(558, 100, 568, 100);
		g2.drawLine(558, 75, 568, 75);
		g2.drawLine(558, 50, 568, 50);
		g2.drawLine(558, 250, 568, 250);
		g2.drawLine(558, 275, 568, 275);
		g2.drawLine(558, 300, 568, 300);
		g2.drawLine(558, 325, 568, 325);
		g2.drawLine(558, 350, 568, 350);
		g2.drawLine(558, 375, 568, 375);
		g2.drawLine(558, 400, 568, 400);
		
		// if wave function radio button selected
		if (!isProb)
		{
			g2.drawString("Wavefunction", 493, 30);
			
			// iterate through wave function array and draw wavefunction for each one
			for (int i = 0; i < 6; i++)
			{
				// only draw wavefunction if its energy level checkbox has been selected
				if (selected[i])
				{
					// getEnergy returns the value computed by the energy level loop above in this
					// same paint. The levels therefore have to be drawn first, or the
					// wavefunctions would use the previous length and mass (or 0 on the very first
					// paint).
					waveFunctions[i].draw(graphPanel.getGraphics(),
							boxLength.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(),
							mass.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(),
							energyLevels[i].getEnergy());
				}
			}
		}
		else // if probability density radio button selected
		{
			g2.drawString("Probability", 500, 30);
			
			// Iterate through wave function array and draw probability density for each one
			for (int i = 0; i < 6; i++)
			{
				// only draw probability density if its energy level checkbox has been
				// selected
				if (selected[i])
				{
					waveFunctions[i].drawSquare(graphPanel.getGraphics(),
							boxLength.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(),
							mass.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(),
							energyLevels[i].getEnergy());
				}
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see java.applet.Applet#start()
	 * Called every time the applet is fetched from a location, after init();
	 * only use for time consuming tasks e.g. animation.
	 */
	public void start()
	{
				
	}
	
	/* (non-Javadoc)
	 * @see java.applet.Applet#stop()
	 * Called every time the applet is left and before destroy();
	 * only use for time consuming tasks e.g. animation.
	 */
	public void stop()
	{
		
	}
	
	/* (non-Javadoc)
	 * @see java.applet.Applet#destroy()
	 * Called only once on closing of the applet, to be used to clean up the
	 * enviroment e.g. stopping threads.
	 */
	public void destroy()
	{
		
	}
	
	/**
	 * Private class to handle the sliders responses for the changing box length
	 * and mass values.
	 */
	private class SliderHandler implements ChangeListener
	{
		/**
		 * Sets the values of the box length and mass to match the slider postions
		 * and redraws the pplet with these new values.
		 * 
		 * @param e
		 * 		The event that the sliders value has been changed.
		 */
		public void stateChanged(ChangeEvent e)
		{
			// if the source of the slider is the box length slider then get its
			// new value and set the component
			if (e.getSource() == lengthSlider)
			{
				// The value is built from the int's decimal string, so the result is exact with
				// two decimal places: position 75 gives 75 * 0.02 + 1 = 2.50.
				boxLength = new BigDecimal(Integer.toString(lengthSlider.getValue()))
						.multiply(new BigDecimal("0.02")).add(BigDecimal.ONE);
				// Change events also arrive continuously during a drag, so the graphs follow the
				// slider while it moves.
				repaint(); // redraw applet
			}
			
			// if the source of the slider is the mass slider then get its
			// new value and set the component
			if (e.getSource() == massSlider)
			{
				// Position 200 gives 200 * 0.01 + 1 = 3.00.
				mass = new BigDecimal(Integer.toString(massSlider.getValue()))
						.multiply(new BigDecimal("0.01")).add(BigDecimal.ONE);
				repaint();  // redraw applet
			}
		}
	}
	
	/**
	 * Private class to handle the checkboxes for selecting the graphed energy and 
	 * wavefunction values.
	 */
	private class CheckHandler implements ItemListener
	{
		/**
		 * Updates the array holding which energey levels are to be graphed
		 * and redraws the applet with those settings.
		 */
		public void itemStateChanged(ItemEvent e)
		{
			// get the itemselectable that the event came from
			Object source = e.getItemSelectable();
			
			// mark the energy level of the checkbox that generated the event
			// as selected and repaint applet. 
			if (source == n1Check && e.getStateChange() == ItemEvent.SELECTED)
			{
				// selected[k] follows checkbox n = k + 1. An event reports either SELECTED or
				// DESELECTED, so at most one branch across both chains runs.
				selected[0] = true;
				repaint();
			}
			else if (source == n2Check && e.getStateChange() == ItemEvent.SELECTED)
			{
				selected[1] = true;
				repaint();
			}
			else if (source == n3Check && e.getStateChange() == ItemEvent.SELECTED)
			{
				selected[2] = true;
				repaint();
			}
			else if (source == n4Check && e.getStateChange() == ItemEvent.SELECTED)
			{
				selected[3] = true;
				repaint();
			}
			else if (source == n5Check && e.getStateChange() == ItemEvent.SELECTED)
			{
				selected[4] = true;
				repaint();
			}
			else if (source == n6Check && e.getStateChange() == ItemEvent.SELECTED)
			{
				selected[5] = true;
				repaint();
			}
			
			// mark the energy level of the checkbox that generated the event
			// as not selected and repaint applet. 
			if (source == n1Check && e.getStateChange() == ItemEvent.DESELECTED)
			{
				selected[0] = false;
				repaint();
			}
			else if (source == n2Check && e.getStateChange() == ItemEvent.DESELECTED)
			{
				selected[1] = false;
				repaint();
			}
			else if (source == n3Check && e.getStateChange() == ItemEvent.DESELECTED)
			{
				selected[2] = false;
				repaint();
			}
			else if (source == n4Check && e.getStateChange() == ItemEvent.DESELECTED)
			{
				selected[3] = false;
				repaint();
			}
			else if (source == n5Check && e.getStateChange() == ItemEvent.DESELECTED)
			{
				selected[4] = false;
				repaint();
			}
			else if (source == n6Check && e.getStateChange() == ItemEvent.DESELECTED)
			{
				selected[5] = false;
				repaint();
			}
		}
	}
	
	/**
	 * Private class for the radio buttons for selecting either wave function or
	 * probability density.
	 */
	private class RadioHandler implements ActionListener
	{
		/**
		 * Redraws the applet with wave function or probability density depending
		 * on which option was selected.
		 */
		public void actionPerformed(ActionEvent e)
		{
			// if wavefunction radiobutton has been selected set isProb to false
			// and redraw applet
			if (e.getSource() == waveRadio)
			{
				// Clicking an already selected button still fires, which only causes a repaint
				// with the same mode.
				isProb = false;
				repaint();
			}
			else if (e.getSource() == probRadio) // if probability density radio button
			{									// has been selected
				isProb = true;
				repaint();
			}
		}
	}
}
