package CN.TelvaVo.Setting;

import CN.TelvaVo.R;
import CN.TelvaVo.Until.BaseActivity;
import CN.TelvaVo.Until.DisplayUtil;
import CN.TelvaVo.Until.MenuFragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 换肤
 */
public class SkinsSettingDialog extends BaseActivity
{
  SimpleAdapter adapter;
  ArrayList<HashMap<String, Object>> items = new ArrayList();

  private ListView settingList;
  public SlidingMenu slidingMenu;
  private LinearLayout contentLayout;
  private View settingIconView;

  /**
   * When isMenuShowing() returns false, toggle() is called and the press is consumed; otherwise the activity
   * finishes.
   */
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      if (!this.slidingMenu.isMenuShowing())
      {
        this.slidingMenu.toggle();
        return true;
      }
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }

  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    return super.onKeyUp(keyCode, event);
  }

  public void onCreate(Bundle savedInstanceState)
  {
    // The drawable for the row whose index matches the saved skin.
    int onImg = R.drawable.ic_radio_button_on_black_24dp;
    super.onCreate(savedInstanceState);
    // The feature has to be requested before setContentView, or the call throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.setting_dialog);

    //设置界面变成滑动模式
    this.contentLayout = ((LinearLayout)findViewById(R.id.LinearLayout01));
    this.settingIconView = findViewById(R.id.settingIcon);
    this.settingIconView.setOnClickListener(new SkinsButtonListener(this));
    this.slidingMenu = new SlidingMenu(this);
    this.slidingMenu.setMode(SlidingMenu.LEFT);
    this.slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
    this.slidingMenu.setShadowWidth(5);
    this.slidingMenu.setFadeDegree(0);
    this.slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
    this.slidingMenu.setShadowDrawable(R.drawable.shadow);
    this.slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
    int width = getWindowManager().getDefaultDisplay().getWidth();
    // The menu leaves a 64 dp strip of content visible. For example, a 1080 px wide screen at
    // density 3.0 gives 1080 - 192 = 888 px.
    this.slidingMenu.setBehindWidth(width - DisplayUtil.dipToPx(this, 64.0F));
    this.slidingMenu.setMenu(R.layout.content_frame);
    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new MenuFragment(this)).commit();

    //界面设置事件开始
    this.settingList = ((ListView)findViewById(R.id.settinglist));
    this.settingList.setOnItemClickListener(new SkinsItemClickListener(this));

    this.items = new ArrayList();
    // Mode 0 is MODE_PRIVATE. An unset "skins" value reads as 0, so the first row is marked by
    // default. A value outside 0..4 leaves every row unmarked.
    SharedPreferences prefs = getSharedPreferences("CN.TelvaVo_preferences", MODE_PRIVATE);
    int skins = prefs.getInt("skins", 0);

    // Row order 0..4 is the skin index that is compared against the stored value.
    HashMap<String, Object> item0 = new HashMap<String, Object>();
    item0.put("SettingDialogImage", R.drawable.icon);
    item0.put("SettingDialogTitle", getResources().getText(R.string.app_name));
    int chosedImg = R.drawable.ic_radio_button_off_black_24dp;
    if (skins == 0) {
      chosedImg = onImg;
    }
    item0.put("chosedImage", chosedImg);

    HashMap<String, Object> item1 = new HashMap<String, Object>();
    item1.put("SettingDialogImage", R.drawable.tips_calculator);
    item1.put("SettingDialogTitle", getResources().getText(R.string.app_name1));
    chosedImg = R.drawable.ic_radio_button_off_black_24dp;
    if (skins == 1) {
      chosedImg = onImg;
    }
    item1.put("chosedImage", chosedImg);

    HashMap<String, Object> item2 = new HashMap<String, Object>();
    item2.put("SettingDialogImage", R.drawable.real_calculator);
    item2.put("SettingDialogTitle", getResources().getText(R.string.app_name2));
    chosedImg = R.drawable.ic_radio_button_off_black_24dp;
    if (skins == 2) {
      chosedImg = onImg;
    }
    item2.put("chosedImage", chosedImg);

    HashMap<String, Object> item3 = new HashMap<String, Object>();
    item3.put("SettingDialogImage", R.drawable.audio_mgr);
    item3.put("SettingDialogTitle", getResources().getText(R.string.app_name3));
    chosedImg = R.drawable.ic_radio_button_off_black_24dp;
    if (skins == 3) {
      chosedImg = onImg;
    }
    item3.put("chosedImage", chosedImg);

    HashMap<String, Object> item4 = new HashMap<String, Object>();
    item4.put("SettingDialogImage", R.drawable.ic_phone_missed_black_48dp);
    item4.put("SettingDialogTitle", getResources().getText(R.string.app_name4));
    chosedImg = R.drawable.ic_radio_button_off_black_24dp;
    if (skins == 4) {
      chosedImg = onImg;
    }
    item4.put("chosedImage", chosedImg);

    this.items.add(item0);
    this.items.add(item1);
    this.items.add(item2);
    this.items.add(item3);
    this.items.add(item4);

    // The three keys map, in order, to the three view ids. A key added to the rows must also be
    // added to both arrays.
    this.adapter = new SimpleAdapter(this, this.items, R.layout.skins_setting_items, new String[] { "SettingDialogImage", "SettingDialogTitle", "chosedImage" }, new int[] { R.id.SettingDialogImage, R.id.SettingDialogTitle, R.id.chosedImage });
    this.settingList.setAdapter(this.adapter);
  }
}
