package com.dallevio.apps.utilities.tipcalculator;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

/**
 * Counts strong accelerometer changes and calls the listener after five of them in a burst, at
 * most once every 3 s.
 */
public class ShakeDetector implements SensorEventListener {

	private OnShakeListener listener;
	private Context context;
    private SensorManager sensorManager;
    private String tag = ShakeDetector.class.getSimpleName();
    
    /**
     * Starting at -1 means the first sample is measured against (-1, -1, -1).
     */
    private float lastX = -1.0f, lastY = -1.0f, lastZ = -1.0f;
    private long lastUpdate;
    private int shakeCount = 0;
    private long lastEventTime;
    private long lastShakeTime;
    
	public ShakeDetector(Context context) {
		this.context = context;
		// Registers at once. It throws UnsupportedOperationException when there is no
		// SensorManager.
		register();
	}
	
	public void register() {
		this.sensorManager = (SensorManager) this.context
		.getSystemService(Context.SENSOR_SERVICE);
		// El acelerometro es uno de los sensores que usaremos , en caso de no soportarlo provocaremos una excepcion
		if(this.sensorManager==null) {
			throw new UnsupportedOperationException("Sensors not supported");
		}
		try
		{
			this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
		} catch(Exception e) { 
			//aqui cachamos el error si el dispositivo no lo soporta
			Toast.makeText(context, "Shaking not supported", Toast.LENGTH_LONG).show();
		}
	}

	/**
     * Sets the shake listener which gets called each time shaking was detected.
     * 
     * @param listener
     *            The listener.
     */
    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }
    
    /**
     * Indicates that something has changed.
     *
     * @param event
     *            The event packet which keeps all the data.
     */
	@Override
	public void onSensorChanged(SensorEvent event) {
		int sensorType = event.sensor.getType();

        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            long curTime = System.currentTimeMillis();

            // reset the shake count after 700ms without a shake.
            if ((curTime - lastEventTime) > 700) {
                shakeCount = 0;
            }

            // only allow one update every 100ms.
            if ((curTime - lastUpdate) > 100) {
                long diffTime = (curTime - lastUpdate);
                lastUpdate = curTime;

                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                // diffTime is over 100, so there is no division by zero. Example: a summed change
                // of 10 over 100 ms gives 10 / 100 × 10000 = 1000, which is above 800 and counts.
                float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000;

                if (speed > 800) {
                    shakeCount++;
                    // trigger change event if shake count is at least 5 and
                    // last shake time is more than 3s.
                    if (shakeCount >= 5
                            && (curTime - lastShakeTime) > 3000) {
                        lastShakeTime = curTime;

                        // reset vars
                        shakeCount = 0;

                        if (listener != null) {
                            listener.onShake();
                        }
                    }
                    lastEventTime = curTime;
                }

                // update vars
                lastX = x;
                lastY = y;
                lastZ = z;
            }
        }

	}
	
    /**
     * Interface for shake action.
     */
    public interface OnShakeListener {
        /**
         * Called when shaking is detected.
         */
        void onShake();
    }

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

}
