/*
 * Hosts five tabs (SMS, MMS, call logs, phone settings and a customize screen), each launched as
 * its own activity. It receives the contact's number and name as intent extras and passes them on
 * to each tab. updateTabIcons builds the tab indicator views and marks the selected tab, using
 * 1-based tab numbers, both at start and on each tab change. While the activity runs it listens to
 * the accelerometer, and a fast enough shake or the Home key broadcasts "exit" and closes the
 * screen.
 */
package CN.TelvaVo;

import CN.TelvaVo.Setting.PhoneSetting;
import CN.TelvaVo.Until.ActivityStack;
import CN.TelvaVo.messagesapp.MmsApp;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

public class MainActivity extends TabActivity implements SensorListener{
	private String phoneNumber;
	private String contactName;
	TabHost tabHost;
	private TabWidget tabWidget;
	private View smsTabView;
	private View mmsTabView;
	private View callLogTabView;
	private View phoneTabView;
	private View customizeTabView;
	/**
	 * Time of the last accepted accelerometer sample; it moves on every sample taken after the 100
	 * ms gap, not only on a shake.
	 */
	private long lastShakeTime = 0;
	/** The deviation of x axis when last shake event happened. */
	private float prevAccelX;
	/** The deviation of y axis when last shake event happened.*/
	private float prevAccelY;
	/** The deviation of z axis when last shake event happened. */
	private float prevAccelZ;
	/** The current deviation of x axis. */
	private float accelX;
	/** The current deviation of y axis. */
	private float accelY;
	/** The current deviation of z axis. */
	private float accelZ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE blocks screenshots of this window and hides its content in the recent apps
		// list.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.tabhost);
		tabHost = getTabHost();
		tabWidget = tabHost.getTabWidget();
		// The application object must be an MmsApp, or this cast throws; it is given the tab host
		// and widget at the end of onCreate.
		MmsApp mApp = (MmsApp) getApplicationContext();
		Bundle bundle = this.getIntent().getExtras();
		this.phoneNumber = bundle.getString("phoneNum");
		this.contactName =bundle.getString("phoneName");
		DisplayMetrics outMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		int scrWidth = outMetrics.widthPixels;
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			final View view = tabWidget.getChildTabViewAt(i);
			// Each tab gets a fifth of the screen plus 9 pixels: on a 480-pixel-wide screen that
			// is 96 + 9 = 105.
			view.setMinimumWidth((scrWidth/5)+9);
		}
		// Must run before the tab specs are built, because it is what inflates the indicator
		// views; before this call they are null.
		updateTabIcons(1);
		TabSpec sms_spec;
		Intent sms_intent = new Intent();
		sms_intent.setClass(this, SMSChat.class);
		Bundle bd = new Bundle();
		bd.putString("phoneNum", this.phoneNumber);
		bd.putString("phoneName", this.contactName);
		sms_intent.putExtras(bd);
		sms_spec = tabHost.newTabSpec("SMS").setIndicator(
				smsTabView).setContent(sms_intent);
		tabHost.addTab(sms_spec);
		TabSpec mms_spec;
		Intent mms_intent = new Intent();
		mms_intent.setClass(this, MMSChat.class);
		Bundle bd3 = new Bundle();
		bd3.putString("phoneNum", this.phoneNumber);
		bd3.putString("phoneName", this.contactName);
		mms_intent.putExtras(bd3);
		mms_spec = tabHost.newTabSpec("MMS").setIndicator(
				mmsTabView).setContent(mms_intent);
		tabHost.addTab(mms_spec);
		
		TabSpec callLog_spec;
		Intent callLog_intent = new Intent();
		callLog_intent.setClass(this, CallLogs.class);
		Bundle bd2 = new Bundle();
		bd2.putString("phoneNum", this.phoneNumber);
		bd2.putString("phoneName", this.contactName);
		callLog_intent.putExtras(bd2);
		callLog_spec = tabHost.newTabSpec("Call Logs").setIndicator(
				callLogTabView).setContent(callLog_intent);
		tabHost.addTab(callLog_spec);
	
		TabSpec phone_spec;
		Intent phone_intent = new Intent();
		phone_intent.setClass(this, PhoneSetting.class);
		Bundle bd4 = new Bundle();
		bd4.putString("phoneNum", this.phoneNumber);
		bd4.putString("phoneName", this.contactName);
		phone_intent.putExtras(bd4);
		phone_spec = tabHost.newTabSpec("Phone").setIndicator(
				phoneTabView).setContent(phone_intent);
		tabHost.addTab(phone_spec);
		
		TabSpec customize_spec;
		Intent customize_intent = new Intent();
		customize_intent.setClass(this, CustomizeSetting.class);
		Bundle bd5 = new Bundle();
		bd5.putString("phoneNum", this.phoneNumber);
		bd5.putString("phoneName", this.contactName);
		customize_intent.putExtras(bd4);
		customize_spec = tabHost.newTabSpec("Customize").setIndicator(
				customizeTabView).setContent(customize_intent);
		tabHost.addTab(customize_spec);
		
		
		// Hands the tab host and widget to the application object so other code can reach the same
		// tabs.
		mApp.setTabHost(tabHost);
		mApp.setTw(tabWidget);
		  tabHost.setOnTabChangedListener(new OnTabChangeListener() {

				public void onTabChanged(String tabId) {
					// getCurrentTab is 0-based while updateTabIcons expects 1 to 5, hence the plus
					// one.
					updateTabIcons(tabHost.getCurrentTab() + 1);
				}

			});

	}
	@Override
	protected void onResume() {
		super.onResume();
        //注册事件,ACCELEROMETER
         SensorManager sensorMgr =(SensorManager)getSystemService(SENSOR_SERVICE);
        // Registered here and removed in onStop, so shake checks only run from resume until stop.
        sensorMgr.registerListener(this,SensorManager.SENSOR_ACCELEROMETER,SensorManager.SENSOR_DELAY_FASTEST);
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
	   //取消注册
       SensorManager sensorMgr = (SensorManager)getSystemService(SENSOR_SERVICE);
        sensorMgr.unregisterListener(this);
	}
	@Override
	public boolean onKeyUp(int keyCode,KeyEvent event){
		switch(keyCode){
		case KeyEvent.KEYCODE_HOME:
			// Sends the "exit" broadcast and closes the activity; returning false reports the key
			// as not handled.
			this.sendBroadcast(new Intent("exit"));
			this.finish();
			return false;
		default:
			return super.onKeyUp(keyCode, event);
		}
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		switch(keyCode){
		case KeyEvent.KEYCODE_HOME:
			this.sendBroadcast(new Intent("exit"));
			this.finish();
			return false;
		default:
			return super.onKeyDown(keyCode, event);
		}

	}

	/**
	 * tabId picks the highlighted tab: that one gets white text, the "on" background and a fully
	 * opaque icon, while the rest get light gray text, the dim background and half alpha. A view
	 * is only inflated the first time, so later calls restyle the views already shown in the tab
	 * bar.
	 */
	final void updateTabIcons(int tabId) {
		if (smsTabView == null)
			smsTabView = View.inflate(this, R.layout.tab, null);
		((ImageView) smsTabView.findViewById(R.id.tab_imageview_icon)).setImageResource(R.drawable.sms);
		((TextView) smsTabView.findViewById(R.id.tab_textview_title)).setText(getResources().getString(R.string.tab_sms));
		((TextView) smsTabView.findViewById(R.id.tab_textview_title)).setTextColor(tabId == 1 ? Color.WHITE : Color.LTGRAY);
		((ImageView) smsTabView.findViewById(R.id.tab_bg)).setImageResource(tabId == 1 ? R.drawable.hr_chart_we_day_on_m: R.drawable.hr_chart_day_dim_m);
		((ImageView) smsTabView.findViewById(R.id.tab_imageview_icon)).setAlpha(tabId == 1 ? 1.0f: 0.5f);

		if (mmsTabView == null)
			mmsTabView = View.inflate(this, R.layout.tab, null);
		((ImageView) mmsTabView.findViewById(R.id.tab_imageview_icon)).setImageResource(R.drawable.mms);
		((TextView) mmsTabView.findViewById(R.id.tab_textview_title)).setText(getResources().getString(R.string.tab_mms));
		((TextView) mmsTabView.findViewById(R.id.tab_textview_title)).setTextColor(tabId == 2 ? Color.WHITE : Color.LTGRAY);
		((ImageView) mmsTabView.findViewById(R.id.tab_bg)).setImageResource(tabId == 2 ? R.drawable.hr_chart_we_day_on_m: R.drawable.hr_chart_day_dim_m);
		((ImageView) mmsTabView.findViewById(R.id.tab_imageview_icon)).setAlpha(tabId == 2 ? 1.0f: 0.5f);

		if (callLogTabView == null)
			callLogTabView = View.inflate(this, R.layout.tab, null);
		((ImageView) callLogTabView.findViewById(R.id.tab_imageview_icon)).setImageResource(R.drawable.call);
		((TextView) callLogTabView.findViewById(R.id.tab_textview_title)).setText(getResources().getString(R.string.tab_log));
		((TextView) callLogTabView.findViewById(R.id.tab_textview_title)).setTextColor(tabId == 3 ? Color.WHITE : Color.LTGRAY);
		((ImageView) callLogTabView.findViewById(R.id.tab_bg)).setImageResource(tabId == 3 ? R.drawable.hr_chart_we_day_on_m: R.drawable.hr_chart_day_dim_m);
		((ImageView) callLogTabView.findViewById(R.id.tab_imageview_icon)).setAlpha(tabId == 3 ? 1.0f: 0.5f);
		
		if (phoneTabView == null)
			phoneTabView = View.inflate(this, R.layout.tab, null);
		((ImageView) phoneTabView.findViewById(R.id.tab_imageview_icon)).setImageResource(R.drawable.phone);
		((TextView) phoneTabView.findViewById(R.id.tab_textview_title)).setText(getResources().getString(R.string.tab_call));
		((TextView) phoneTabView.findViewById(R.id.tab_textview_title)).setTextColor(tabId == 4 ? Color.WHITE : Color.LTGRAY);
		((ImageView) phoneTabView.findViewById(R.id.tab_bg)).setImageResource(tabId == 4 ? R.drawable.hr_chart_we_day_on_m: R.drawable.hr_chart_day_dim_m);
		((ImageView) phoneTabView.findViewById(R.id.tab_imageview_icon)).setAlpha(tabId == 4 ? 1.0f: 0.5f);
		
		if (customizeTabView == null)
			customizeTabView = View.inflate(this, R.layout.tab, null);
		((ImageView) customizeTabView.findViewById(R.id.tab_imageview_icon)).setImageResource(R.drawable.customize_settings);
		((TextView) customizeTabView.findViewById(R.id.tab_textview_title)).setText(getResources().getString(R.string.tab_customize));
		((TextView) customizeTabView.findViewById(R.id.tab_textview_title)).setTextColor(tabId == 5 ? Color.WHITE : Color.LTGRAY);
		((ImageView) customizeTabView.findViewById(R.id.tab_bg)).setImageResource(tabId == 5 ? R.drawable.hr_chart_we_day_on_m: R.drawable.hr_chart_day_dim_m);
		((ImageView) customizeTabView.findViewById(R.id.tab_imageview_icon)).setAlpha(tabId == 5 ? 1.0f: 0.5f);
	}
	@Override
	public void onAccuracyChanged(int sensor, int accuracy) 
	{
		}

	@Override
	public void onSensorChanged(int sensor, float[] values) 
		{
		// Samples that come in 100 ms or less after the last accepted one are ignored.
		if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
        // 获取当前的时间
        final long now = System.currentTimeMillis(); 
        // 只允许一定的时间间隔
        if((now - lastShakeTime) > 100){ 
        	
        final long timeElapsed = now - lastShakeTime;
        lastShakeTime = now; // 获取当前的x,y,z坐标 
        accelX = values[0]; accelY = values[1];
        accelZ = values[2];
            
            // calculate the moving speed, if it is over a threshold we count
            // this as a shake
        final float deltaX = accelX + accelY + accelZ - prevAccelX - prevAccelY - prevAccelZ;
        // Worked example: a change of 40 over 110 ms gives 10000 × 40 / 110 ≈ 3636, above 3600, so
        // it counts as a shake. The first sample measures from time 0, so its huge elapsed time
        // keeps the speed near zero.
        final float speed = 10000 * Math.abs (deltaX) / timeElapsed;
            // 这里设置一个阈值，如果这一次坐标减去上一次坐标的绝对值除以时间差大于A，则认为这是一次有效震动
            if(speed > 3600) //阈值如果太敏感，可以修改这个值
            {
    			this.sendBroadcast(new Intent("exit"));
    			// A shake closes every activity kept by ActivityStack, not just this one.
    			ActivityStack.finishAllActivities();
    			this.finish();
        	} 
  
                // 保存上一次的x,y,z坐标，供下一次循环使用
            prevAccelX = accelX;
            // The current values are saved after every accepted sample, so the next comparison is
            // against the previous sample and not the previous shake.
            prevAccelY = accelY; 
            prevAccelZ = accelZ;
            }
		}
		
		}


}
