/*
 * Adds nothing to BasePageResponse; it gives that response shape its own type.
 */
package com.fenlato.net.tos.common;

public class SimplePromoItem extends BasePageResponse {
}
