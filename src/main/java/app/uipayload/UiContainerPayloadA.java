package app.uipayload;

import com.fenlato.net.tos.common.BasePageResponse;

/**
 * The "UIContainer" page read by UiContainerHolderA. Its users read no fields of their own beyond
 * the common page ones.
 */
public class UiContainerPayloadA extends BasePageResponse {
}
