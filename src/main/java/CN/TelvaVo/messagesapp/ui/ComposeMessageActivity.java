package CN.TelvaVo.messagesapp.ui;

import CN.TelvaVo.SMSChat;

/**
 * The conversation screen opened outside the tabs, for the number in the extras phoneNum/phoneName.
 */
public class ComposeMessageActivity extends SMSChat {
}
