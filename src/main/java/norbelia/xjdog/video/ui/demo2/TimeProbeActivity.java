/*
 * An Android activity whose only lifecycle work is inflating the activity_time_probe layout in
 * onCreate; the rest are standalone helpers with no fields: static Hello printers, clock
 * comparisons that print one of three lines, current-date getters, methods that always throw a
 * wrapped exception and empty counting loops. None of the helpers touch the activity's views or
 * state, so they can run before or after onCreate.
 */
package norbelia.xjdog.video.ui.demo2;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import norbelia.xjdog.video.R;

public class TimeProbeActivity extends Activity {

	/**
	 * Static and independent of any instance; arg is not read, and each of the eleven sayHello
	 * methods prints Hello once.
	 */
	public static void sayHelloOne(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloTwo(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloThree(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloFour(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloFive(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloSix(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloSeven(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloEight(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloNine(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloTen(String arg[]) 
	{	System.out.println("Hello"); 
	}

	public static void sayHelloEleven(String arg[]) 
	{	System.out.println("Hello"); 
	}

	/**
	 * Takes timeOne, then every test makes a fresh clock read, so the result depends on how much
	 * time passes between reads; exactly one message prints.
	 */
	public void checkClockOne () 
	{ 	long timeOne = System.currentTimeMillis(); 
		// Example: with timeOne 5000, a read of 4999 prints the travelling line, 5000 falls to the
		// next test, which reads again and prints the still line on 5000 or the forward line on
		// 5001.
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
	}
  
	public void checkClockTwo () 
	{  	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	public void checkClockThree () 
	{ 	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	/**
	 * Returns a new Date set to the time of the call; currentDateTwo to currentDateFour do the
	 * same.
	 */
	public Date currentDateOne () 
	{   return new Date();  }
    
	public void checkClockFour () 
	{ 	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
  	
	/**
	 * Always throws: the checked Exception with message Failed becomes the cause of an unchecked
	 * RuntimeException, so the method declares no throws; throwWrappedTwo matches it.
	 */
	public void throwWrappedOne() 
	{	try { 
			throw new Exception("Failed");         
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
	/**
	 * Android calls this when the activity is created; super must run first, then the layout
	 * becomes the content view.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups of views from this layout are only valid after this call.
        setContentView(R.layout.activity_time_probe);
    }

	public Date currentDateTwo () 
	{   return new Date();  }
    
	/**
	 * Same comparison as checkClockOne; checkClockTwo through checkClockNine are copies that each
	 * take their own readings.
	 */
	public void checkClockFive () 
	{  	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	public void checkClockSix () 
	{ 	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	public Date currentDateThree () 
	{   return new Date();  }
    
	public void throwWrappedTwo() 
	{	try { 
			throw new Exception("Failed");         
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
	public void checkClockSeven () 
	{ 	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	public void checkClockEight () 
	{ 	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	public void checkClockNine () 
	{ 	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	public Date currentDateFour () 
	{   return new Date();  }
    
	/**
	 * Loops ten times, i from 0 to 9, with an empty body; the six idleLoop methods change no state
	 * and produce no output.
	 */
	public void idleLoopOne()
	{ 	for (int i=0; i<10; i++);     
	}
  
	public void idleLoopTwo()
	{ 	for (int i=0; i<10; i++);     
	}
  
	public void idleLoopThree()
	{ 	for (int i=0; i<10; i++);     
	}
  
	public void idleLoopFour()
	{ 	for (int i=0; i<10; i++);     
	}
  
	public void idleLoopFive()
	{ 	for (int i=0; i<10; i++);     
	}
  
	/**
	 * Last copy of the empty loop; i is local, so calls do not interfere with each other.
	 */
	public void idleLoopSix()
	{ 	for (int i=0; i<10; i++);     
	}

}
