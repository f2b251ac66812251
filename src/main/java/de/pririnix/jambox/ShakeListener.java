package de.pririnix.jambox;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

/**
 * ShakeListener for monitoring the cellphone accelerator sensor
 * 
 * 
 */
public class ShakeListener implements SensorEventListener {
	
	private SensorManager mSensorManager;
	private List<Sensor> mSensors;
	private Sensor mAccelerationSensor;
	private double mTotalForcePrev;
	private double mForceThreshHold;
	private OnShakeListener mOnShakeListener = null;
	
	public long lastUpdate = 0;
	public long delay = 0;
	
	
	public ShakeListener(SensorManager sm) {
		mForceThreshHold = 1.5;
		
		mSensorManager = sm;
		mSensors = mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		
		// Without an accelerometer nothing is registered here and no shake is reported.
		if (mSensors.size() > 0) {
			mAccelerationSensor = mSensors.get(0);
			
			//now, enable it.
			enable();
		}
	}
	
	
	
	public void setForceThreshHold(double threshhold) {
		mForceThreshHold = threshhold;	
	}
	
	public double getForceThreshHold() {
		return mForceThreshHold;	
	}
	
	
	
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		//not being used
	}
	
	
	
	private float mGravity = SensorManager.GRAVITY_EARTH;
	
	public void onSensorChanged(SensorEvent event) {
		//strap the forces
		double X = 0;
		double Y = 0;
		double Z = 0;
		
		X += Math.pow((event.values[0] / mGravity), 2);
		Y += Math.pow((event.values[1] / mGravity), 2);
		Z += Math.pow((event.values[2] / mGravity), 2);
		
		// Force in units of g, so a device at rest reads about 1.0, e.g. values (0, 0, 9.81) give
		// 1.0.
		double totalForce = Math.sqrt(X + Y + Z);
		
		//If there has been a "spike" then notify
		if (totalForce < mForceThreshHold && mTotalForcePrev > mForceThreshHold) {			
			//call the event					
			
			if(lastUpdate == 0) {
				// The first shake only records its time and leaves delay at 0.
				lastUpdate = event.timestamp;
			}
			else {
				// Delay is in nanoseconds, the unit of SensorEvent.timestamp.
				delay = event.timestamp - lastUpdate;
				lastUpdate = event.timestamp;
			}
			
			OnShake();
		}
		
		// Stored after the check so the next sample compares against this one.
		mTotalForcePrev = totalForce;		
	}
	
	
	
	/**
	 * Setup our listener
	 * 
	 * @param listener Interface
	 */
	public void setOnShakeListener(OnShakeListener listener) {
		mOnShakeListener = listener;	
	}
	
	
	
	/**
	 * Unregister our listener object
	 */
	public void disable() {
		mSensorManager.unregisterListener(this);	
	}
	
	
	
	/**
	 * Register our listener object
	 */
	public void enable() {
		mSensorManager.registerListener(this, mAccelerationSensor, SensorManager.SENSOR_DELAY_FASTEST);
	}
	
	
	
	/**
	 * Notify the shake listener, if one is set
	 */
	private void OnShake() {
		if (mOnShakeListener != null) {			
			mOnShakeListener.onShake();
		}
	}
	
	
	
	/**
	 * Implement this interface in your class
	 * 
	 * 
	 */
	public interface OnShakeListener {
		public void onShake();
	}
}
