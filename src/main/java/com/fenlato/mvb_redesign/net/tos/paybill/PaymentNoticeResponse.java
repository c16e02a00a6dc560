package com.fenlato.mvb_redesign.net.tos.paybill;

/**
 * The payment history payload under the name the payment notice container reads its
 * "UIContainer" as; HistoryMapper takes it as a PaymentHistoryDetailsResponse.
 */
public class PaymentNoticeResponse extends PaymentHistoryDetailsResponse {
}
