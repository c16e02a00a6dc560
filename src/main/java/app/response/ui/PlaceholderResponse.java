/*
 * Declares no members, so parsing into it fills only what ServiceResponse declares.
 */
package app.response.ui;

import app.base2.ServiceResponse;

public class PlaceholderResponse extends ServiceResponse {
}
