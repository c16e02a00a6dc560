package app.audio;

/**
 * Receives the Base64 text of the encoded audio file ("" when it could not be read).
 */
public interface AudioFileEncodeCallback {
    void onEncoded(String encodedAudioFile);
}
