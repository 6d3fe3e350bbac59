/*
 * On each click, builds a fresh action menu with four items: import, restore, clear and export to
 * text. It wires the menu's action and dismiss listeners and shows it at the chat's menu anchor
 * view.
 */
package CN.TelvaVo;

import android.view.View;

// 短信菜单的点击监听器
final class SmsMenuClickListener implements View.OnClickListener {
	final SMSChat chat;

	SmsMenuClickListener(SMSChat chat) {
		this.chat = chat;
	}

	@Override
	public final void onClick(View v) {

		CN.TelvaVo.Until.ActionItem mi = new CN.TelvaVo.Until.ActionItem(1, v.getContext()
				.getResources().getString(R.string.sms_menu_restore), v
				.getContext().getResources().getDrawable(R.drawable.restore));

		CN.TelvaVo.Until.ActionItem mi2 = new CN.TelvaVo.Until.ActionItem(2, v.getContext()
				.getResources().getString(R.string.sms_menu_clear), v
				.getContext().getResources().getDrawable(R.drawable.clearall));

		CN.TelvaVo.Until.ActionItem mi3 = new CN.TelvaVo.Until.ActionItem(3, v.getContext()
				.getResources().getString(R.string.sms_menu_2txt), v
				.getContext().getResources().getDrawable(R.drawable.sms2txt));

		// Ids 0 to 3 select the matching case in SmsMenuActionListener.onMenuAction, so the two
		// must stay in step. This item's label is a literal, not a resource.
		CN.TelvaVo.Until.ActionItem mi4 = new CN.TelvaVo.Until.ActionItem(0, "Import SMS", v.getContext()
				.getResources().getDrawable(R.drawable.icon_info16));
		CN.TelvaVo.Until.ActionMenu menu = new CN.TelvaVo.Until.ActionMenu(chat);
		menu.addActionItem(mi4);
		menu.addActionItem(mi);
		menu.addActionItem(mi2);
		menu.addActionItem(mi3);
		menu.setOnActionItemClickListener(new SmsMenuActionListener(this));
		menu.setOnDismissListener(new SmsMenuEventListener(this));
		menu.show(chat.menuAnchorView);
	}
}
