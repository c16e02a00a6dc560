/*
 * Listens to speech recognizer callbacks and passes on only the final outcome to the supplied
 * VoiceToTextInterface. onResults formats the recognized candidates into one string and reports it
 * with error false, and onError reports an empty string with error true. The other callbacks only
 * log.
 */
package com.fenlato.ui.util;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

public class VoiceToTextConverter implements RecognitionListener {

    private static final String TAG = VoiceToTextConverter.class.getSimpleName();

    String resourceId;
    String userId;
    String jSessionId;
    VoiceToTextInterface voiceToTextInterface;

    public VoiceToTextConverter(VoiceToTextInterface voiceToTextInterface,
                                String resourceId,
                                String userId,
                                String jSessionId) {
        this.voiceToTextInterface = voiceToTextInterface;
        this.resourceId = resourceId;
        this.userId = userId;
        this.jSessionId = jSessionId;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Logger.v(TAG, "onReadyForSpeech");
    }

    @Override
    public void onBeginningOfSpeech() {
        Logger.v(TAG, "onBeginningOfSpeech");
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        Logger.v(TAG, "onRmsChanged");
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        Logger.v(TAG, "onBufferReceived");
    }

    @Override
    public void onEndOfSpeech() {
        Logger.v(TAG, "onEndofSpeech");
    }

    @Override
    public void onError(int error) {
        Logger.d(TAG ,"error " +  error);
        // The empty text with the flag set lets callers tell a failure apart from an empty
        // recognition.
        voiceToTextInterface.voiceInput("", true);
    }

    @Override
    public void onResults(Bundle results) {
        Logger.d(TAG ,"onResults " + results);
        // RESULTS_RECOGNITION holds the recognizer's candidate strings, which UIUtils merges into
        // the single string passed on.
        String result = UIUtils.formatVoiceToTextString(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
        voiceToTextInterface.voiceInput(result, false);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        Logger.d(TAG ,"onPartialResults");
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Logger.d(TAG ,"onEvent " + eventType);
    }

    /**
     * The error flag is true only when onError makes the call.
     */
    public interface VoiceToTextInterface {
        void voiceInput(String voiceResult, boolean error);
    }
}
