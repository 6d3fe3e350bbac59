package CN.TelvaVo;

import CN.TelvaVo.Until.ActivityStack;
import CN.TelvaVo.Until.PackageChecker;
import CN.TelvaVo.messagesapp.MmsApp;
import CN.TelvaVo.messagesapp.util.HomeKeyMonitor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Full-screen ad screen. It shows a Facebook native ad when the Facebook app is installed and
 * mModuleAd is not 1, otherwise an AdMob interstitial.
 */
public class FFSActivity extends Activity {
	View rootLayout;
	ImageView backgroundImage;
	ImageView cancelImage;
	ImageView titleImage;
	ImageView bannerImage;
	ImageView iconImage;
	TextView titleText;
	TextView detailText;
	TextView buttonText;
	ImageView adImage;
	int moduleId;
	private int moduleAd;
	InterstitialAd interstitialAd;
	RelativeLayout adChoicesLayout;
	private HomeKeyMonitor homeKeyMonitor = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		try {
			// If creating the monitor fails, homeKeyMonitor stays null, and onDestroy checks for
			// that.
			homeKeyMonitor = new HomeKeyMonitor(this, new HomeKeyListener(this));
		} catch (Exception e) {}

		// ModuleId picks the cached ad, the preference key that records the show time, and the
		// fallback placement. It defaults to 0.
		moduleId = getIntent().getIntExtra("ModuleId", 0);
		moduleAd = getIntent().getIntExtra("mModuleAd",0);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fake_fullscreen_ad);
		adChoicesLayout = (RelativeLayout) findViewById(R.id.adchoiceView);
		cancelImage = (ImageView) findViewById(R.id.img_cancel);
		cancelImage.setOnClickListener(new CancelClickListener(this));

		if(moduleId<5 && moduleId> 10){
			ActivityStack.finishSecondaryActivities();
			ActivityStack.finishConversations();
			ActivityStack.finishTopActivities();
		}

		SharedPreferences sPrefs = getSharedPreferences("CN.TelvaVo_preferences",Context.MODE_MULTI_PROCESS);
		if(PackageChecker.isPackageInstalled(FFSActivity.this, "com.facebook.katana") && moduleAd!=1){
			rootLayout = findViewById(R.id.fake_fullscreen_root_layout);
			backgroundImage = (ImageView) findViewById(R.id.img_background);
			titleImage = (ImageView) findViewById(R.id.img_title);
			bannerImage = (ImageView) findViewById(R.id.img_banner);
			iconImage = (ImageView) findViewById(R.id.img_icon);
			titleText = (TextView) findViewById(R.id.text_title);
			detailText = (TextView) findViewById(R.id.text_detail);
			buttonText = (TextView) findViewById(R.id.text_button);
			adImage = (ImageView) findViewById(R.id.img_ad);

			adImage.setOnClickListener(new AdImageClickListener(this));

			// Uses the native ad cached under moduleId. When none is cached, a fresh ad is
			// requested instead.
			if (MmsApp.sMmsApp.getFB(moduleId) != null){
				NativeAd nativeAd;
				nativeAd = MmsApp.sMmsApp.getFB(moduleId);
				NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), iconImage);
				NativeAd.downloadAndDisplayImage(nativeAd.getAdCoverImage(), bannerImage);
				buttonText.setVisibility(View.VISIBLE);
				adImage.setVisibility(View.VISIBLE);
				titleText.setText(nativeAd.getAdTitle());
				detailText.setText(nativeAd.getAdBody());

				buttonText.setText(nativeAd.getAdCallToAction());

				// Only titleText is registered with the ad. The banner, button, icon and root
				// views get their own click listeners.
				nativeAd.registerViewForInteraction(titleText);
				AdChoicesView adChoicesView = new AdChoicesView(FFSActivity.this, nativeAd);
				// The AdChoices view is inserted as the first child of its container.
				adChoicesLayout.addView(adChoicesView,0);

				rootLayout.setOnClickListener(new RootClickListener(this));
				bannerImage.setOnClickListener(new BannerClickListener(this));
				buttonText.setOnClickListener(new ButtonClickListener(this));
				iconImage.setOnClickListener(new IconClickListener(this));

				// Module ids 222, 111, 333, 444 and 555 each store the show time under their own
				// key. Id 888 keeps a daily open count. Other ids store nothing.
				if(moduleId == 222) {
					sPrefs.edit().putLong("lastUpdateTime_ofa",
										  System.currentTimeMillis()).commit();
					sPrefs.edit().putLong("lastUpdateTime_ofa", System
							.currentTimeMillis()).apply();
				} else if(moduleId == 111) {
					sPrefs.edit().putLong("lastUpdateTime_fb", System.currentTimeMillis()).commit();
					sPrefs.edit().putLong("lastUpdateTime_fb",
										  System.currentTimeMillis()).apply();
				} else if(moduleId == 333) {
					sPrefs.edit().putLong("lastUpdateTime_tw", System.currentTimeMillis()).commit();
					sPrefs.edit().putLong("lastUpdateTime_tw",
										  System.currentTimeMillis()).apply();
				} else if(moduleId == 444) {
					sPrefs.edit().putLong("social_fb_a", System.currentTimeMillis()).commit();
					sPrefs.edit().putLong("social_fb_a",
										  System.currentTimeMillis()).apply();
				} else if(moduleId == 555) {
					sPrefs.edit().putLong("social_fb_b", System.currentTimeMillis()).commit();
					sPrefs.edit().putLong("social_fb_b",
										  System.currentTimeMillis()).apply();
				} else if(moduleId == 888) {
					Long AN_HOUR = (long) 1000 * 60 * 60;
					Long storedDay = sPrefs.getLong("AC_CURRENT_DAY", 0);
					Long currentDay = System.currentTimeMillis() / (24 * AN_HOUR);

					// The count restarts at 1 when the stored AC_CURRENT_DAY is below currentDay,
					// otherwise it is incremented.
					if(storedDay < currentDay){
						sPrefs.edit().putLong("AC_CURRENT_DAY", currentDay).commit();
						sPrefs.edit().putInt("OPEN_AC_CNT_PER_DAY", 1).commit();
					}else {
						int count = sPrefs.getInt("OPEN_AC_CNT_PER_DAY", 0);
						sPrefs.edit().putInt("OPEN_AC_CNT_PER_DAY", count+1).commit();
					}
				}
				nativeAd.setAdListener(new NativeAdListener(this));
				// lastShowTime is set only when an already cached ad is displayed. The fallback
				// load below does not set it.
				MmsApp.sMmsApp.lastShowTime = System.currentTimeMillis();
			}else{//未加载出广告显示的
				String id = "";
				// Even module ids use the first placement id and odd ids the second. The AdMob
				// branch splits the same way.
				if(moduleId %2==0)id = "000000000000000_000000000000001";
				else id = "000000000000000_000000000000002";
				NativeAd nativeAd = new NativeAd(FFSActivity.this, id);
				nativeAd.setAdListener(new FallbackNativeAdListener(this));
				nativeAd.loadAd();
			}
		}else{
			// A cached interstitial is shown only if it has finished loading. Otherwise a new one
			// is requested and not shown here.
			if(MmsApp.sMmsApp.getAdmob()!=null && MmsApp.sMmsApp.getAdmob().isLoaded()){
				interstitialAd = MmsApp.sMmsApp.getAdmob();
				interstitialAd.show();
				MmsApp.sMmsApp.lastShowTime = System.currentTimeMillis();
			}else{
				interstitialAd = new InterstitialAd(this);
				String key = "";
				if(moduleId % 2 ==0)key = "ca-app-pub-0000000000000000/0000000001";
				else key = "ca-app-pub-0000000000000000/0000000002";
				interstitialAd.setAdUnitId(key);
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
			}
			// The listener is attached after show() or loadAd() on both paths.
			interstitialAd.setAdListener(new InterstitialAdListener(this));
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		if(moduleId<5 && moduleId> 10){
			ActivityStack.finishSecondaryActivities();
			ActivityStack.finishConversations();
			ActivityStack.finishTopActivities();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

		if(moduleId<5 && moduleId> 10){
			ActivityStack.finishSecondaryActivities();
			ActivityStack.finishConversations();
			ActivityStack.finishTopActivities();
		}
		// Back drops the cached native ad for this module.
		MmsApp.sMmsApp.clearFB(moduleId);
		FFSActivity.this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Errors while unregistering are ignored so that destruction always completes.
			if(homeKeyMonitor != null)
				homeKeyMonitor.unregisterReceiver();
		} catch (Exception e) {}

	}
}
