package com.fenlato.net.tos.common;

/**
 * One entry of a response's pop-up map: the title, subtitle and action map of BasePageResponse
 * make the dialog's header, message and buttons.
 */
public class PopUpResponse extends BasePageResponse {
}
