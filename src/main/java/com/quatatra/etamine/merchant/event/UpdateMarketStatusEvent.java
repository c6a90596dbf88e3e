package com.quatatra.etamine.merchant.event;

/**
 * 更新 "行情报价列表"  <code>RadioGroup</code>,  默认显示 全部
 */
public class UpdateMarketStatusEvent {
}
