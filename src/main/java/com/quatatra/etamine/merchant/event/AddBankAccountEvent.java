package com.quatatra.etamine.merchant.event;

/**
 * 获取余额  绑定银行后保存事件
 */
public class AddBankAccountEvent {
}
