/*
 * Exposes the prompt_email string resource id through one public constant.
 */
package app.resources3;

public final class ResourceIds {
    public static final int resourceId = com.fenlato.mvbupdated.R.string.prompt_email;
}
