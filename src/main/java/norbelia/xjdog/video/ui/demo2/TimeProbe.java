/*
 * Holds independent helpers with no fields or shared state, so any method can be called in any
 * order: static printers, clock comparisons, current-date getters, methods that always throw a
 * wrapped exception, and empty counting loops. Methods within each group have identical bodies and
 * differ only in name.
 */
package norbelia.xjdog.video.ui.demo2;

import java.util.Date;

public class TimeProbe {

	/**
	 * Ignores arg and prints Hello on its own line to standard output; sayHelloTwo to sayHelloSix
	 * do the same.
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

	/**
	 * Always ends with a RuntimeException whose cause is a checked Exception with message Failed,
	 * so callers need no throws clause; the other throwWrapped methods behave the same.
	 */
	public void throwWrappedOne() 
	{	try { 
			throw new Exception("Failed");         
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock once, then each test reads it again, so the two comparisons can see
	 * different times and exactly one of three lines is printed.
	 */
	public void checkClockOne () 
	{ 	long timeOne = System.currentTimeMillis(); 
		// Example: timeOne is 1000; if this read gives 1000, the else-if reads again, printing the
		// still message on 1000 or the forward message on 1001.
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
	}
  
	/**
	 * Same three-way comparison as checkClockOne; checkClockThree to checkClockSeven repeat it
	 * too.
	 */
	public void checkClockTwo () 
	{  	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	/**
	 * Each call builds a new Date holding the moment of the call; currentDateTwo to
	 * currentDateEight match it.
	 */
	public Date currentDateOne () 
	{   return new Date();  }
    
	public Date currentDateTwo () 
	{   return new Date();  }
  
	public void checkClockThree () 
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
    
	public Date currentDateFour () 
	{   return new Date();  }
      
	public void throwWrappedTwo() 
	{	try { 
			throw new Exception("Failed");         
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
	public void throwWrappedThree() 
	{	try { 
			throw new Exception("Failed");         
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
	public void throwWrappedFour() 
	{	try { 
			throw new Exception("Failed");         
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
	public Date currentDateFive () 
	{   return new Date();  }
    
	public void checkClockFour () 
	{  	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
  	
	public void checkClockFive () 
	{  	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	public void throwWrappedFive() 
	{	try { 
			throw new Exception("Failed");         
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
	public Date currentDateSix () 
	{   return new Date();  }
    
	public Date currentDateSeven () 
	{   return new Date();  }
      
	public Date currentDateEight () 
	{   return new Date();  }
      
	/**
	 * Another copy of the clock comparison; each call takes its own readings, so two calls may
	 * print different lines.
	 */
	public void checkClockSix () 
	{  	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
  	
	public void checkClockSeven () 
	{  	long timeOne = System.currentTimeMillis(); 
		if (System.currentTimeMillis() < timeOne) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println( "Time stood still!" );
		} else 
        	System.out.println( "Ok, time still moving forward" );
  	}
    
	/**
	 * Counts i from 0 to 9 with an empty body and returns nothing; no field or output changes, and
	 * idleLoopTwo to idleLoopSix match it.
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
  
	public void idleLoopSix()
	{ 	for (int i=0; i<10; i++);     
	}

}
