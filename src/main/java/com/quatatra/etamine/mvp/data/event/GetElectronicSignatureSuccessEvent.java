package com.quatatra.etamine.mvp.data.event;

/**
 * 获取电子签名成功event
 */

public class GetElectronicSignatureSuccessEvent {
}
