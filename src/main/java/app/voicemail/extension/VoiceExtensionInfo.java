/*
 * Extends UserGroupInfo with one ExtensionContact, which Gson reads and writes under the JSON key
 * vonExtension.
 */
package app.voicemail.extension;

import app.extension.ExtensionContact;
import app.group.UserGroupInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoiceExtensionInfo extends UserGroupInfo
{
    @Expose
    @SerializedName("vonExtension")
    private ExtensionContact vonExtension;

    public void setVonExtension(ExtensionContact vonExtension)
    {
        this.vonExtension = vonExtension;
    }
}
