/*
 * Copies KeyConfiguration items and packs caller values into two kinds of request model, and
 * toggles one text view. copySupportInfo and filterSupportList build new KeyConfiguration and
 * VoiceMailEntry objects instead of reusing the source ones, copying key, title, subtitle and the
 * entry's phone number, key action and voicemail flag. buildChatRequest and buildActionRequest are
 * plain field-by-field assemblers. The class keeps no state, so its methods can be called in any
 * order and from separate callers.
 */
package app.mapper3;

import android.text.TextUtils;
import android.view.View;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.ArrayList;
import java.util.List;

import app.velratra.FileChooserModel;
import app.velratra.ReceptionistSettingsModel;
import app.model3.CallRoutingConfig;
import app.model3.KeyConfiguration;
import app.model3.VoiceMailEntry;

public class SupportDataMapper {

/**
 * Never returns null: a null config gives an empty KeyConfiguration, and a config with no entry
 * gives a copy whose entry is left unset. Unlike filterSupportList, the entry is copied even when
 * its key action is empty.
 */
public KeyConfiguration copySupportInfo(KeyConfiguration config) {
	KeyConfiguration keyConfiguration = new KeyConfiguration();

	if (config != null) {
		keyConfiguration.setKey(config.getKey());
		keyConfiguration.setTitle(config.getTitle());
		keyConfiguration.setSubTitle(config.getSubTitle());

		if (config.getEntry() != null) {
			VoiceMailEntry voiceMailEntry = new VoiceMailEntry();
			voiceMailEntry.setPhoneNumber(config.getEntry().getPhoneNumber());
			voiceMailEntry.setKeyAction(config.getEntry().getKeyAction());
			voiceMailEntry.setSendToVoiceMail(config.getEntry().getSendToVoiceMail());
			keyConfiguration.setEntry(voiceMailEntry);
		}
	}
	return keyConfiguration;

}

/**
 * Precondition: config and callRoutingConfig must be non-null, because their getters are called
 * without checks. The schedule name is set only when search info exists. The config object is
 * passed to setSettings as is, and fileType ends up as the extension name.
 */
public ReceptionistSettingsModel buildChatRequest(String requestType, KeyConfiguration config, String userId, String lineName, String phoneNumber,
                                                  final CallRoutingConfig callRoutingConfig,
                                                  String fileType, String screenTitleStatus, List<String> labels) {
	ReceptionistSettingsModel request = new ReceptionistSettingsModel(requestType);
	request.setHeader(config.getTitle());
    request.setUserId(userId);
	request.setLineName(lineName);
	request.setPhoneNumber(phoneNumber);

	if(callRoutingConfig.getSearchInfo() != null){
		request.setScheduleName(callRoutingConfig.getSearchInfo().getName());
	}
	request.setDescription(callRoutingConfig.getCallRouteLabel());
	request.setCustomGreeting(callRoutingConfig.getTransLabel());
	request.setSettings(config);
	request.setEntries(callRoutingConfig.getCallRouteOptList());
	request.setExtensionName(fileType);
	request.setScreenTitleStatus(screenTitleStatus);
	request.setLabels(labels);
	return request;
}

/**
 * Maps the arguments one to one onto a FileChooserModel. The page array becomes the file ids, and
 * the extension value becomes the file size.
 */
public FileChooserModel buildActionRequest(String requestType, String header, String userId, String fileName, String phoneNumber, String[] page, String fileType, String screenTitleStatus, long extension, String fileHandle) {

	FileChooserModel request = new FileChooserModel(requestType);
	request.setHeader(header);
    request.setUserId(userId);
	request.setFileName(fileName);
	request.setPhoneNumber(phoneNumber);
	request.setFileIds(page);
	request.setFileType(fileType);
	request.setScreenTitleStatus(screenTitleStatus);
	request.setFileSize(extension);
	request.setFileHandle(fileHandle);
	return request;

}


/**
 * Copies the list; unless showKeyConfigurations is set, entries without a key action are left out.
 */

public List<KeyConfiguration> filterSupportList(final List<KeyConfiguration> supportResponses, final boolean showKeyConfigurations) {
	// Stays null when the input is null, so callers get null rather than an empty list; an empty
	// input gives an empty list.
	List<KeyConfiguration> keyConfigurationList = null;
	if (supportResponses != null) {
		keyConfigurationList = new ArrayList<KeyConfiguration>();

		for (int index = 0; index < supportResponses.size(); index++) {
			KeyConfiguration keyConfiguration = new KeyConfiguration();
			keyConfiguration.setTitle(supportResponses.get(index).getTitle());
			keyConfiguration.setSubTitle(supportResponses.get(index).getSubTitle());
			keyConfiguration.setKey(supportResponses.get(index).getKey());
			VoiceMailEntry voiceMailEntrie = null;
			// An entry is copied only when it exists and its key action is non-empty by
			// TextUtils.isEmpty (null or length zero); otherwise the copy gets a null entry.
			// Example: with showKeyConfigurations false and three items where the second has key
			// action "", two items are returned.
			if (supportResponses.get(index).getEntry() != null && !TextUtils.isEmpty(supportResponses.get(index).getEntry().getKeyAction())) {
				voiceMailEntrie = new VoiceMailEntry();
				voiceMailEntrie.setPhoneNumber(supportResponses.get(index).getEntry().getPhoneNumber());
				voiceMailEntrie.setKeyAction(supportResponses.get(index).getEntry().getKeyAction());
				voiceMailEntrie.setSendToVoiceMail(supportResponses.get(index).getEntry().getSendToVoiceMail());
			}
			keyConfiguration.setEntry(voiceMailEntrie);

			// With the flag set, every item is kept, including those whose entry was dropped
			// above, so the output has the same size as the input.
			if (showKeyConfigurations) {
				keyConfigurationList.add(keyConfiguration);
			} else {
				if (voiceMailEntrie != null) {
					keyConfigurationList.add(keyConfiguration);
				}
			}
		}
	}
	return keyConfigurationList;
}



/**
 * key must be non-null. The match ignores case, so "none" or "ALWAYS" also hide the view as GONE,
 * which takes no layout space. Any other key makes it visible.
 */
public void updateVisibility(final String key, MVBTextView textView) {

	if (key.equalsIgnoreCase("None") || key.equalsIgnoreCase("Always")) {
		textView.setVisibility(View.GONE);
	} else {
		textView.setVisibility(View.VISIBLE);
	}

}

}
