/*
 * Turns the camera torch on and off when the accelerometer detects a shake, and wires the
 * five-item bottom menu with item 4 shown as the current page. Sensor samples are throttled to one
 * per 100 ms, and a speed value is computed from the change in the axis sum. Each time it passes
 * SHAKE_THRESHOLD, the torch toggles, and then a 200 ms wait blocks the next toggle. The sensor
 * and camera are released in onPause, and the camera is also released on back press. The other
 * screens extend this class, so they inherit the shake torch and call super.onCreate before
 * building their own layout.
 */
package ch.prinedex.showconcept;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlashLight extends Activity implements SensorListener
{
	/**
	 * Assigned in registerSensor and set to null in onPause, so it is only non-null while the
	 * activity is resumed.
	 */
	private SensorManager sensorMgr;
	/**
	 * Compared against the scaled speed in onSensorChanged, which is not in physical units.
	 */
	private static final int SHAKE_THRESHOLD = 800;
	/**
	 * Starting at -1 makes the first sample pass the 100 ms check with a huge diffTime, so its
	 * speed is near zero; it only seeds last_x/y/z.
	 */
	private long lastUpdate = -1;
	private float x, y, z;
	private float last_x, last_y, last_z;
	/**
	 * Tracks whether the torch was switched on, and is flipped on every accepted shake.
	 */
	private Boolean flashOn;
	private Camera cam;
	/**
	 * Debounce flag: set when a toggle happens and cleared by a Handler 200 ms later, so one shake
	 * cannot toggle the torch twice.
	 */
	private Boolean wait;
	
	/**
	 * Subclasses call this first and then call setContentView again, which replaces the view tree,
	 * so the listeners wired here do not carry over to their screens.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main); 

		//Menü suchen und als Objekte übernehmen
		ImageView menu1 = (ImageView) findViewById(R.id.menu1);
		ImageView menu2 = (ImageView) findViewById(R.id.menu2);
		ImageView menu3 = (ImageView) findViewById(R.id.menu3);
		ImageView menu4 = (ImageView) findViewById(R.id.menu4);
		ImageView menu5 = (ImageView) findViewById(R.id.menu5);
		
		//Aktuelle Seite im Menü highlighten
		menu4.setImageResource(R.drawable.fronticons_4_rol);
		LinearLayout active = (LinearLayout) findViewById(R.id.layout4);
		active.setBackgroundDrawable(getResources().getDrawable(R.drawable.navi_bg_aktiv));
		TextView activeText = (TextView) findViewById(R.id.navi4);
		activeText.setTextColor(Color.WHITE);
		
		//Touch behaviour für Menü setzen
		menu1.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), KontaktActivity.class);
		        startActivity(myIntent);
		    }
		});
		menu2.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), FormelnActivity.class);
		        startActivity(myIntent);
		    }
		});
		menu3.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), PreislistenActivity.class);
		        startActivity(myIntent);
		    }
		});
		// menu4 gets no listener because it is the page already shown.
		menu5.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), GlossaryActivity.class);
		        startActivity(myIntent);
		    }
		});
		
		//Accelerometer registrieren
		registerSensor();
		
		//Flash not on and not waiting
		flashOn = false;
		wait = false;
	}

	/**
	 * Called from both onCreate and onResume; it re-fetches the service because onPause sets
	 * sensorMgr to null.
	 */
	private void registerSensor()
	{
		sensorMgr = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		boolean accelSupported = sensorMgr.registerListener(this, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME);

		// A false return means no accelerometer registration took place; unregistering leaves the
		// listener fully detached.
		if(accelSupported == false)
			sensorMgr.unregisterListener(this, SensorManager.SENSOR_ACCELEROMETER);
	}
	
	protected void onResume()
	{
		super.onResume();
		registerSensor();
	}

	protected void onPause()
	{
		super.onPause();
		// The null check lets onPause run safely even when registerSensor did not leave a manager.
		if(sensorMgr != null)
		{
			sensorMgr.unregisterListener(this, SensorManager.SENSOR_ACCELEROMETER);
			sensorMgr = null;
		}
		// cam is null if the torch was never switched on, and it may already be released; the
		// empty catch absorbs both cases. The torch is off now, so the next shake switches it on.
		try
		{
			cam.stopPreview();
			cam.release();
		}
		catch(Exception e){}
		flashOn = false;
	}
	
	/**
	 * Releases the camera before the activity finishes, so the torch does not stay lit after
	 * leaving; any failure, including a null cam, is ignored.
	 */
	@Override
	public void onBackPressed()
	{
		//Wenn Flash aktiv war, diesen ausschalten
		try
		{
			cam.stopPreview();
			cam.release();
		}
		catch(Exception e){}
		super.onBackPressed();
	}

	@Override
	public void onAccuracyChanged(int sensor, int accuracy) {}

	@Override
	public void onSensorChanged(int sensor, float[] values)
	{
		if(sensor == SensorManager.SENSOR_ACCELEROMETER)
		{
			long curTime = System.currentTimeMillis();
			//Alle 100 Millisekunden aktualisieren
			if((curTime - lastUpdate) > 100)
			{
				// Always above 100 here, so the division below never divides by zero.
				long diffTime = (curTime - lastUpdate);
				lastUpdate = curTime;

				x = values[SensorManager.DATA_X];
				y = values[SensorManager.DATA_Y];
				z = values[SensorManager.DATA_Z];
				
				//Erkennen der Bewegung
				float speed = Math.abs(x+y+z - last_x - last_y - last_z) / diffTime * 10000;
				// Example: if the axis sum changes by 10 within 110 ms, the speed is 10 / 110 *
				// 10000 ≈ 909, which is above 800 and toggles the torch; a change of 8 gives about
				// 727, which does not.
				if(speed > SHAKE_THRESHOLD && !wait)
				{
					// Set before any camera work, so events arriving during the toggle are
					// ignored.
					wait = true;
					if(!flashOn)
					{
						//Flash einschalten
						try
						{
							// The torch mode only lights while the preview runs, so startPreview
							// must come after setParameters.
							cam = Camera.open();
							Parameters p = cam.getParameters();
							p.setFlashMode(Parameters.FLASH_MODE_TORCH);
							cam.setParameters(p);
					        cam.startPreview();
						}
						catch(Exception e){}
					}
					else
					{   
						//Flash ausschalten
						try
						{
						    cam.stopPreview();
						    cam.release();
						}
						catch(Exception e){}
					}
					// Flips whether or not the camera calls above succeeded, since their
					// exceptions are swallowed.
					flashOn = !(flashOn);
					//Handler für 200 ms warten
					Handler handler = new Handler();  
					handler.postDelayed(new Runnable()
					{
			    		@Override
						public void run()
			    		{
			    			wait = false;
			    		}
			    	}, 200);
				}
				// Updated only on throttled samples, so each comparison spans at least 100 ms.
				last_x = x;
				last_y = y;
				last_z = z;
			}
		}
	}
	
	//Menü initialisieren
	public void menu()
	{
		//Header öffnet Impressum
		LinearLayout header = (LinearLayout) findViewById(R.id.header);
		header.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent myIntent = new Intent(getApplicationContext(), ImpressumActivity.class);
				startActivity(myIntent);
			}
		});
		
		//Menü suchen und als Objekte übernehmen
		ImageView menu1 = (ImageView) findViewById(R.id.menu1);
		ImageView menu2 = (ImageView) findViewById(R.id.menu2);
		ImageView menu3 = (ImageView) findViewById(R.id.menu3);
		ImageView menu4 = (ImageView) findViewById(R.id.menu4);
		ImageView menu5 = (ImageView) findViewById(R.id.menu5);
	
		//Aktuelle Seite im Menü highlighten
		menu4.setImageResource(R.drawable.fronticons_4_rol);
		// Always highlights item 4, whichever subclass calls this method.
		LinearLayout active = (LinearLayout) findViewById(R.id.layout4);
		active.setBackgroundDrawable(getResources().getDrawable(R.drawable.navi_bg_aktiv));
		TextView activeText = (TextView) findViewById(R.id.navi4);
		activeText.setTextColor(Color.WHITE);
		
		//Touch behaviour für Menü setzen
		menu1.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), KontaktActivity.class);
		        startActivity(myIntent);
		    }
		});
		menu2.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), FormelnActivity.class);
		        startActivity(myIntent);
		    }
		});
		menu3.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), PreislistenActivity.class);
		        startActivity(myIntent);
		    }
		});
		menu5.setOnClickListener(new OnClickListener()
		{
		    @Override
			public void onClick(View view)
		    {		    	
		        Intent myIntent = new Intent(getApplicationContext(), GlossaryActivity.class);
		        startActivity(myIntent);
		    }
		});
	}
	
	/**
	 * Asks the system for any activity that views PDF at the given URI; when none exists, a dialog
	 * offers the store page for a PDF reader instead.
	 */
	protected void viewPdf(Uri path)
	{
		//Generate a view intent
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(path, "application/pdf");
		try
		{
			startActivity(intent);
		}
		catch(ActivityNotFoundException e)
		{
			//Handle exception in case no PDF viewer is installed
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("No Application Found");
			builder.setMessage("Download one from Android Market?");
			builder.setPositiveButton("Yes, Please",
			                          new DialogInterface.OnClickListener()
			                          {
	                                      @Override
										public void onClick(DialogInterface dialog, int which)
	                                      {
	                                    	  //If yes go to android market
	                                    	  Intent marketIntent = new Intent(Intent.ACTION_VIEW);
	                                    	  marketIntent.setData(Uri.parse("market://details?id=com.adobe.reader"));
	                                    	  startActivity(marketIntent);
	                                      }
	                                  });
			// A null listener makes this button just dismiss the dialog.
			builder.setNegativeButton("No, Thanks", null);
			builder.create().show();
			
		}
	}
}
