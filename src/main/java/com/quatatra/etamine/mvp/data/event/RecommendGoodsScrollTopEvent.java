package com.quatatra.etamine.mvp.data.event;

/**
 * 推荐商品滑动顶部
 */

public class RecommendGoodsScrollTopEvent {
}
