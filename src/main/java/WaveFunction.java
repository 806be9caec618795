import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

//this is a class for the wave function associated with each energy state
public class WaveFunction {

    //these are the arrays for the points on the wave function graph to be plotted
    private double[] boxProportion;
    private double[] distance;
    private double[] height;
    private int n;
    private Color col;


    final double H = 6.62608e-34;//this is planck's in SI units
    /**
     * Java reads 10e40 as 1e41, and the later factor 10e43 is 1e44, so the net factor is 1000: the
     * plotted height is sqrt(2/length)*sin(...)*1000 before the y scaling.
     */
    final double CORRECTION = 10e40;//this is to bring the massive wavefunction points onto the visible heat map
    /**
     * 10e19 is 1e20, which becomes 1e-40 once squared, so with the later 1e43 the probability
     * curve ends up as (2/length)*sin²(...)*1000.
     */
    final double PROBCORRECTION = 10e19;//this is for bringing the hugely massive values of the probability
    //into a range that can actually be graphed so that the differences between the graphs can be seen

    public WaveFunction(int n, double[] boxProportion) {

        //the energy level and the array of proportions that are passed in
        this.n=n;
        // The array is kept as passed and must hold at least 101 entries, or the loops in draw and
        // drawSquare throw ArrayIndexOutOfBoundsException.
        this.boxProportion=boxProportion;
    }

    public void draw(Graphics g, Double length, Double mass, double energy) {

        //the array to hold the distance for the wavefunction needs to be the same size, 101, to match up with the
        //height array
        distance = new double[101];
        //the interval for each point on the wave is defined in the boxProportion array, and this is multiplied by the
        //length of the box to get the value at that point
        for(int i=0;i<101;i++){
            distance[i]=boxProportion[i]*length;
        }

        //the array that holds the wavefunction is the same size as the array for the distance
        height = new double[101];

        //this first part of the equation for the wavefunction is constant, so calculated outside of the loop
        double firstpart = Math.pow(2/length,0.5);
        double secondpart = (n*Math.PI)/(length);

        //the wavefunction is the first part*sin[second part*distance along the box], which is calculated in a loop
        //for the calculation at each point
        for(int i=0;i<101;i++) {
            double thirdpart = (secondpart*distance[i]);
            thirdpart = Math.sin(thirdpart);

            //it is then divided by the correction, which brings it into a range that is visible on screen
            thirdpart = thirdpart / CORRECTION;

            //this final step is the bit inside the sin brackets, multiplied by this first part
            thirdpart = firstpart * thirdpart;

            // The sine uses distance before it is multiplied by 100, so with proportions from 0 to
            // 1 its argument runs from 0 to n*pi.
            height[i]=thirdpart;

            //the boxes that represent on the x-axis are much larger than the x-axis, so to make them visible, they
            //are multiplied by 100 here
            distance[i]=distance[i]*100;

            //same with the wavefunction
            height[i]=height[i]*10e43;

        }

        //g2 is used to draw the wavefunction
        Graphics2D g2 = (Graphics2D) g;
        //this scales the y-axis to fit the new axis on the heat map image
        g2.scale(1.0,0.1);

        //depending on the value of n, the colour of the line depends
        switch (n) {
            // An n outside 1 to 6 matches no case, so col keeps the colour from an earlier call,
            // or null on the first call.
            case 1:col=Color.BLUE;
                break;
            case 2:col=new Color(175, 3, 255);
                break;
            case 3:col=Color.ORANGE;
                break;
            case 4:col=Color.CYAN;
                break;
            case 5:col=Color.RED;
                break;
            case 6:col=Color.GREEN;
                break;
        }

        g2.setColor(col);

        //this is where the line is drawn, I have been drawing 2 lines in order to make the line thicker, but still
        //with max accuracy
        for(int i=0; i<100;i++) {
            //drawLine draws between two points, so each point and the next one are needed
            //(and the X and Y need to be cast to int)
            g2.drawLine((int)distance[i]+585, (int)(2250.0-height[i]),
                    (int)distance[i+1]+585, (int)(2250.0-height[i+1]));
            //this line is 10 units apart from the first one, you can see the 2 lines being drawn on the half of the
            //square box that won't be filled in by the w.f. squared
            g2.drawLine((int)distance[i]+585, (int)(2250.0-height[i]+10),
                    (int)distance[i+1]+585, (int)(2250.0-height[i+1]+10));
        }

    }

    //this method is almost exactly the same as the one above, but the equation here is new. Rather than draw the
    //wavefunction, it draws the wavefunction squared, which is the probability at that point
    public void drawSquare(Graphics g, Double length, Double mass, double energy) {

        distance = new double[101];
        for(int i=0;i<101;i++){
            distance[i]=boxProportion[i]*length;
        }

        height = new double[101];

        //this part is the same as above
        double firstpart = Math.pow(2/length,0.5);
        double secondpart = (n*Math.PI)/(length);

        //here is where it gets different: the sin graph calculation remains the same (with a different probability
        //correction factor)
        for(int i=0;i<101;i++) {
            double thirdpart = (secondpart*distance[i]);
            thirdpart = Math.sin(thirdpart);
            thirdpart = thirdpart / PROBCORRECTION;
            thirdpart = firstpart * thirdpart;
            //but now this whole thing is squared, making it the probability
            height[i]= Math.pow(thirdpart,2);

            distance[i]= distance[i]*100;
            height[i]= height[i]*1e43;
        }

        //and the rest of the method is the same as above
        Graphics2D g2 = (Graphics2D) g;
        // The scale changes the transform of the Graphics passed in and is never undone, so each
        // call shrinks y by another factor of ten for whatever is drawn later on that same object.
        g2.scale(1.0,0.1);

        switch (n) {
            case 1:col=Color.BLUE;
                break;
            case 2:col=new Color(175, 3, 255);
                break;
            case 3:col=Color.ORANGE;
                break;
            case 4:col=Color.CYAN;
                break;
            case 5:col=Color.RED;
                break;
            case 6:col=Color.GREEN;
                break;
        }
        g2.setColor(col);

        // 101 points make 100 segments, so i stops at 99 because each segment also reads point
        // i+1.
        for(int i=0; i<100;i++) {

            // With the 0.1 y scale, the baseline 2250 lands at 225 on screen and the +10 copy sits
            // 1 pixel lower.
            g2.drawLine((int)distance[i]+585, (int)(2250.0-height[i]),
                    (int)distance[i+1]+585, (int)(2250.0-height[i+1]));
            g2.drawLine((int)distance[i]+585, (int)(2250.0-height[i]+10),
                    (int)distance[i+1]+585, (int)(2250.0-height[i+1]+10));
        }

    }
}
